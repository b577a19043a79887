/*
 * Stand-in backend (replaces the app's real server, which is not available here): the in-memory
 * data. Each resource is a Collection of JSON records that the backend assigns ids and timestamps
 * to; records belong to a team and are only seen by that team. Lists take the filters the app
 * sends: skip, limit, search, sort, a Waterline-style "where" JSON (also as where[field]=value)
 * and plain query filters on the fields a resource declares filterable.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public class Store {
    private final Map<String, Collection> collections = new HashMap<>();
    private long lastMillis;
    private long counter = new SecureRandom().nextInt(1 << 24);

    /** Forgets every record; the collections (and the routes holding them) stay. */
    public synchronized void clear() {
        for (Collection c : collections.values()) {
            c.clear();
        }
    }

    public synchronized Collection collection(String name) {
        return collections.computeIfAbsent(name, n -> new Collection(this, n));
    }

    /** A strictly increasing clock, so that "changed since" never misses two writes in one ms. */
    synchronized long tick() {
        lastMillis = Math.max(System.currentTimeMillis(), lastMillis + 1);
        return lastMillis;
    }

    synchronized String newId() {
        counter++;
        return String.format(Locale.ROOT, "%08x%016x", System.currentTimeMillis() / 1000L, counter);
    }

    public static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    /** Parses the ISO-8601 times the app sends ("...Z", "+05:30", "+0530" or a date alone). */
    public static long parseIso(String text) {
        String t = text.trim();
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ssX", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};
        for (String p : patterns) {
            SimpleDateFormat f = new SimpleDateFormat(p, Locale.ROOT);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            f.setLenient(false);
            java.text.ParsePosition pos = new java.text.ParsePosition(0);
            Date d = f.parse(t, pos);
            if (d != null && pos.getIndex() == t.length()) {
                return d.getTime();
            }
        }
        throw new ApiError(400, "Invalid date: " + text);
    }

    /** The list criteria of one request. */
    public static class Query {
        public int skip;
        public int limit = -1;
        public String search;
        public String sort;
        public JsonObject where = new JsonObject();

        /** Reads skip/limit/search/sort/where and the query filters the collection accepts. */
        public static Query from(Request req, Collection c) {
            Query q = new Query();
            q.skip = Math.max(0, req.queryInt("skip", req.queryInt("offset", 0)));
            q.limit = req.queryInt("limit", -1);
            q.search = req.query("search");
            q.sort = req.query("sort");
            String where = req.query("where");
            if (where != null && !where.trim().isEmpty()) {
                try {
                    q.where = JsonParser.parseString(where).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new ApiError(400, "where must be a JSON object");
                }
            }
            for (Map.Entry<String, List<String>> e : req.query.entrySet()) {
                String key = e.getKey();
                if (key.startsWith("where[") && key.endsWith("]")) {
                    q.where.addProperty(key.substring(6, key.length() - 1), e.getValue().get(0));
                } else {
                    String field = key.endsWith("[]") ? key.substring(0, key.length() - 2) : key;
                    if (c.filterable.contains(field)) {
                        if (e.getValue().size() > 1 || key.endsWith("[]")) {
                            JsonArray values = new JsonArray();
                            e.getValue().forEach(values::add);
                            q.where.add(field, values);
                        } else {
                            q.where.addProperty(field, e.getValue().get(0));
                        }
                    }
                }
            }
            return q;
        }
    }

    public static class Collection {
        public final String name;
        /** Plain query parameters that filter this resource by equality (added per resource). */
        public final Set<String> filterable = new HashSet<>();
        private final Store store;
        private final LinkedHashMap<String, JsonObject> items = new LinkedHashMap<>();
        private final Map<String, long[]> deletedAt = new LinkedHashMap<>();
        private final Map<String, String> deletedTeam = new HashMap<>();

        Collection(Store store, String name) {
            this.store = store;
            this.name = name;
        }

        synchronized void clear() {
            items.clear();
            deletedAt.clear();
            deletedTeam.clear();
        }

        /** Stores a copy of fields with a new id, team, createdBy, createdAt and updatedAt. */
        public synchronized JsonObject create(String team, String userId, JsonObject fields) {
            JsonObject record = fields.deepCopy();
            String id = store.newId();
            String now = iso(store.tick());
            record.addProperty("id", id);
            if (team != null) {
                record.addProperty("team", team);
            }
            if (userId != null && !record.has("createdBy")) {
                record.addProperty("createdBy", userId);
            }
            record.addProperty("createdAt", now);
            record.addProperty("updatedAt", now);
            items.put(id, record);
            return record.deepCopy();
        }

        /** The record, or null when it does not exist or belongs to another team (team null: any). */
        public synchronized JsonObject get(String team, String id) {
            JsonObject record = items.get(id);
            if (record == null || !sameTeam(team, record)) {
                return null;
            }
            return record.deepCopy();
        }

        public JsonObject require(String team, String id) {
            JsonObject record = get(team, id);
            if (record == null) {
                throw new ApiError(404, "No " + name + " with id " + id);
            }
            return record;
        }

        /** Merges changes into the record (id, team, createdBy and createdAt are kept). */
        public synchronized JsonObject update(String team, String id, JsonObject changes) {
            JsonObject record = items.get(id);
            if (record == null || !sameTeam(team, record)) {
                throw new ApiError(404, "No " + name + " with id " + id);
            }
            for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
                String k = e.getKey();
                if (!k.equals("id") && !k.equals("team") && !k.equals("createdAt") && !k.equals("createdBy")) {
                    record.add(k, e.getValue().deepCopy());
                }
            }
            record.addProperty("updatedAt", iso(store.tick()));
            return record.deepCopy();
        }

        public synchronized JsonObject delete(String team, String id) {
            JsonObject record = items.get(id);
            if (record == null || !sameTeam(team, record)) {
                throw new ApiError(404, "No " + name + " with id " + id);
            }
            items.remove(id);
            deletedAt.put(id, new long[]{store.tick()});
            deletedTeam.put(id, team);
            return record;
        }

        /** Stores a record as given (reference data): keeps its id, or gives it one when it has none. */
        public synchronized JsonObject put(JsonObject fields) {
            JsonObject record = fields.deepCopy();
            String now = iso(store.tick());
            if (!record.has("id")) {
                record.addProperty("id", store.newId());
            }
            if (!record.has("createdAt")) {
                record.addProperty("createdAt", now);
            }
            record.addProperty("updatedAt", now);
            items.put(record.get("id").getAsString(), record);
            return record.deepCopy();
        }

        /** Records matching the query, sorted and paged. */
        public synchronized List<JsonObject> list(String team, Query q) {
            List<JsonObject> all = matching(team, q);
            int from = Math.min(q.skip, all.size());
            int to = q.limit < 0 ? all.size() : Math.min(all.size(), from + q.limit);
            List<JsonObject> page = new ArrayList<>();
            for (JsonObject o : all.subList(from, to)) {
                page.add(o.deepCopy());
            }
            return page;
        }

        /** How many records match the query before paging. */
        public synchronized int count(String team, Query q) {
            return matching(team, q).size();
        }

        public synchronized List<JsonObject> byIds(String team, Iterable<String> ids) {
            List<JsonObject> found = new ArrayList<>();
            for (String id : ids) {
                JsonObject o = get(team, id);
                if (o != null) {
                    found.add(o);
                }
            }
            return found;
        }

        /** Ids of the team's records written after the given time. */
        public synchronized List<String> changedSince(String team, long since) {
            List<String> ids = new ArrayList<>();
            for (JsonObject o : items.values()) {
                if (sameTeam(team, o) && parseIso(o.get("updatedAt").getAsString()) > since) {
                    ids.add(o.get("id").getAsString());
                }
            }
            return ids;
        }

        /** Ids of the team's records deleted after the given time. */
        public synchronized List<String> deletedSince(String team, long since) {
            List<String> ids = new ArrayList<>();
            for (Map.Entry<String, long[]> e : deletedAt.entrySet()) {
                String owner = deletedTeam.get(e.getKey());
                if (e.getValue()[0] > since && (team == null || team.equals(owner))) {
                    ids.add(e.getKey());
                }
            }
            return ids;
        }

        private List<JsonObject> matching(String team, Query q) {
            List<JsonObject> result = new ArrayList<>();
            for (JsonObject o : items.values()) {
                if (sameTeam(team, o) && matches(o, q.where) && matchesSearch(o, q.search)) {
                    result.add(o);
                }
            }
            result.sort(comparator(q.sort));
            return result;
        }

        private static boolean sameTeam(String team, JsonObject record) {
            return team == null || (record.has("team") && team.equals(record.get("team").getAsString()));
        }
    }

    static boolean matchesSearch(JsonObject o, String search) {
        if (search == null || search.trim().isEmpty()) {
            return true;
        }
        return containsText(o, search.trim().toLowerCase(Locale.ROOT));
    }

    private static boolean containsText(JsonElement e, String needle) {
        if (e.isJsonPrimitive()) {
            return e.getAsString().toLowerCase(Locale.ROOT).contains(needle);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                if (!m.getKey().equals("id") && containsText(m.getValue(), needle)) {
                    return true;
                }
            }
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (containsText(x, needle)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Waterline-style criteria: equality, arrays as "in", operators, "or" and "and". */
    static boolean matches(JsonObject o, JsonObject where) {
        for (Map.Entry<String, JsonElement> c : where.entrySet()) {
            String key = c.getKey();
            JsonElement cond = c.getValue();
            if (key.equals("or") && cond.isJsonArray()) {
                boolean any = false;
                for (JsonElement alt : cond.getAsJsonArray()) {
                    any |= alt.isJsonObject() && matches(o, alt.getAsJsonObject());
                }
                if (!any) {
                    return false;
                }
            } else if (key.equals("and") && cond.isJsonArray()) {
                for (JsonElement all : cond.getAsJsonArray()) {
                    if (!all.isJsonObject() || !matches(o, all.getAsJsonObject())) {
                        return false;
                    }
                }
            } else if (!fieldMatches(value(o, key), cond)) {
                return false;
            }
        }
        return true;
    }

    /** A field by dotted path, or null. */
    static JsonElement value(JsonObject o, String path) {
        JsonElement cur = o;
        for (String part : path.split("\\.")) {
            if (cur == null || !cur.isJsonObject()) {
                return null;
            }
            cur = cur.getAsJsonObject().get(part);
        }
        return cur == null || cur.isJsonNull() ? null : cur;
    }

    private static boolean fieldMatches(JsonElement actual, JsonElement cond) {
        if (cond == null || cond.isJsonNull()) {
            return actual == null;
        }
        if (cond.isJsonArray()) {
            return in(actual, cond.getAsJsonArray());
        }
        if (cond.isJsonObject()) {
            for (Map.Entry<String, JsonElement> op : cond.getAsJsonObject().entrySet()) {
                JsonElement v = op.getValue();
                boolean ok;
                switch (op.getKey()) {
                    case ">": ok = actual != null && compare(actual, v) > 0; break;
                    case ">=": ok = actual != null && compare(actual, v) >= 0; break;
                    case "<": ok = actual != null && compare(actual, v) < 0; break;
                    case "<=": ok = actual != null && compare(actual, v) <= 0; break;
                    case "!": case "!=": case "nin":
                        ok = v.isJsonArray() ? !in(actual, v.getAsJsonArray()) : !equalValue(actual, v); break;
                    case "in": ok = v.isJsonArray() && in(actual, v.getAsJsonArray()); break;
                    case "contains": case "like":
                        ok = actual != null && text(actual).toLowerCase(Locale.ROOT)
                                .contains(v.getAsString().replace("%", "").toLowerCase(Locale.ROOT)); break;
                    case "startsWith": ok = actual != null && text(actual).startsWith(v.getAsString()); break;
                    case "endsWith": ok = actual != null && text(actual).endsWith(v.getAsString()); break;
                    default: ok = fieldMatches(actual == null || !actual.isJsonObject() ? null
                            : actual.getAsJsonObject().get(op.getKey()), v);
                }
                if (!ok) {
                    return false;
                }
            }
            return true;
        }
        return equalValue(actual, cond);
    }

    private static boolean in(JsonElement actual, JsonArray values) {
        for (JsonElement v : values) {
            if (equalValue(actual, v)) {
                return true;
            }
        }
        return false;
    }

    /** Equality that also holds between a scalar and an array holding it, and "1" and 1. */
    private static boolean equalValue(JsonElement actual, JsonElement v) {
        if (actual == null) {
            return v == null || v.isJsonNull();
        }
        if (actual.isJsonArray()) {
            for (JsonElement a : actual.getAsJsonArray()) {
                if (equalValue(a, v)) {
                    return true;
                }
            }
            return false;
        }
        if (actual.isJsonObject() && actual.getAsJsonObject().has("id")) {
            return equalValue(actual.getAsJsonObject().get("id"), v);
        }
        return v != null && !v.isJsonNull() && compare(actual, v) == 0;
    }

    private static String text(JsonElement e) {
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int compare(JsonElement a, JsonElement b) {
        if (a.isJsonPrimitive() && b.isJsonPrimitive()) {
            JsonPrimitive pa = a.getAsJsonPrimitive();
            JsonPrimitive pb = b.getAsJsonPrimitive();
            try {
                if (pa.isNumber() || pb.isNumber()) {
                    return Double.compare(Double.parseDouble(pa.getAsString()), Double.parseDouble(pb.getAsString()));
                }
            } catch (NumberFormatException ignored) {
                // compared as text below
            }
            Long da = dateOf(pa);
            Long db = da == null ? null : dateOf(pb);
            if (db != null) {
                return Long.compare(da, db);
            }
            return pa.getAsString().compareTo(pb.getAsString());
        }
        return text(a).compareTo(text(b));
    }

    private static final java.util.regex.Pattern DATE = java.util.regex.Pattern.compile("\\d{4}([-/])\\d{2}\\1\\d{2}(T.*)?");

    /** A text that reads as a date ("2026/12/15", "2026-12-15" or ISO-8601) as UTC millis, or null. */
    private static Long dateOf(JsonPrimitive p) {
        String t = p.isString() ? p.getAsString().trim() : "";
        if (!DATE.matcher(t).matches()) {
            return null;
        }
        try {
            return parseIso(t.substring(0, 10).replace('/', '-') + t.substring(10));
        } catch (ApiError e) {
            return null;
        }
    }

    /** "field ASC|DESC", "-field", a JSON {"field": 1|-1} or nothing (newest first). */
    static Comparator<JsonObject> comparator(String sort) {
        String field = "createdAt";
        boolean desc = true;
        if (sort != null && !sort.trim().isEmpty()) {
            String s = sort.trim();
            if (s.startsWith("{")) {
                JsonObject spec = JsonParser.parseString(s).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : spec.entrySet()) {
                    field = e.getKey();
                    String dir = e.getValue().getAsString();
                    desc = dir.equals("-1") || dir.equalsIgnoreCase("desc");
                    break;
                }
            } else if (s.startsWith("-")) {
                field = s.substring(1);
            } else {
                String[] parts = s.split("\\s+");
                field = parts[0];
                desc = parts.length > 1 && parts[1].equalsIgnoreCase("desc");
            }
        }
        final String f = field;
        final boolean d = desc;
        return (x, y) -> {
            JsonElement a = value(x, f);
            JsonElement b = value(y, f);
            int c;
            if (a == null || b == null) {
                c = a == null ? (b == null ? 0 : -1) : 1;
            } else {
                c = a.isJsonPrimitive() && b.isJsonPrimitive() && !a.getAsJsonPrimitive().isNumber()
                        ? text(a).compareToIgnoreCase(text(b)) : compare(a, b);
            }
            return d ? -c : c;
        };
    }
}
