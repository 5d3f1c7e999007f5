// Replacement back-end (HTTP server) for the app's smart-city and geocoding APIs; not the real service.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Replacement back-end for the app's smart-city REST API and its geocoding web API: a small HTTP
 * server on 127.0.0.1 with in-memory state seeded from /backend/seed.json. It is not the real
 * service; it answers the paths the app calls once its hosts point at getBaseUrl():
 *
 * - /forcelink/rest/smartcitymanager/{endpoint}: the endpoints of network/SmartCityService the app
 *   uses. A user is known by the firebase_token header (the stand-in sign-in service's ID token);
 *   a missing or unreadable token on a call that needs a user answers 401. Boolean, Integer and
 *   String answers are bare text, everything else JSON; other errors are 400/404/500 with a
 *   plain-text message.
 * - /api/v1/search?text=...&focus.point.lat=...&focus.point.lon=...: places from the seed whose name
 *   or label holds the text.
 * - /portal/images/custom/{icon}.svg and /assets/images/custom/map_{...}.svg: a generated circle
 *   whose colour depends on the name.
 * - /forcelink/modal/viewimagefile.html?id={n}: an uploaded attachment.
 * - /app/images/profilepicture?uuid={u}: the uploaded profile picture, or 404.
 *
 * Test hooks for what the app cannot cause itself: addNotification, setStatus,
 * setMinimumAppVersionCode. Start from a shell with main(port).
 */
public class SmartCityBackend {
    private static final String API = "/forcelink/rest/smartcitymanager/";
    private static final String[] SVG_COLOURS = {
            "#E53935", "#D81B60", "#8E24AA", "#5E35B1", "#3949AB", "#1E88E5",
            "#039BE5", "#00897B", "#43A047", "#7CB342", "#FDD835", "#FB8C00"
    };

    private final int requestedPort;
    private final BackendData data;
    private HttpServer server;
    private ExecutorService executor;

    /**
     * A server seeded from /backend/seed.json; port 0 picks a free port at start().
     */
    public SmartCityBackend(int port) {
        this(port, readDefaultSeed());
    }

    /**
     * A server seeded from the given JSON text (same shape as /backend/seed.json).
     */
    public SmartCityBackend(int port, String seedJson) {
        this.requestedPort = port;
        this.data = new BackendData(seedJson);
    }

    public static String readDefaultSeed() {
        InputStream in = SmartCityBackend.class.getResourceAsStream("/backend/seed.json");
        if (in == null) {
            throw new IllegalStateException("/backend/seed.json is not on the class path");
        }
        try {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read /backend/seed.json", e);
        }
    }

    public synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "smart-city-backend");
                thread.setDaemon(true);
                return thread;
            }
        });
        server.setExecutor(executor);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    public synchronized int getPort() {
        if (server == null) {
            throw new IllegalStateException("The server is not started");
        }
        return server.getAddress().getPort();
    }

    /**
     * "http://127.0.0.1:{port}", the value the app's local-server setting takes.
     */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    // region test hooks

    /**
     * A notification for the user with this uuid, firebase uid or e-mail, about a work request
     * (0 for none). Returns the notification's uuid.
     */
    public String addNotification(String user, long workRequestId, String title, String message) {
        synchronized (data) {
            return data.addNotification(user, workRequestId, title, message);
        }
    }

    /**
     * A status change made by the city (e.g. "In Progress", or "Resolved" with open false); the
     * reporter and up-voters are notified as their settings allow.
     */
    public void setStatus(long workRequestId, String statusDescription, boolean open) {
        synchronized (data) {
            data.changeStatus(workRequestId, statusDescription, open);
        }
    }

    /**
     * signIn2 answers APP_VERSION_ERR for an app whose version code is below this.
     */
    public void setMinimumAppVersionCode(int versionCode) {
        synchronized (data) {
            data.setMinimumAppVersionCode(versionCode);
        }
    }

    /**
     * The device registrations (registerFireBaseNotificationToken bodies) of the user with this
     * uuid, firebase uid or e-mail.
     */
    public List<JsonObject> registeredDevices(String user) {
        synchronized (data) {
            return data.registeredDevices(user);
        }
    }

    // endregion

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request(exchange);
            String path = exchange.getRequestURI().getPath();
            synchronized (data) {
                reply = route(path, request);
            }
        } catch (BackendData.ApiError e) {
            reply = Reply.text(e.code, e.getMessage());
        } catch (RuntimeException e) {
            reply = Reply.text(500, "Server error: " + e);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        if (reply.body.length == 0) {
            exchange.sendResponseHeaders(reply.code, -1);
        } else {
            exchange.sendResponseHeaders(reply.code, reply.body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(reply.body);
            out.close();
        }
        exchange.close();
    }

    private Reply route(String path, Request r) {
        if (path.startsWith(API)) {
            return api(path.substring(API.length()), r);
        }
        if (path.startsWith("/api/v1/")) {
            return Reply.json(data.geocode(r.query("text"), r.optDouble("focus.point.lat"), r.optDouble("focus.point.lon")));
        }
        if (path.equals("/forcelink/modal/viewimagefile.html")) {
            Object[] file = data.attachment(r.longParam("id"));
            return file == null ? Reply.text(404, "No such image.") : new Reply(200, (String) file[1], (byte[]) file[0]);
        }
        if (path.equals("/app/images/profilepicture")) {
            Object[] file = data.profilePicture(r.query("uuid"));
            return file == null ? Reply.text(404, "No profile picture.") : new Reply(200, (String) file[1], (byte[]) file[0]);
        }
        if ((path.startsWith("/portal/images/custom/") || path.startsWith("/assets/images/custom/")) && path.endsWith(".svg")) {
            return svg(path.substring(path.lastIndexOf('/') + 1, path.length() - ".svg".length()));
        }
        return Reply.text(404, "Not found: " + path);
    }

    private Reply api(String endpoint, Request r) {
        data.checkSubscriber(r.header("subscriberId"));
        String token = r.header("firebase_token");
        switch (endpoint) {
            case "signUp":
                return Reply.json(data.signUp(r.jsonObject()));
            case "signIn2":
                return Reply.json(data.signIn(r.jsonObject()));
            case "deleteAccount":
                return Reply.scalar(data.deleteAccount(token));
            case "getCurrentSmartCityUser":
                return Reply.json(data.currentUser(token));
            case "updateProfile":
                return Reply.json(data.updateProfile(token, r.jsonObject()));
            case "getAvailableCities":
                return Reply.json(data.availableCities(r.query("subDomain")));
            case "isInCityBounds2":
                return Reply.json(data.inCityBounds(r.doubleParam("latitude"), r.doubleParam("longitude")));
            case "getQuickLogWorkTypes":
                return Reply.json(data.quickLogWorkTypes(r.intParam("pageLimit", 0), r.intParam("pageNo", 1)));
            case "getTopLevelOrgUnits":
                return Reply.json(data.topLevelOrgUnits(r.query("orgUnitTypeCode")));
            case "getChildOrgUnits":
                return Reply.json(data.childOrgUnits(r.longParam("parentOrgUnitId")));
            case "getTopLevelWorkTypes":
                return Reply.json(data.topLevelWorkTypes(r.longParam("orgUnitId")));
            case "getChildWorkTypes":
                return Reply.json(data.childWorkTypes(r.longParam("parentWorkTypeId")));
            case "searchWorkTypes":
                return Reply.json(data.searchWorkTypes(r.query("searchString")));
            case "logWorkRequest":
                return Reply.json(data.logWorkRequest(token, r.jsonObject()));
            case "addWorkRequestAttachment": {
                MultipartForm form = r.multipart();
                MultipartForm.Part id = form.get("workRequestId");
                long workRequestId;
                try {
                    workRequestId = Long.parseLong(id == null ? "" : id.text().trim());
                } catch (NumberFormatException e) {
                    throw new BackendData.ApiError(400, "The workRequestId part is missing or not a number.");
                }
                return Reply.json(data.attach(token, workRequestId, form.get("file")));
            }
            case "addWorkRequestNote":
                return Reply.scalar(data.addNote(token, r.longParam("workRequestId"), r.query("noteText")));
            case "getNotes":
                return Reply.json(data.notes(r.longParam("id")));
            case "getStatusHistory":
                return Reply.json(data.statusHistory(r.longParam("id")));
            case "upVoteWorkRequest":
                return Reply.scalar(data.upVote(token, r.longParam("id")));
            case "getAllOpenWorkRequestsForUser":
                return Reply.json(data.workRequestsOfUser(token, true));
            case "getAllClosedWorkRequestsForUser":
                return Reply.json(data.workRequestsOfUser(token, false));
            case "getWorkRequest":
                return Reply.json(data.workRequest(token, r.longParam("id")));
            case "getCancellationReasons":
                return Reply.json(data.cancellationReasons(r.longParam("id")));
            case "cancelWorkRequest2":
                return Reply.scalar(data.cancel(token, r.longParam("id"), r.longParam("reasonId"), r.query("reasonAdditionalText")));
            case "getEscalationReasons":
                return Reply.json(data.escalationReasons(r.longParam("id")));
            case "escalateWorkRequest2":
                return Reply.scalar(data.escalate(token, r.longParam("id"), r.longParam("reasonId"), r.query("reasonAdditionalText")));
            case "getMapWorkRequestsNearMeInViewPort":
                return Reply.json(data.mapWorkRequestsInViewPort(token,
                        r.doubleParam("northEastLat"), r.doubleParam("northEastLong"),
                        r.doubleParam("southWestLat"), r.doubleParam("southWestLong"),
                        Boolean.parseBoolean(r.query("includeMyWork")),
                        r.intParam("pageNo", 1), r.intParam("limitPerPage", 0)));
            case "getMyMapWorkRequests":
                return Reply.json(data.myMapWorkRequests(token, r.intParam("pageNo", 1), r.intParam("limitPerPage", 0)));
            case "registerFireBaseNotificationToken":
                return Reply.scalar(data.registerDevice(token, r.jsonObject()));
            case "addProfilePic":
                return Reply.json(data.addProfilePicture(token, r.multipart().get("file")));
            case "removeProfilePic":
                return Reply.scalar(data.removeProfilePicture(token));
            case "getNotifications":
                return Reply.json(data.notifications(token));
            case "markNotificationRead":
                return Reply.scalar(data.markNotificationRead(token, r.query("uuid")));
            case "getUnreadNotificationsCount":
                return Reply.scalar(data.unreadNotificationsCount(token));
            case "getNotificationSettings":
                return Reply.json(data.notificationSettings(token));
            case "updateNotificationSettings":
                return Reply.scalar(data.updateNotificationSettings(token, r.json()));
            case "logSupportCall":
                return Reply.scalar(data.logSupportCall(token, r.query("contactName"), r.query("address"), r.query("subject"), r.query("body")));
            default:
                return Reply.text(404, "No endpoint " + endpoint + ".");
        }
    }

    /**
     * One filled circle; the colour is picked from the icon name, so each name keeps its colour.
     */
    private static Reply svg(String name) {
        String colour = SVG_COLOURS[Math.abs(name.hashCode() % SVG_COLOURS.length)];
        String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"48\" height=\"48\" viewBox=\"0 0 48 48\">"
                + "<circle cx=\"24\" cy=\"24\" r=\"22\" fill=\"" + colour + "\"/></svg>";
        return new Reply(200, "image/svg+xml", svg.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        in.close();
        return out.toByteArray();
    }

    /**
     * What the handler reads of one exchange: query, headers and body.
     */
    private static final class Request {
        private final HttpExchange exchange;
        private final Map<String, String> query = new HashMap<>();
        private final byte[] body;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.body = readAll(exchange.getRequestBody());
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) {
                        continue;
                    }
                    int equals = pair.indexOf('=');
                    String name = decode(equals < 0 ? pair : pair.substring(0, equals));
                    String value = equals < 0 ? "" : decode(pair.substring(equals + 1));
                    query.put(name, value);
                }
            }
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String query(String name) {
            return query.get(name);
        }

        long longParam(String name) {
            try {
                return Long.parseLong(required(name).trim());
            } catch (NumberFormatException e) {
                throw new BackendData.ApiError(400, "The parameter " + name + " must be a whole number.");
            }
        }

        double doubleParam(String name) {
            try {
                return Double.parseDouble(required(name).trim());
            } catch (NumberFormatException e) {
                throw new BackendData.ApiError(400, "The parameter " + name + " must be a number.");
            }
        }

        Double optDouble(String name) {
            String value = query.get(name);
            if (value == null || value.trim().isEmpty()) {
                return null;
            }
            try {
                return Double.parseDouble(value.trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }

        int intParam(String name, int fallback) {
            String value = query.get(name);
            if (value == null || value.trim().isEmpty()) {
                return fallback;
            }
            try {
                return Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                throw new BackendData.ApiError(400, "The parameter " + name + " must be a whole number.");
            }
        }

        private String required(String name) {
            String value = query.get(name);
            if (value == null) {
                throw new BackendData.ApiError(400, "The parameter " + name + " is missing.");
            }
            return value;
        }

        JsonElement json() {
            try {
                return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw new BackendData.ApiError(400, "The body is not JSON.");
            }
        }

        JsonObject jsonObject() {
            JsonElement element = json();
            if (!element.isJsonObject()) {
                throw new BackendData.ApiError(400, "The body must be a JSON object.");
            }
            return element.getAsJsonObject();
        }

        MultipartForm multipart() {
            MultipartForm form = MultipartForm.parse(header("Content-Type"), body);
            if (form == null) {
                throw new BackendData.ApiError(400, "The body must be multipart/form-data.");
            }
            return form;
        }
    }

    /**
     * An answer: status, content type and bytes.
     */
    private static final class Reply {
        final int code;
        final String contentType;
        final byte[] body;

        Reply(int code, String contentType, byte[] body) {
            this.code = code;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(JsonElement element) {
            return new Reply(200, "application/json; charset=utf-8", element.toString().getBytes(StandardCharsets.UTF_8));
        }

        /**
         * Boolean, Integer and String answers go out as bare text (the app's scalars converter).
         */
        static Reply scalar(Object value) {
            return new Reply(200, "text/plain; charset=utf-8", String.valueOf(value).getBytes(StandardCharsets.UTF_8));
        }

        static Reply text(int code, String message) {
            return new Reply(code, "text/plain; charset=utf-8", message.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Starts the server on the given port (default 8089) and runs until the process is stopped.
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        final SmartCityBackend backend = new SmartCityBackend(port);
        backend.start();
        final CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
            @Override
            public void run() {
                backend.stop();
                stopped.countDown();
            }
        }));
        System.out.println(String.format(Locale.ROOT, "Smart-city replacement back-end listening on %s", backend.getBaseUrl()));
        stopped.await();
    }
}
