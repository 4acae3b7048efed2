package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * What the backend stand-in holds: the records of the data file (company, users, app settings,
 * templates, routes, checkpoints ...) and everything the app has sent since (tickets, invoices,
 * customers, items, settings), plus the log of requests. Tests read it to check what reached the
 * backend. Named collections are JSON arrays or objects in the style of the app's entities
 * (PascalCase keys).
 */
public class BackendStore {
    /** Overrides where the data file is read from. */
    public static final String DATA_PROPERTY = "meinvoice.standin.data";
    static final String DATA_FILE = "stubs/backend/backend-data.json";
    /**
     * This year's last two digits. The data file writes the year of its series as {YY}: the app
     * refuses a template whose series names another year than today's.
     */
    public static final String SERIES_YEAR = new SimpleDateFormat("yy", Locale.US).format(new Date());

    /** A logged-in user: the token the app sends back as "Bearer token". */
    public static class Session {
        public final String token;
        public final String refreshToken;
        public final JsonObject user;

        Session(JsonObject user) {
            this.token = UUID.randomUUID().toString().replace("-", "");
            this.refreshToken = UUID.randomUUID().toString().replace("-", "");
            this.user = user;
        }
    }

    private final JsonObject data;
    private final List<BackendStandIn.Call> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Session> sessions = new HashMap<>();

    public BackendStore(JsonObject data) {
        this.data = data;
    }

    /** The data file: the property {@value #DATA_PROPERTY}, else stubs/backend/ of this checkout. */
    public static BackendStore load() throws IOException {
        String path = System.getProperty(DATA_PROPERTY);
        File file = path != null ? new File(path) : find();
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replace("{YY}", SERIES_YEAR);
        return new BackendStore(JsonParser.parseString(text).getAsJsonObject());
    }

    private static File find() throws IOException {
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, DATA_FILE);
            if (f.isFile()) return f;
        }
        throw new IOException(DATA_FILE + " not found above " + new File("").getAbsolutePath());
    }

    /** A named list (created empty when the data file has none). */
    public synchronized JsonArray table(String name) {
        if (!data.has(name) || !data.get(name).isJsonArray()) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** A named record (created empty when the data file has none). */
    public synchronized JsonObject object(String name) {
        if (!data.has(name) || !data.get(name).isJsonObject()) data.add(name, new JsonObject());
        return data.getAsJsonObject(name);
    }

    /** The rows of a list whose key holds the value (compared as text, case ignored). */
    public synchronized List<JsonObject> find(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (value == null ? !row.has(key) || row.get(key).isJsonNull() : value.equalsIgnoreCase(text(row, key))) {
                out.add(row);
            }
        }
        return out;
    }

    public synchronized JsonObject first(String table, String key, String value) {
        List<JsonObject> rows = find(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Adds the row, or replaces the row with the same key value. */
    public synchronized JsonObject upsert(String table, String key, JsonObject row) {
        JsonArray rows = table(table);
        for (int i = 0; i < rows.size(); i++) {
            if (text(row, key) != null && text(row, key).equalsIgnoreCase(text(rows.get(i).getAsJsonObject(), key))) {
                rows.set(i, row);
                return row;
            }
        }
        rows.add(row);
        return row;
    }

    /** Next value of a named counter, from 1 (e.g. invoice numbers per template and series). */
    public synchronized int next(String counter) {
        JsonObject counters = object("counters");
        int n = counters.has(counter) ? counters.get(counter).getAsInt() + 1 : 1;
        counters.addProperty(counter, n);
        return n;
    }

    void record(BackendStandIn.Call call) {
        requests.add(call);
    }

    /** Every request received, oldest first. */
    public List<BackendStandIn.Call> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The requests with this verb whose path ends with the given text (case ignored). */
    public List<BackendStandIn.Call> requests(String verb, String pathEnd) {
        List<BackendStandIn.Call> out = new ArrayList<>();
        for (BackendStandIn.Call c : requests()) {
            if (c.verb.equalsIgnoreCase(verb) && c.path.toLowerCase().endsWith(pathEnd.toLowerCase())) out.add(c);
        }
        return out;
    }

    public synchronized Session openSession(JsonObject user) {
        Session s = new Session(user);
        sessions.put(s.token, s);
        return s;
    }

    public synchronized Session refresh(String refreshToken) {
        for (Session s : new ArrayList<>(sessions.values())) {
            if (s.refreshToken.equals(refreshToken)) {
                sessions.remove(s.token);
                return openSession(s.user);
            }
        }
        return null;
    }

    /** The session of an Authorization header value ("Bearer token"), or null. */
    public synchronized Session session(String authorization) {
        if (authorization == null) return null;
        String token = authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : authorization.trim();
        return sessions.get(token);
    }

    public static String text(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
