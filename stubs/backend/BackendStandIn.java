package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Stand-in for the invoicing backend and its side hosts (survey, feedback, identity-card reading):
 * a small HTTP server on 127.0.0.1 that keeps what the app sends in a {@link BackendStore} and
 * answers from it, in the reply envelopes the app reads. It is not the real service.
 * <p>
 * The app reaches it through the setting {@code meinvoice.host} (read by
 * vn.com.cyretro.meticket.service.MeInvoiceClient), which {@link #start()} sets to this server.
 * Routes are keyed by verb and full path ({@code {name}} matches one path segment, case is
 * ignored); {@link #api} adds the main API prefix {@code /api/v2/} and needs the session of a
 * token from {@code oauth} (no token: HTTP 401; an unknown one: errorCode INVALIDTOKEN). Each
 * area registers its routes in a class of this package named ...Routes, with
 * {@code static void register(BackendStandIn)}; such classes are found by name.
 * <p>
 * Start it from tests and the start command with {@code BackendStandIn.start()} (one per JVM;
 * {@code reset()} empties what the app sent), or on its own with {@code main} (argument: port,
 * default any free port).
 */
public class BackendStandIn {
    public static final String HOST_PROPERTY = "meinvoice.host";
    public static final String API = "/api/v2/";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A request as the app sent it. */
    public static class Call {
        public final String verb;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final String body;
        public final Map<String, String> pathParams = new LinkedHashMap<>();
        /** The session of the Authorization header (user and company), null when absent or unknown. */
        public BackendStore.Session session;

        Call(String verb, String path, Map<String, String> query, Map<String, String> headers, String body) {
            this.verb = verb;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String query(String name) {
            for (Map.Entry<String, String> e : query.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            }
            return null;
        }

        public int queryInt(String name, int def) {
            String v = query(name);
            try {
                return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public String header(String name) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            }
            return null;
        }

        public String path(String name) {
            return pathParams.get(name);
        }

        /** The body as JSON (JsonNull when empty). */
        public JsonElement json() {
            return body == null || body.trim().isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(body);
        }

        /** The fields of a form-encoded body. */
        public Map<String, String> form() {
            return parseQuery(body);
        }

        @Override
        public String toString() {
            return verb + " " + path + (query.isEmpty() ? "" : " " + query) + (body == null || body.isEmpty() ? "" : " " + body);
        }
    }

    /** What a route answers: a status, a content type and bytes. */
    public static class Reply {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        /** Any object as JSON. */
        public static Reply json(int status, Object value) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }

        public static Reply text(String value) {
            return new Reply(200, "text/plain; charset=utf-8", value.getBytes(StandardCharsets.UTF_8));
        }

        /**
         * The ResultEntityBase envelope: success true and {@code data} the JSON of the value, as a
         * string (a String value is sent as it is).
         */
        public static Reply ok(Object data) {
            return json(200, envelope(true, data, null));
        }

        /** A list page: {@code data} the items, {@code recordsTotal} the size before paging. */
        public static Reply page(List<?> items, int total) {
            JsonObject e = envelope(true, items, null);
            e.addProperty("recordsTotal", total);
            e.addProperty("recordsFiltered", total);
            return json(200, e);
        }

        /** A failure in the ResultEntityBase envelope: {@code error} and {@code errorCode} carry the code. */
        public static Reply fail(String errorCode) {
            return json(200, envelope(false, null, errorCode));
        }

        /** The ResultCapEntityBase envelope of the account calls; {@code message} goes in Errors. */
        public static Reply cap(boolean success, Object data, String errorCode, String message, Object customData) {
            JsonObject e = new JsonObject();
            e.addProperty("Success", success);
            e.addProperty("Data", asText(data));
            e.addProperty("ErrorCode", errorCode);
            e.add("Errors", message == null ? new JsonArray() : GSON.toJsonTree(new String[]{message}));
            e.add("CustomData", customData == null ? JsonNull.INSTANCE : GSON.toJsonTree(customData));
            return json(200, e);
        }

        public static JsonObject envelope(boolean success, Object data, String errorCode) {
            JsonObject e = new JsonObject();
            e.addProperty("success", success);
            e.addProperty("data", asText(data));
            e.addProperty("error", errorCode);
            JsonArray codes = new JsonArray();
            if (errorCode != null) codes.add(errorCode);
            e.add("errorCode", codes);
            e.addProperty("serverTime", now());
            return e;
        }
    }

    /** A value as the text of a {@code data} field: strings and JSON primitives as they are, the rest as JSON. */
    static String asText(Object data) {
        if (data == null || data instanceof JsonNull) return null;
        if (data instanceof String) return (String) data;
        if (data instanceof JsonElement && ((JsonElement) data).isJsonPrimitive()) return ((JsonElement) data).getAsString();
        return GSON.toJson(data);
    }

    /**
     * One page of rows as the paging calls answer: rows whose {@code fields} contain the query
     * value {@code searchKey} (case ignored), from {@code start}, at most {@code length} of them.
     */
    static Reply paged(Call call, List<JsonObject> rows, String... fields) {
        String key = call.query("searchKey");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows) {
            boolean hit = key == null || key.isEmpty();
            for (String f : fields) {
                String v = BackendStore.text(row, f);
                if (!hit && v != null && v.toLowerCase().contains(key.toLowerCase())) hit = true;
            }
            if (hit) found.add(row);
        }
        int start = Math.max(0, call.queryInt("start", 0));
        int length = call.queryInt("length", found.size());
        int end = length <= 0 ? found.size() : Math.min(found.size(), start + length);
        return Reply.page(start >= end ? new ArrayList<>() : found.subList(start, end), found.size());
    }

    public interface Handler {
        Reply handle(Call call, BackendStore store) throws Exception;
    }

    private static class Route {
        final String verb;
        final String[] segments;
        final boolean open;
        final Handler handler;
        final boolean pattern;

        Route(String verb, String path, boolean open, Handler handler) {
            this.verb = verb;
            this.segments = trim(path).split("/");
            this.pattern = path.contains("{");
            this.open = open;
            this.handler = handler;
        }

        boolean matches(Call call) {
            if (!verb.equalsIgnoreCase(call.verb)) return false;
            String[] parts = trim(call.path).split("/");
            if (parts.length != segments.length) return false;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (segments[i].startsWith("{") && segments[i].endsWith("}")) {
                    params.put(segments[i].substring(1, segments[i].length() - 1), parts[i]);
                } else if (!segments[i].equalsIgnoreCase(parts[i])) {
                    return false;
                }
            }
            call.pathParams.putAll(params);
            return true;
        }
    }

    private static BackendStandIn running;

    private final List<Route> routes = new ArrayList<>();
    private volatile BackendStore store;
    private HttpServer server;

    public BackendStandIn(BackendStore store) {
        this.store = store;
        for (String name : routeClasses()) {
            try {
                Method register = Class.forName(name).getDeclaredMethod("register", BackendStandIn.class);
                register.setAccessible(true);
                register.invoke(null, this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot register " + name, e);
            }
        }
    }

    /**
     * The route classes: every class of this package whose name ends with "Routes" and that has
     * {@code static void register(BackendStandIn)}, so an area adds its routes in a file of its own.
     */
    static List<String> routeClasses() {
        List<String> names = new ArrayList<>();
        try {
            URL here = BackendStandIn.class.getResource("BackendStandIn.class");
            if ("jar".equals(here.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) here.openConnection()).getJarFile()) {
                    jar.stream().map(JarEntry::getName).filter(n -> n.startsWith("backend/")).forEach(n -> names.add(n.substring(8)));
                }
            } else {
                String[] files = new File(here.toURI()).getParentFile().list();
                if (files != null) names.addAll(Arrays.asList(files));
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        List<String> out = new ArrayList<>();
        for (String n : names) {
            if (n.endsWith("Routes.class") && !n.contains("$")) out.add("backend." + n.substring(0, n.length() - 6));
        }
        Collections.sort(out);
        return out;
    }

    /** A route of the main API that needs a session: path relative to {@code /api/v2/}. */
    public void api(String verb, String path, Handler handler) {
        routes.add(new Route(verb, API + path, false, handler));
    }

    /** A route of the main API that is called before log-in (no session needed). */
    public void openApi(String verb, String path, Handler handler) {
        routes.add(new Route(verb, API + path, true, handler));
    }

    /** A route on any host path (side hosts), without session check. */
    public void route(String verb, String fullPath, Handler handler) {
        routes.add(new Route(verb, fullPath, true, handler));
    }

    public BackendStore store() {
        return store;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /**
     * The stand-in of this JVM, started with the data file on a free port at the first call, and
     * the app pointed at it. Later calls return the same one; {@link #reset()} gives it a fresh
     * store.
     */
    public static synchronized BackendStandIn start() throws IOException {
        if (running == null) return start(0);
        System.setProperty(HOST_PROPERTY, running.url());
        return running;
    }

    /** Starts a new stand-in on the port (0: any free one), stopping the one running. */
    public static synchronized BackendStandIn start(int port) throws IOException {
        if (running != null) running.stop();
        BackendStandIn standIn = new BackendStandIn(BackendStore.load());
        standIn.listen(port);
        System.setProperty(HOST_PROPERTY, standIn.url());
        running = standIn;
        return standIn;
    }

    /** Forgets what the app sent: the store starts again from the data file. */
    public synchronized BackendStandIn reset() throws IOException {
        store = BackendStore.load();
        return this;
    }

    /** The stand-in started last, or null. */
    public static synchronized BackendStandIn current() {
        return running;
    }

    public void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::serve);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (running == this) {
            running = null;
            System.clearProperty(HOST_PROPERTY);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Map<String, String> headers = new LinkedHashMap<>();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k, String.join(",", v)));
            Call call = new Call(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    parseQuery(exchange.getRequestURI().getRawQuery()), headers, read(exchange.getRequestBody()));
            BackendStore st = store;
            call.session = st.session(call.header("Authorization"));
            st.record(call);
            reply = dispatch(call, st);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, Reply.envelope(false, null, "Exception"));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply dispatch(Call call, BackendStore store) throws Exception {
        // Routes without {name} segments first, so a fixed path wins over a pattern.
        List<Route> ordered = new ArrayList<>();
        for (Route route : routes) if (!route.pattern) ordered.add(route);
        for (Route route : routes) if (route.pattern) ordered.add(route);
        for (Route route : ordered) {
            if (route.matches(call)) {
                if (!route.open && call.header("Authorization") == null) {
                    return Reply.json(401, Reply.envelope(false, null, "Unauthorized"));
                }
                if (!route.open && call.session == null) {
                    // What the app expects for a token the server no longer knows (MeInvoiceService
                    // processServiceResponse): errorCode INVALIDTOKEN in the envelope.
                    return Reply.fail("INVALIDTOKEN");
                }
                synchronized (store) {
                    return route.handler.handle(call, store);
                }
            }
        }
        System.err.println("backend stand-in: no route for " + call.verb + " " + call.path);
        return Reply.json(404, Reply.envelope(false, null, "NotFound"));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).format(new Date());
    }

    static String trim(String path) {
        String p = path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/") || p.endsWith(" ")) p = p.substring(0, p.length() - 1);
        return p;
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws Exception {
        BackendStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in at " + standIn.url() + " (set -D" + HOST_PROPERTY + "=" + standIn.url() + ")");
        Thread.currentThread().join();
    }
}
