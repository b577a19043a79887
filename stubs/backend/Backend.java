/*
 * Stand-in backend (replaces the app's real server, which is not available here).
 *
 * A small HTTP server on 127.0.0.1 that keeps its data in memory. The app reaches it through its
 * custom_url setting (http://127.0.0.1:<port>/); the tests and the start command start it here.
 * OkHttp's MockWebServer speaks HTTP; its dispatcher hands each request to serve(...) below.
 * Paths, methods and bodies follow app/network/ApiService; field names follow the Gson models
 * the app parses. Every path is served both at the base URL and under "api/v2/", as the app's
 * clients use both. Authenticated paths answer 401 without a valid "Authorization: Bearer" token;
 * errors answer {"error": message}.
 *
 *   String base = Backend.start(0);               // any free port; returns http://127.0.0.1:<port>/
 *   String token = Backend.signUp("a@b.example", "secret1", "Ann", "Lee");
 *   Backend.stop();
 *
 * Areas add their resources with resource(name) (create/list/read/update/delete on the generic
 * Store) or with route(...) for their own logic.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class Backend {
    /** Handles one request; the result is written as JSON (a String as text, byte[] as a file). */
    public interface Handler {
        Object handle(Request req) throws Exception;
    }

    /** A handler result with response headers. */
    public static final class Reply {
        final Object body;
        final Map<String, String> headers = new HashMap<>();

        public Reply(Object body) {
            this.body = body;
        }

        public Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.parts = path.split("/");
            this.open = open;
            this.handler = handler;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final List<Route> ROUTES = new CopyOnWriteArrayList<>();
    private static MockWebServer server;
    private static Store store = new Store();
    /** MockWebServer logs every request at INFO; the start command prints the app's screens, not those. */
    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());

    static {
        SERVER_LOG.setLevel(Level.WARNING);
        Accounts.install();
        ActRoutes.install();  // its act search, with filters, stands before CaseRoutes' plain one
        FieldRoutes.install();  // its project detail, with the field groups, stands before TeamRoutes' plain one
        CaseRoutes.install();
        TeamRoutes.install();
        MoneyRoutes.install();
        OnboardingRoutes.install();
        CaseRecordRoutes.install();
        CabinetRoutes.install();
        CalendarRoutes.install();
    }

    private Backend() {
    }

    /** Starts the server on 127.0.0.1 (port 0: any free port) and returns its base URL. */
    public static synchronized String start(int port) throws IOException {
        if (server != null) {
            return url();
        }
        MockWebServer s = new MockWebServer();
        s.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return serve(request);
            }
        });
        s.start(InetAddress.getLoopbackAddress(), port);
        server = s;
        return url();
    }

    public static synchronized void stop() {
        if (server != null) {
            try {
                server.shutdown();
            } catch (IOException ignored) {
                // closing anyway
            }
            server = null;
        }
    }

    /** The base URL to store as the app's custom_url, ending in "/". */
    public static synchronized String url() {
        if (server == null) {
            throw new IllegalStateException("backend not started");
        }
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public static synchronized int port() {
        return server == null ? -1 : server.getPort();
    }

    /** Forgets all users, teams, tokens and records. */
    public static synchronized void reset() {
        store.clear();
    }

    /**
     * Loads reference data (what the real server holds before anyone signs up: courts, their cases,
     * listings, acts...) from the JSON files of a folder, each an object of collection name to records.
     */
    public static synchronized void load(java.io.File folder) throws IOException {
        java.io.File[] files = folder.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) {
            return;
        }
        java.util.Arrays.sort(files);
        for (java.io.File f : files) {
            String text = new String(java.nio.file.Files.readAllBytes(f.toPath()), java.nio.charset.StandardCharsets.UTF_8);
            for (java.util.Map.Entry<String, com.google.gson.JsonElement> e
                    : com.google.gson.JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                for (com.google.gson.JsonElement record : e.getValue().getAsJsonArray()) {
                    store.collection(e.getKey()).put(days(record).getAsJsonObject());
                }
            }
        }
    }

    /** "today", "today+N" or "today-N" in reference data: that day (yyyy-MM-dd, UTC); with a "T" after: its midnight. */
    private static JsonElement days(JsonElement value) {
        if (value.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (java.util.Map.Entry<String, JsonElement> e : value.getAsJsonObject().entrySet()) {
                o.add(e.getKey(), days(e.getValue()));
            }
            return o;
        }
        if (value.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement e : value.getAsJsonArray()) {
                a.add(days(e));
            }
            return a;
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("today(?:([+-]\\d+))?(T?)").matcher(
                value.isJsonPrimitive() && value.getAsJsonPrimitive().isString() ? value.getAsString() : "");
        if (!m.matches()) {
            return value;
        }
        java.time.LocalDate day = java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1)));
        return new com.google.gson.JsonPrimitive(m.group(2).isEmpty() ? day.toString() : day + "T00:00:00.000Z");
    }

    public static synchronized Store store() {
        return store;
    }

    /** Registers the local account the way POST auth/local/register does; returns its token. */
    public static String signUp(String email, String password, String firstname, String lastname) {
        return signUp(email, password, firstname, lastname, false);
    }

    /** As signUp, a solo account (no team) when solo is set. */
    public static String signUp(String email, String password, String firstname, String lastname, boolean solo) {
        JsonObject body = new JsonObject();
        body.addProperty("firstname", firstname);
        body.addProperty("lastname", lastname);
        body.addProperty("email", email);
        body.addProperty("password", password);
        body.addProperty("cfmpassword", password);
        body.addProperty("accept", "on");
        return Accounts.register(body, solo).get("token").getAsString();
    }

    /** Logs in the way POST auth/local does; returns a new token. */
    public static String login(String identifier, String password) {
        return Accounts.login(identifier, password).get("token").getAsString();
    }

    /** A route that needs the bearer token. Path segments written {name} match any one segment. */
    public static void route(String method, String path, Handler handler) {
        ROUTES.add(new Route(method, path, false, handler));
    }

    /** A route that answers without a token (req.user is still set when one is sent). */
    public static void openRoute(String method, String path, Handler handler) {
        ROUTES.add(new Route(method, path, true, handler));
    }

    /**
     * Serves a resource from the generic store: GET name (list), POST name (create),
     * GET/PUT/DELETE name/{id}, and POST get_name with {"ids": [...]} (records by id).
     */
    public static Store.Collection resource(String name) {
        route("GET", name, req -> {
            Store.Collection c = store().collection(name);
            return toArray(c.list(team(req), Store.Query.from(req, c)));
        });
        route("POST", name, req -> store().collection(name).create(team(req), userId(req), req.body));
        route("GET", name + "/{id}", req -> store().collection(name).require(team(req), req.param("id")));
        route("PUT", name + "/{id}", req -> store().collection(name).update(team(req), req.param("id"), req.body));
        route("DELETE", name + "/{id}", req -> store().collection(name).delete(team(req), req.param("id")));
        route("POST", "get_" + name, req -> {
            List<String> ids = new java.util.ArrayList<>();
            JsonObject where = req.body.has("where") && req.body.get("where").isJsonObject() ? req.body.getAsJsonObject("where") : null;
            JsonArray given = req.bodyArray != null ? req.bodyArray
                    : req.body.has("ids") && req.body.get("ids").isJsonArray() ? req.body.getAsJsonArray("ids")
                    : where != null && where.has("id") && where.get("id").isJsonArray() ? where.getAsJsonArray("id") : new JsonArray();
            for (JsonElement e : given) {
                ids.add(e.getAsString());
            }
            return toArray(store().collection(name).byIds(team(req), ids));
        });
        return store().collection(name);
    }

    public static String team(Request req) {
        return req.user == null ? null : req.user.get("team").getAsString();
    }

    public static String userId(Request req) {
        return req.user == null ? null : req.user.get("id").getAsString();
    }

    public static JsonArray toArray(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    /**
     * One request as MockWebServer read it. Its target is taken as sent: OkHttp leaves the braces of a fixed
     * query raw (ApiService.getCases: where={"location": "workspace"}), which java.net.URI, and so the JDK's
     * HttpServer, refuses with a 400 before any handler runs.
     */
    private static MockResponse serve(RecordedRequest request) {
        MockResponse response = new MockResponse();
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            String target = request.getPath();
            int q = target.indexOf('?');
            String path = q < 0 ? target : target.substring(0, q);
            path = path.startsWith("/") ? path.substring(1) : path;
            if (path.startsWith("api/v2/")) {
                path = path.substring(7);
            }
            if (path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            Map<String, String> headers = new HashMap<>();
            for (String name : request.getHeaders().names()) {
                headers.put(name.toLowerCase(Locale.ROOT), request.getHeaders().values(name).get(0));
            }
            Request req = new Request(request.getMethod(), java.net.URLDecoder.decode(path, "UTF-8"),
                    q < 0 ? null : target.substring(q + 1), headers, request.getBody().readByteArray());
            Object result = dispatch(req);
            if (result instanceof Reply) {
                ((Reply) result).headers.forEach(response::setHeader);
                result = ((Reply) result).body;
            }
            if (result instanceof byte[]) {
                out = (byte[]) result;
                type = "application/octet-stream";
            } else if (result instanceof String) {
                out = ((String) result).getBytes(StandardCharsets.UTF_8);
                type = "text/plain; charset=utf-8";
            } else {
                out = GSON.toJson(result == null ? new JsonObject() : result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            response.setResponseCode(e.status);
            out = error(e.getMessage());
        } catch (Exception e) {
            response.setResponseCode(500);
            out = error(String.valueOf(e));
        }
        return response.setHeader("Content-Type", type).setBody(new Buffer().write(out));
    }

    private static byte[] error(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", message);
        return GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
    }

    private static Object dispatch(Request req) throws Exception {
        String[] parts = req.path.split("/");
        Route best = null;
        int bestLiterals = -1;
        boolean pathKnown = false;
        for (Route r : ROUTES) {
            if (r.parts.length != parts.length) {
                continue;
            }
            int literals = 0;
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                if (r.parts[i].startsWith("{")) {
                    continue;
                }
                ok = r.parts[i].equals(parts[i]);
                literals++;
            }
            if (!ok) {
                continue;
            }
            pathKnown = true;
            if (r.method.equals(req.method) && literals > bestLiterals) {
                best = r;
                bestLiterals = literals;
            }
        }
        if (best == null) {
            throw new ApiError(pathKnown ? 405 : 404, "No route for " + req.method + " " + req.path);
        }
        for (int i = 0; i < parts.length; i++) {
            if (best.parts[i].startsWith("{")) {
                req.params.put(best.parts[i].substring(1, best.parts[i].length() - 1), parts[i]);
            }
        }
        Accounts.authenticate(req);
        if (!best.open && req.user == null) {
            throw new ApiError(401, "Unauthorized");
        }
        return best.handler.handle(req);
    }

    /** The start command: java backend.Backend [port] [data folder] (default 8080, stubs/backend/data). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        load(new java.io.File(args.length > 1 ? args[1] : "stubs/backend/data"));
        System.out.println("stand-in backend at " + start(port));
    }
}
