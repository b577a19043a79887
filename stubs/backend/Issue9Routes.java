/*
 * Stand-in backend (see Backend): endpoints added while running the jobs of issue 9.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Issue9Routes {
    private Issue9Routes() {
    }

    static void install() {
        // must be registered before CaseRoutes' searchBareActs (first registered wins): that one
        // ignores the filters[] and searchAt[] the acts list sends
        Backend.route("GET", "searchBareActs", Issue9Routes::searchActs);
        // a project's detail carries the team's project field groups with the record's values (before
        // TeamRoutes' plain one): ViewNewCustomFieldsActivity shows the project's stored field groups
        Backend.route("GET", "projects/{id}", req -> {
            JsonObject p = Backend.store().collection("projects").require(Backend.team(req), req.param("id"));
            JsonObject view = TeamRoutes.projectView(req, p);
            view.add("fieldGroups", fieldGroups(Backend.team(req), "project",
                    p.get("customFields") instanceof JsonObject ? p.getAsJsonObject("customFields") : new JsonObject()));
            return view;
        });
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
        // the team's values of one user attribute (records the web console makes: {key, id, label}), in
        // the "results" list the pickers parse as {id, label}
        Backend.route("GET", "userAttributes/{key}", req -> {
            Store.Query q = new Store.Query();
            q.where.addProperty("key", req.param("key"));
            q.sort = "label ASC";
            JsonObject answer = new JsonObject();
            answer.add("results", Backend.toArray(Backend.store().collection("userattributes").list(Backend.team(req), q)));
            return answer;
        });
    }

    /**
     * The hierarchy rows as the record screens read them ([{attributes: [{value: {id, name, type}}]}]) from the
     * rows UserAttributeHierarchyPicker sends ([{attributes: [{key, value}]}]): the name is the label of the
     * team's attribute value (collection "userattributes"). For PUT usercases/{id} and PUT projects/{id}.
     */
    static JsonArray hierarchies(String team, JsonArray sent) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : sent) {
            JsonArray attributes = new JsonArray();
            JsonElement given = row.getAsJsonObject().get("attributes");
            for (JsonElement a : given instanceof JsonArray ? (JsonArray) given : new JsonArray()) {
                JsonObject value = new JsonObject();
                value.add("id", a.getAsJsonObject().get("value"));
                value.add("type", a.getAsJsonObject().get("key"));
                JsonObject option = Backend.store().collection("userattributes").get(team, a.getAsJsonObject().get("value").getAsString());
                value.addProperty("name", option == null ? null : option.get("label").getAsString());
                JsonObject attribute = new JsonObject();
                attribute.add("value", value);
                attributes.add(attribute);
            }
            JsonObject r = new JsonObject();
            r.add("attributes", attributes);
            rows.add(r);
        }
        return rows;
    }

    /**
     * The keys under which the case pickers send their members (UserAttributePicker: {key: [user ids]}): the
     * team's user_management.pickers.usercase.custom_pickers keys and the generic "other_subscribers".
     */
    static List<String> casePickerKeys(String team) {
        List<String> keys = new ArrayList<>();
        keys.add("other_subscribers");
        JsonElement config = Accounts.teamPreference(team).get("user_management");
        for (String level : new String[]{"pickers", "usercase", "custom_pickers"}) {
            config = config instanceof JsonObject ? ((JsonObject) config).get(level) : null;
        }
        if (config instanceof JsonArray) {
            for (JsonElement picker : (JsonArray) config) {
                keys.add(picker.getAsJsonObject().get("key").getAsString());
            }
        }
        return keys;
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

    /**
     * The team's field groups of a resource (team preference "fieldGroups" + kind), each field
     * carrying the record's value: what the custom-field screens read back after a save
     * (DocumentFieldActivity looks its field up by "group_key" and parses a document list from the
     * value string).
     */
    static JsonArray fieldGroups(String team, String resource, JsonObject customFields) {
        String kind;
        switch (resource) {
            case "usercases":
            case "usercase":
                kind = "Usercase";
                break;
            case "projects":
            case "project":
                kind = "Project";
                break;
            case "clients":
            case "client":
                kind = "Client";
                break;
            case "companies":
                kind = "Companies";
                break;
            case "clientgroups":
                kind = "Clientgroups";
                break;
            default:
                kind = "Trademark";
        }
        JsonArray out = new JsonArray();
        JsonObject prefs;
        try {
            prefs = Accounts.teamPreference(team);
        } catch (ApiError e) {
            return out;
        }
        if (!(prefs.get("fieldGroups" + kind) instanceof JsonArray)) {
            return out;
        }
        for (JsonElement g : prefs.getAsJsonArray("fieldGroups" + kind)) {
            JsonObject group = g.getAsJsonObject().deepCopy();
            if (group.get("fields") instanceof JsonArray) {
                for (JsonElement f : group.getAsJsonArray("fields")) {
                    JsonObject field = f.getAsJsonObject();
                    JsonElement value = customFields.get(field.get("group").getAsString() + "_" + field.get("key").getAsString());
                    if (value != null && !value.isJsonNull()) {
                        field.addProperty("value", value.isJsonPrimitive() ? value.getAsString() : value.toString());
                        // a history (array) field's editor reads its entries from allValues
                        if (value.isJsonArray() && field.has("isArray") && field.get("isArray").getAsBoolean()) {
                            field.add("allValues", value);
                        }
                        // a collection is saved as ids and read back as {id, name} of its url's records
                        if (value.isJsonArray() && field.has("url") && "collection".equals(field.get("type").getAsString())) {
                            JsonArray named = new JsonArray();
                            for (JsonElement id : value.getAsJsonArray()) {
                                JsonObject rec = Backend.store().collection(field.get("url").getAsString()).get(team, id.getAsString());
                                JsonObject item = new JsonObject();
                                item.add("id", id);
                                item.addProperty("name", rec == null || !rec.has("name") ? null : rec.get("name").getAsString());
                                named.add(item);
                            }
                            field.addProperty("value", named.toString());
                        }
                    }
                }
            }
            out.add(group);
        }
        return out;
    }
}
