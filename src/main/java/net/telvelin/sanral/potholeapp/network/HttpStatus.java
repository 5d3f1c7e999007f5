package net.telvelin.sanral.potholeapp.network;

/**
 * Standard reason phrases for HTTP status codes, used as alert titles.
 */
public final class HttpStatus {

    private HttpStatus() {
    }

    /**
     * Example: 503 gives "Service Unavailable". A code not listed gives "HTTP " plus the code.
     */
    public static String getStatusMessage(int statusCode) {
        switch (statusCode) {
            case 200:
                return "OK";
            case 201:
                return "Created";
            case 204:
                return "No Content";
            case 400:
                return "Bad Request";
            case 401:
                return "Unauthorized";
            case 403:
                return "Forbidden";
            case 404:
                return "Not Found";
            case 408:
                return "Request Timeout";
            case 409:
                return "Conflict";
            case 500:
                return "Internal Server Error";
            case 502:
                return "Bad Gateway";
            case 503:
                return "Service Unavailable";
            case 504:
                return "Gateway Timeout";
            default:
                return "HTTP " + statusCode;
        }
    }
}
