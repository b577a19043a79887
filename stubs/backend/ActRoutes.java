/*
 * Stand-in backend (see Backend): the bare acts (reference data "bareacts", stubs/backend/data/acts.json):
 * the act search with its filters, and a case's linked acts as the acts they point at.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class ActRoutes {
    private ActRoutes() {
    }

    static void install() {
        // must be registered before CaseRoutes' searchBareActs (first registered wins): that one
        // ignores the filters[] and searchAt[] the acts list sends
        Backend.route("GET", "searchBareActs", ActRoutes::searchActs);
        // a case's linked acts as the acts they point at: LinkedResourceListActivity parses each entry
        // as an Act (id, titles, "usercase" a list) and unlinks by that id. An act shows once, linked
        // whole or by sections.
        Backend.route("GET", "getLinkedActs", req -> {
            Store.Query q = new Store.Query();
            q.where.addProperty("usercase", req.query("usercaseid"));
            q.sort = "createdAt ASC";
            List<String> ids = new ArrayList<>();
            JsonArray out = new JsonArray();
            for (JsonObject link : Backend.store().collection("linkedacts").list(Backend.team(req), q)) {
                String id = link.get("act_id").getAsString();
                JsonObject act = Backend.store().collection("bareacts").get(null, id);
                if (act != null && !ids.contains(id)) {
                    ids.add(id);
                    act.remove("sections");
                    out.add(act);
                }
            }
            return out;
        });
    }

    /**
     * Bare acts matching search (in the searchAt[] fields, or anywhere when searchAt is "all" or
     * absent) and every filters[] entry: {"key", "type": "string", "values": [...]} (key "location"
     * is the act's state) or {"key", "type": "daterange", "gte", "lte"} (yyyy-MM-dd).
     */
    static JsonObject searchActs(Request req) {
        Store.Collection acts = Backend.store().collection("bareacts");
        Store.Query all = new Store.Query();
        all.sort = "short_title ASC";
        List<JsonObject> found = new ArrayList<>();
        String search = req.query("search") == null ? "" : req.query("search").trim().toLowerCase(Locale.ROOT);
        List<String> searchAt = req.query.get("searchAt[]");
        List<String> filters = req.query.get("filters[]");
        for (JsonObject act : acts.list(null, all)) {
            boolean ok = search.isEmpty() || (searchAt == null || searchAt.isEmpty()
                    ? Store.matchesSearch(act, search) : foundIn(act, searchAt, search));
            for (int i = 0; ok && filters != null && i < filters.size(); i++) {
                ok = passes(act, JsonParser.parseString(filters.get(i)).getAsJsonObject());
            }
            if (ok) {
                act.remove("sections");
                found.add(act);
            }
        }
        int skip = Math.min(Math.max(0, req.queryInt("skip", 0)), found.size());
        int limit = req.queryInt("limit", -1);
        JsonObject answer = new JsonObject();
        answer.add("Acts", Backend.toArray(found.subList(skip, limit < 0 ? found.size() : Math.min(found.size(), skip + limit))));
        answer.addProperty("count", found.size());
        return answer;
    }

    private static boolean foundIn(JsonObject act, List<String> keys, String search) {
        for (String key : keys) {
            if (key.equals("title") || key.equals("contents")) {
                for (JsonObject section : sections(act)) {
                    if (text(section, key).contains(search)) {
                        return true;
                    }
                }
            } else if (text(act, key.equals("act_no") ? "act_number" : key).contains(search)) {
                return true;
            }
        }
        return false;
    }

    private static boolean passes(JsonObject act, JsonObject filter) {
        String key = filter.get("key").getAsString();
        String value = act.has(key) ? text(act, key) : key.equals("location") ? text(act, "state") : "";
        if (filter.has("type") && filter.get("type").getAsString().equals("daterange")) {
            String day = value.length() >= 10 ? value.substring(0, 10) : value;
            return !day.isEmpty() && (!filter.has("gte") || day.compareTo(filter.get("gte").getAsString()) >= 0)
                    && (!filter.has("lte") || day.compareTo(filter.get("lte").getAsString()) <= 0);
        }
        for (JsonElement v : filter.getAsJsonArray("values")) {
            if (v.getAsString().toLowerCase(Locale.ROOT).equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** Every section of an act: sections = {chapter: {sub-chapter: [section]}}. */
    private static List<JsonObject> sections(JsonObject act) {
        List<JsonObject> out = new ArrayList<>();
        if (act.get("sections") instanceof JsonObject) {
            for (java.util.Map.Entry<String, JsonElement> chapter : act.getAsJsonObject("sections").entrySet()) {
                if (chapter.getValue() instanceof JsonObject) {
                    for (java.util.Map.Entry<String, JsonElement> sub : ((JsonObject) chapter.getValue()).entrySet()) {
                        if (sub.getValue() instanceof JsonArray) {
                            for (JsonElement s : (JsonArray) sub.getValue()) {
                                if (s instanceof JsonObject) {
                                    out.add((JsonObject) s);
                                }
                            }
                        }
                    }
                }
            }
        }
        return out;
    }

    private static String text(JsonObject o, String key) {
        return o.get(key) != null && o.get(key).isJsonPrimitive() ? o.get(key).getAsString().toLowerCase(Locale.ROOT) : "";
    }
}
