// Part of the replacement back-end: multipart/form-data parser; not the real service.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the replacement back-end (not the real service): a small multipart/form-data parser for
 * the upload endpoints (addWorkRequestAttachment, addProfilePic).
 */
final class MultipartForm {

    /**
     * One form field: its content type when it is a file, and its bytes.
     */
    static final class Part {
        final String contentType;
        final byte[] content;

        Part(String contentType, byte[] content) {
            this.contentType = contentType;
            this.content = content;
        }

        String text() {
            return new String(content, StandardCharsets.UTF_8);
        }
    }

    private final Map<String, Part> parts = new LinkedHashMap<>();

    private MultipartForm() {
    }

    Part get(String name) {
        return parts.get(name);
    }

    /**
     * Reads a multipart/form-data body; null when the content type is not multipart or carries no
     * boundary.
     */
    static MultipartForm parse(String contentType, byte[] body) {
        String boundary = parameter(contentType, "boundary");
        if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/") || boundary == null) {
            return null;
        }
        MultipartForm form = new MultipartForm();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            // "--" right after a delimiter closes the body.
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') {
                break;
            }
            partStart = skipLineBreak(body, partStart);
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            // The CRLF before the next delimiter belongs to the delimiter, not to the content.
            int partEnd = next;
            if (partEnd >= 2 && body[partEnd - 2] == '\r' && body[partEnd - 1] == '\n') {
                partEnd -= 2;
            }
            form.addPart(body, partStart, partEnd);
            start = next;
        }
        return form;
    }

    private void addPart(byte[] body, int from, int to) {
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int split = indexOf(body, headerEnd, from);
        if (split < 0 || split > to) {
            return;
        }
        String headers = new String(body, from, split - from, StandardCharsets.UTF_8);
        String name = null;
        String contentType = null;
        for (String line : headers.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String header = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
            String value = line.substring(colon + 1).trim();
            if (header.equals("content-disposition")) {
                name = parameter(value, "name");
            } else if (header.equals("content-type")) {
                contentType = value;
            }
        }
        if (name == null) {
            return;
        }
        int contentStart = split + headerEnd.length;
        byte[] content = new byte[Math.max(0, to - contentStart)];
        System.arraycopy(body, contentStart, content, 0, content.length);
        parts.put(name, new Part(contentType, content));
    }

    /**
     * The value of name=value (quoted or not) in a header such as Content-Type or
     * Content-Disposition.
     */
    private static String parameter(String header, String name) {
        if (header == null) {
            return null;
        }
        for (String piece : header.split(";")) {
            String trimmed = piece.trim();
            int equals = trimmed.indexOf('=');
            if (equals > 0 && trimmed.substring(0, equals).trim().equalsIgnoreCase(name)) {
                String value = trimmed.substring(equals + 1).trim();
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        return null;
    }

    private static int skipLineBreak(byte[] body, int at) {
        if (at + 1 < body.length && body[at] == '\r' && body[at + 1] == '\n') {
            return at + 2;
        }
        if (at < body.length && body[at] == '\n') {
            return at + 1;
        }
        return at;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
