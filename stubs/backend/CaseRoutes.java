/*
 * Stand-in backend (see Backend): the endpoints for cases, the cause list, the display board, alerts, notifications, acts, tasks, notes, documents, labels and custom fields.
 *
 * Court records ("cases") are shared by all teams; a team follows one through its own "usercases"
 * record (file number, location workspace/archive, labels, subscribers, clients and the edits the
 * team makes, which overlay the court record). A case as the app reads it (Case) is the court
 * record with the team's usercase as "usercase0"/"usercase" and usercase_id, and its listings,
 * documents, notes and tasks. Adding a case by number finds the court record or registers it.
 * The forum catalogue ("forums": index, full_name, short_name, case_types [{index,name}]), the
 * holidays, the bare acts and the error categories are reference collections that the start
 * command or a test fills through Backend.store(); nothing here invents them.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class CaseRoutes {
    /** Fields of a usercase that are the team's own, not edits to the court record. */
    private static final Set<String> OWN = new java.util.HashSet<>(java.util.Arrays.asList("id", "team", "createdBy",
            "createdAt", "updatedAt", "case", "case_fnum", "location", "labels", "subscribers", "clients", "usergroups",
            "attributeSubscribers", "attributeHierarchies", "customFields", "tracking", "linkResources", "remove_client"));

    private CaseRoutes() {
    }

    static void install() {
        installCases();
        installCauseList();
        installAlerts();
        installRecords();
    }

    private static Store.Collection col(String name) {
        return Backend.store().collection(name);
    }

    private static Store.Collection cases() {
        return col("cases");
    }

    private static Store.Collection usercases() {
        return col("usercases");
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        o.addProperty("success", true);
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static List<JsonObject> all(Store.Collection c, String team, JsonObject where) {
        Store.Query q = new Store.Query();
        if (where != null) {
            q.where = where;
        }
        return c.list(team, q);
    }

    private static JsonObject where(String key, String value) {
        JsonObject w = new JsonObject();
        w.addProperty(key, value);
        return w;
    }

    /** A body value as a list of strings: a JSON array, JSON text of one, or one value. */
    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) {
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsString().trim().startsWith("[")) {
            e = JsonParser.parseString(e.getAsString());
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(x.isJsonObject() && x.getAsJsonObject().has("id") ? str(x.getAsJsonObject(), "id") : x.getAsString());
            }
        } else if (!e.getAsString().isEmpty()) {
            out.add(e.getAsString());
        }
        return out;
    }

    private static JsonArray array(Iterable<String> values) {
        JsonArray a = new JsonArray();
        values.forEach(a::add);
        return a;
    }

    /** The list a request asks for: the query's skip/limit/sort/where plus equality on the given fields. */
    private static JsonArray listOf(Request req, String name, String... filters) {
        Store.Collection c = col(name);
        java.util.Collections.addAll(c.filterable, filters);
        return Backend.toArray(c.list(Backend.team(req), Store.Query.from(req, c)));
    }

    private static String today() {
        return Store.iso(System.currentTimeMillis()).substring(0, 10);
    }

    // ---------------------------------------------------------------- cases

    private static void installCases() {
        Backend.route("GET", "usercaseids", req -> {
            String now = Store.iso(System.currentTimeMillis());
            List<String> ids = new ArrayList<>();
            for (JsonObject uc : all(usercases(), Backend.team(req), null)) {
                ids.add(str(uc, "id"));
            }
            JsonObject answer = new JsonObject();
            answer.add("usercases", array(ids));
            return new Backend.Reply(answer).header("PV-Last-Updated", now);
        });
        Backend.route("GET", "usercases", req -> {
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject uc : all(usercases(), Backend.team(req), null)) {
                views.add(caseView(Backend.team(req), uc));
            }
            return page(req, views);
        });
        Backend.route("POST", "get_usercases", req -> {
            List<JsonObject> views = new ArrayList<>();
            for (String id : idsOf(req)) {
                JsonObject uc = usercases().get(Backend.team(req), id);
                if (uc != null) {
                    views.add(caseView(Backend.team(req), uc));
                }
            }
            return Backend.toArray(views);
        });
        Backend.route("GET", "usercases/{id}", req ->
                caseView(Backend.team(req), usercases().require(Backend.team(req), req.param("id"))));
        Backend.route("POST", "usercases", CaseRoutes::addCases);
        Backend.route("PUT", "usercases/{id}", req -> updateUsercase(req, req.param("id"), req.body));
        Backend.route("DELETE", "usercases/{id}", req -> {
            deleteUsercase(Backend.team(req), req.param("id"));
            return message("Case deleted");
        });
        Backend.route("DELETE", "usercases", req -> {
            int n = 0;
            for (String id : idsOf(req)) {
                if (usercases().get(Backend.team(req), id) != null) {
                    deleteUsercase(Backend.team(req), id);
                    n++;
                }
            }
            JsonObject answer = message(n + " cases deleted");
            answer.addProperty("deleted", n);
            return answer;
        });
        Backend.route("PUT", "labels/usercases/{id}", req -> {
            JsonObject uc = usercases().require(Backend.team(req), req.param("id"));
            Set<String> labels = new LinkedHashSet<>(strings(uc.get("labels")));
            for (String l : strings(req.body.get("labels"))) {
                col("labels").require(Backend.team(req), l);
                labels.add(l);
            }
            labels.removeAll(strings(req.body.get("remove_labels")));
            JsonObject change = new JsonObject();
            change.add("labels", array(labels));
            usercases().update(Backend.team(req), uc.get("id").getAsString(), change);
            return caseView(Backend.team(req), usercases().require(Backend.team(req), req.param("id")));
        });
        Backend.route("PUT", "trackApplications", req -> {
            boolean tracking = Boolean.parseBoolean(req.string("tracking"));
            for (String id : strings(req.body.get("usercases"))) {
                JsonObject change = new JsonObject();
                change.addProperty("tracking", tracking);
                usercases().update(Backend.team(req), id, change);
            }
            return message(tracking ? "Tracking" : "Not tracking");
        });
        Backend.route("GET", "cases/{id}", req -> {
            JsonObject c = cases().require(null, req.param("id"));
            List<JsonObject> mine = all(usercases(), Backend.team(req), where("case", c.get("id").getAsString()));
            return mine.isEmpty() ? courtView(Backend.team(req), c) : caseView(Backend.team(req), mine.get(0));
        });
        Backend.route("POST", "cases/find", req -> {
            JsonArray found = new JsonArray();
            for (JsonObject c : cases().byIds(null, idsOf(req))) {
                found.add(courtView(Backend.team(req), c));
            }
            JsonObject answer = new JsonObject();
            answer.add("cases", found);
            return answer;
        });
        Backend.route("PUT", "cases/queue/{id}", req -> {
            String id = req.param("id");
            JsonObject uc = usercases().get(Backend.team(req), id);
            String caseId = uc != null ? str(uc, "case") : cases().require(null, id).get("id").getAsString();
            JsonObject change = new JsonObject();
            change.addProperty("queuedAt", Store.iso(System.currentTimeMillis()));
            cases().update(null, caseId, change);
            return message("Case queued for re-sync");
        });
        Backend.route("GET", "usercase/{id}/timeWiseSummary", req -> timeWiseSummary(req));

        // finding a case to add
        Backend.route("GET", "addcase/searchCase", req -> {
            JsonObject q = req.query("caseNum") == null ? new JsonObject() : JsonParser.parseString(req.query("caseNum")).getAsJsonObject();
            JsonObject w = new JsonObject();
            JsonObject num = new JsonObject();
            putIf(num, "forum_num", str(q, "forum"));
            putIf(num, "case_type_num", str(q, "caseType"));
            putIf(num, "case_id", str(q, "caseNumber"));
            putIf(num, "case_year", str(q, "caseYear"));
            JsonArray found = new JsonArray();
            for (JsonObject c : all(cases(), null, null)) {
                if (caseNumsMatch(c, num)) {
                    found.add(courtView(Backend.team(req), c));
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("cases", found);
            return answer;
        });
        Backend.route("POST", "addcase/other/{forumId}", req -> {
            JsonObject params = req.body.has("params") ? req.body.getAsJsonObject("params") : req.body;
            JsonObject data = params.has("data") && params.get("data").isJsonObject() ? params.getAsJsonObject("data") : new JsonObject();
            // the form sends "<group>_<key>" of the forum's search fields (addCase/fieldGroup) and the tab's own field
            Map<String, String> names = new java.util.HashMap<>();
            JsonObject f = forum(req.param("forumId"));
            JsonObject config = f != null && f.has("add_config") ? f.getAsJsonObject("add_config") : new JsonObject();
            for (JsonElement g : config.has("config") && config.getAsJsonObject("config").has("fieldGroups")
                    ? config.getAsJsonObject("config").getAsJsonArray("fieldGroups") : new JsonArray()) {
                for (JsonElement tab : g.getAsJsonObject().getAsJsonArray("fields")) {
                    names.put(str(tab.getAsJsonObject(), "group") + "_" + str(tab.getAsJsonObject(), "key"), "");
                }
            }
            for (Map.Entry<String, JsonElement> byValue : config.has("searchFields") ? config.getAsJsonObject("searchFields").entrySet()
                    : new JsonObject().entrySet()) {
                for (JsonElement field : byValue.getValue().getAsJsonArray()) {
                    JsonObject o = field.getAsJsonObject();
                    names.put(str(o, "group") + "_" + str(o, "key"), str(o, "key"));
                }
            }
            JsonArray found = new JsonArray();
            for (JsonObject c : all(cases(), null, null)) {
                if (!forumOf(c).equals(req.param("forumId"))) {
                    continue;
                }
                boolean ok = true;
                for (Map.Entry<String, JsonElement> e : data.entrySet()) {
                    String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : null;
                    String name = names.getOrDefault(e.getKey(), e.getKey());
                    ok &= v == null || v.isEmpty() || name.isEmpty() || (c.has(name) && Store.matchesSearch(
                            wrap(c.get(name)), v));
                }
                if (ok) {
                    found.add(courtView(Backend.team(req), c));
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("cases", found);
            return answer;
        });
        Backend.route("POST", "addCase/fieldGroup/{key}", req -> {
            // the search fields of one value of the forum's add-case tab field (add_config.searchFields)
            JsonObject f = forum(req.requireString("forumIndex"));
            JsonObject config = f != null && f.has("add_config") ? f.getAsJsonObject("add_config") : new JsonObject();
            JsonObject byValue = config.has("searchFields") ? config.getAsJsonObject("searchFields") : new JsonObject();
            JsonObject answer = new JsonObject();
            answer.add("add", byValue.has(req.requireString("value")) ? byValue.get(req.string("value")) : new JsonArray());
            return answer;
        });
        Backend.route("POST", "cnr/details", req -> {
            String cnr = req.requireString("cnr_number").trim();
            List<JsonObject> found = all(cases(), null, where("gov_cino", cnr));
            if (found.isEmpty()) {
                throw new ApiError(404, "No case with CNR " + cnr);
            }
            JsonObject c = found.get(0);
            JsonObject num = firstNum(c);
            JsonObject answer = new JsonObject();
            for (String k : new String[]{"forum_num", "case_type_num", "case_type", "forum", "short_forum", "case_year", "case_id"}) {
                answer.add(k, num.has(k) ? num.get(k) : c.get(k));
            }
            answer.add("petitioner", c.get("petitioner"));
            answer.add("respondent", c.get("respondent"));
            answer.add("case_nums", c.get("case_nums"));
            return answer;
        });

        // the forum catalogue
        for (String path : new String[]{"forumData", "forumdata"}) {
            Backend.route("GET", path, req -> {
                String q = req.query("q");
                List<JsonObject> forums = all(col("forums"), null, null);
                forums.sort(Store.comparator("sort_key ASC"));
                if ("groupforums".equals(q)) {
                    JsonObject groups = new JsonObject();
                    for (JsonObject f : forums) {
                        if (f.has("group")) {
                            groups.add(str(f, "index"), f.get("group"));
                        }
                    }
                    return groups;
                }
                if (req.query("case_types_for") != null) {
                    JsonArray types = new JsonArray();
                    for (JsonObject f : forums) {
                        if (req.query("case_types_for").equals(str(f, "index")) && f.has("case_types")) {
                            for (JsonElement t : f.getAsJsonArray("case_types")) {
                                JsonObject type = t.getAsJsonObject().deepCopy();
                                type.addProperty("forum", str(f, "index"));
                                if (!type.has("value")) {
                                    type.add("value", type.get("index"));
                                }
                                types.add(type);
                            }
                        }
                    }
                    JsonObject answer = new JsonObject();
                    answer.add("all", types);
                    answer.add("favourites", new JsonArray());
                    return answer;
                }
                JsonArray out = new JsonArray();
                for (JsonObject f : forums) {
                    // the add-case pickers narrow the list to a category, then a state and a district
                    boolean inPlace = true;
                    for (String[] k : new String[][]{{"forumcateg", "category"}, {"state", "state"}, {"district", "district"}}) {
                        inPlace &= req.query(k[0]) == null || req.query(k[0]).equals(str(f, k[1]));
                    }
                    if (inPlace && (!"true".equals(req.query("display_bd")) || (f.has("display_board") && f.get("display_board").getAsBoolean()))) {
                        out.add(f);
                    }
                }
                return out;
            });
        }
        Backend.route("GET", "forumcategories", req -> {
            Set<String> names = new TreeSet<>();
            for (JsonObject f : all(col("forums"), null, null)) {
                if (f.has("category")) {
                    names.add(str(f, "category"));
                }
            }
            JsonArray out = new JsonArray();
            // the catalogue's own categories (name, value, forum_index, state, district) when it holds them
            all(col("forumcategories"), null, null).forEach(out::add);
            for (String n : out.size() > 0 ? new TreeSet<String>() : names) {
                JsonObject o = new JsonObject();
                o.addProperty("name", n);
                // a category picks its forum afterwards (ForumCategory: value, forum_index -1)
                o.addProperty("value", n);
                o.addProperty("forum_index", -1);
                out.add(o);
            }
            // finding a case by its CNR (POST cnr/details) is offered as a category of its own
            JsonObject cnr = new JsonObject();
            cnr.addProperty("name", "CNR Number");
            cnr.addProperty("value", "cnrnumber");
            cnr.addProperty("forum_index", -1);
            out.add(cnr);
            return out;
        });
        Backend.route("GET", "forumslist", req -> {
            // the states of a forum group, or the districts of a state
            String field = req.query("state") != null ? "district" : "state";
            Set<String> values = new TreeSet<>();
            for (JsonObject f : all(col("forums"), null, null)) {
                boolean ok = (req.query("state") == null || req.query("state").equals(str(f, "state")))
                        && (req.query("forumcateg") == null || req.query("forumcateg").equals(str(f, "category")))
                        && (req.query("type") == null || req.query("type").equals(str(f, "type")));
                if (ok && f.has(field)) {
                    values.add(str(f, field));
                }
            }
            return array(values);
        });
        Backend.route("GET", "addCase/findConfig", req -> {
            String index = req.query("forumIndex");
            for (JsonObject f : all(col("forums"), null, where("index", index))) {
                return f.has("add_config") ? f.getAsJsonObject("add_config") : new JsonObject();
            }
            throw new ApiError(404, "No forum " + index);
        });

        // suggestions and their keywords
        Backend.route("GET", "keywords", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject k : all(col("keywords"), Backend.team(req), null)) {
                out.add(keywordView(Backend.team(req), k));
            }
            return out;
        });
        Backend.route("POST", "keywords", req -> {
            String text = req.requireString("searched_keyword").trim();
            JsonObject k = new JsonObject();
            k.addProperty("searched_str", text);
            k.addProperty("search_type", req.string("search_type") == null ? "party" : req.string("search_type"));
            k.add("forums", array(strings(req.body.get("forums"))));
            k.add("users", array(strings(req.body.get("users"))));
            JsonObject created = col("keywords").create(Backend.team(req), Backend.userId(req), k);
            JsonObject answer = message("Keyword added");
            answer.addProperty("success", "true");
            answer.addProperty("id", str(created, "id"));
            return answer;
        });
        Backend.route("PUT", "keywords/{id}", req -> {
            JsonObject change = new JsonObject();
            if (req.body.has("toUpdateForums")) {
                change.add("forums", array(strings(req.body.get("toUpdateForums"))));
            }
            if (req.body.has("toUpdateUsers")) {
                change.add("users", array(strings(req.body.get("toUpdateUsers"))));
            }
            col("keywords").update(Backend.team(req), req.param("id"), change);
            JsonObject answer = message("Keyword updated");
            answer.addProperty("success", "true");
            return answer;
        });
        Backend.route("DELETE", "keywords/{id}", req -> {
            col("keywords").delete(Backend.team(req), req.param("id"));
            return message("Keyword deleted");
        });
        Backend.route("GET", "suggestcases", req -> {
            List<JsonObject> docs = suggestions(Backend.team(req), req.query("search_text"), req.query("filter"));
            int skip = Math.max(0, req.queryInt("skip", 0));
            int limit = req.queryInt("limit", 25);
            JsonArray page = new JsonArray();
            for (int i = skip; i < docs.size() && (limit < 0 || i < skip + limit); i++) {
                page.add(docs.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.add("suggestionDocs", page);
            answer.addProperty("count", docs.size());
            return answer;
        });
        Backend.route("PUT", "suggestcases", req -> {
            int n = 0;
            for (String[] kind : new String[][]{{"addedSuggestion", "added"}, {"removedSuggestion", "removed"}}) {
                for (String caseId : strings(req.body.get(kind[0]))) {
                    JsonObject s = new JsonObject();
                    s.addProperty("case", caseId);
                    s.addProperty("status", kind[1]);
                    col("suggestionstatus").create(Backend.team(req), Backend.userId(req), s);
                    n++;
                }
            }
            JsonObject answer = message(n + " suggestions updated");
            answer.addProperty("updated", n);
            return answer;
        });

        // reporting a data error
        Backend.route("GET", "reportError/categories", req -> {
            JsonObject w = new JsonObject();
            if (req.query("type") != null) {
                w.add("or", orTypes(req.query("type")));
            }
            return Backend.toArray(all(col("errorcategories"), null, w));
        });
        Backend.route("POST", "reportError", req -> {
            req.requireString("error_category");
            JsonObject report = col("errorreports").create(Backend.team(req), Backend.userId(req), req.body);
            JsonObject answer = message("Thank you, the error has been reported");
            answer.addProperty("id", str(report, "id"));
            return answer;
        });
    }

    private static JsonArray orTypes(String type) {
        JsonArray or = new JsonArray();
        or.add(where("type", type));
        JsonObject none = new JsonObject();
        none.add("type", com.google.gson.JsonNull.INSTANCE);
        or.add(none);
        return or;
    }

    private static JsonObject wrap(JsonElement e) {
        JsonObject o = new JsonObject();
        o.add("v", e);
        return o;
    }

    private static void putIf(JsonObject o, String key, String value) {
        if (value != null && !value.isEmpty()) {
            o.addProperty(key, value);
        }
    }

    private static List<String> idsOf(Request req) {
        List<String> ids = new ArrayList<>();
        JsonElement given = req.bodyArray != null ? req.bodyArray : req.body.has("ids") ? req.body.get("ids")
                : req.body.has("where") && req.body.get("where").isJsonObject() ? req.body.getAsJsonObject("where").get("id") : null;
        ids.addAll(strings(given));
        return ids;
    }

    private static JsonArray page(Request req, List<JsonObject> items) {
        Store.Collection dummy = col("usercases");
        Store.Query q = Store.Query.from(req, dummy);
        List<JsonObject> matched = new ArrayList<>();
        for (JsonObject o : items) {
            if (Store.matches(o, q.where) && Store.matchesSearch(o, q.search)) {
                matched.add(o);
            }
        }
        matched.sort(Store.comparator(q.sort));
        JsonArray out = new JsonArray();
        for (int i = q.skip; i < matched.size() && (q.limit < 0 || i < q.skip + q.limit); i++) {
            out.add(matched.get(i));
        }
        return out;
    }

    private static JsonObject firstNum(JsonObject c) {
        JsonArray nums = c.has("case_nums") && c.get("case_nums").isJsonArray() ? c.getAsJsonArray("case_nums") : new JsonArray();
        return nums.size() > 0 ? nums.get(0).getAsJsonObject() : new JsonObject();
    }

    private static String forumOf(JsonObject c) {
        String f = str(firstNum(c), "forum_num");
        return f == null ? String.valueOf(str(c, "forum_num")) : f;
    }

    private static boolean caseNumsMatch(JsonObject c, JsonObject num) {
        if (!c.has("case_nums") || !c.get("case_nums").isJsonArray()) {
            return false;
        }
        for (JsonElement e : c.getAsJsonArray("case_nums")) {
            boolean ok = true;
            for (Map.Entry<String, JsonElement> k : num.entrySet()) {
                ok &= k.getValue().getAsString().equalsIgnoreCase(String.valueOf(str(e.getAsJsonObject(), k.getKey())));
            }
            if (ok) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject forum(String index) {
        List<JsonObject> found = all(col("forums"), null, where("index", index));
        return found.isEmpty() ? null : found.get(0);
    }

    /** The court record for a case number, registered when the court record is not known yet. */
    private static JsonObject findOrRegister(JsonObject caseNum, String userId) {
        String forumNum = str(caseNum, "forum");
        String typeNum = str(caseNum, "case_type");
        String caseId = str(caseNum, "case_id");
        String year = str(caseNum, "case_year");
        if (forumNum == null || caseId == null || year == null) {
            throw new ApiError(400, "case_num needs forum, case_id and case_year");
        }
        JsonObject num = new JsonObject();
        num.addProperty("forum_num", forumNum);
        putIf(num, "case_type_num", typeNum);
        num.addProperty("case_id", caseId);
        num.addProperty("case_year", year);
        synchronized (CaseRoutes.class) {
            for (JsonObject c : all(cases(), null, null)) {
                if (caseNumsMatch(c, num)) {
                    return c;
                }
            }
            JsonObject f = forum(forumNum);
            String typeName = typeNum;
            if (f != null && f.has("case_types")) {
                for (JsonElement t : f.getAsJsonArray("case_types")) {
                    if (String.valueOf(typeNum).equals(str(t.getAsJsonObject(), "index"))) {
                        typeName = str(t.getAsJsonObject(), "name");
                    }
                }
            }
            num.addProperty("forum", f == null ? forumNum : str(f, "full_name"));
            num.addProperty("short_forum", f == null ? forumNum : str(f, "short_name"));
            putIf(num, "case_type", typeName);
            JsonObject c = new JsonObject();
            JsonArray nums = new JsonArray();
            nums.add(num);
            c.add("case_nums", nums);
            c.add("forum", num.get("forum"));
            c.add("short_forum", num.get("short_forum"));
            c.add("case_type", num.get("case_type"));
            c.addProperty("case_id", caseId);
            c.addProperty("case_year", year);
            c.addProperty("custom", false);
            c.addProperty("is_disposed", false);
            return cases().create(null, userId, c);
        }
    }

    private static JsonObject addCases(Request req) {
        String team = Backend.team(req);
        JsonObject body = req.body;
        if (body.has("case_nums")) {
            JsonArray added = new JsonArray();
            int existed = 0;
            for (JsonElement e : body.getAsJsonArray("case_nums")) {
                JsonObject num = e.getAsJsonObject().has("case_num") ? e.getAsJsonObject().getAsJsonObject("case_num") : e.getAsJsonObject();
                JsonObject one = follow(req, findOrRegister(num, Backend.userId(req)), new JsonObject());
                existed += one.get("exists").getAsBoolean() ? 1 : 0;
                added.add(one);
            }
            JsonObject answer = message((added.size() - existed) + " cases added");
            answer.add("usercases", added);
            answer.addProperty("added", added.size() - existed);
            answer.addProperty("existing", existed);
            return answer;
        }
        JsonObject extra = body.deepCopy();
        extra.remove("case_num");
        // a custom case ("custom": 1) carries its own case_num (free-text forum and type), no court list's
        boolean custom = body.has("custom") && !body.get("custom").isJsonNull() && body.get("custom").getAsString().matches("1|true");
        if (body.has("case_num") && !custom) {
            return follow(req, findOrRegister(body.getAsJsonObject("case_num"), Backend.userId(req)), extra);
        }
        if (body.has("case_num") && body.get("case_num").isJsonObject()) {
            body = body.deepCopy();
            for (Map.Entry<String, JsonElement> e : body.remove("case_num").getAsJsonObject().entrySet()) {
                body.add(e.getKey(), e.getValue());
            }
        }
        // a custom case: the team's own record of a matter no court list carries
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!OWN.contains(e.getKey())) {
                c.add(e.getKey(), e.getValue().deepCopy());
                extra.remove(e.getKey());
            }
        }
        if (str(c, "case_id") == null && str(c, "petitioner") == null && str(c, "subject") == null) {
            throw new ApiError(400, "A custom case needs a number, a title or a subject");
        }
        c.addProperty("custom", true);
        c.addProperty("is_disposed", false);
        c.addProperty("owner_team", team);
        if (!c.has("case_nums")) {
            JsonObject num = new JsonObject();
            putIf(num, "forum_num", str(c, "forum_num") == null ? str(c, "forum") : str(c, "forum_num"));
            putIf(num, "case_id", str(c, "case_id"));
            putIf(num, "case_year", str(c, "case_year"));
            putIf(num, "case_type", str(c, "case_type"));
            JsonArray nums = new JsonArray();
            nums.add(num);
            c.add("case_nums", nums);
        }
        return follow(req, cases().create(null, Backend.userId(req), c), extra);
    }

    /** The team follows the court record (once); answers AddCaseResponseJSON's fields. */
    private static JsonObject follow(Request req, JsonObject courtCase, JsonObject fields) {
        String team = Backend.team(req);
        String caseId = courtCase.get("id").getAsString();
        JsonObject uc;
        boolean exists;
        synchronized (CaseRoutes.class) {
            List<JsonObject> mine = all(usercases(), team, where("case", caseId));
            // a followed application (location "application") that is added moves into the workspace: an add
            boolean moved = !mine.isEmpty() && "application".equals(str(mine.get(0), "location"));
            if (moved) {
                JsonObject change = new JsonObject();
                change.addProperty("location", "workspace");
                mine.set(0, usercases().update(team, str(mine.get(0), "id"), change));
            }
            exists = !mine.isEmpty() && !moved;
            if (!mine.isEmpty()) {
                uc = mine.get(0);
            } else {
                JsonObject rec = new JsonObject();
                rec.addProperty("case", caseId);
                rec.addProperty("case_fnum", str(fields, "case_fnum") == null ? "" : str(fields, "case_fnum"));
                rec.addProperty("location", "workspace");
                rec.add("labels", new JsonArray());
                rec.add("subscribers", array(strings(fields.get("subscribers"))));
                rec.add("clients", new JsonArray());
                for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
                    if (!rec.has(e.getKey())) {
                        rec.add(e.getKey(), e.getValue().deepCopy());
                    }
                }
                uc = usercases().create(team, Backend.userId(req), rec);
                // the court's own listings of the case (reference data, no team) become the team's hearings
                for (JsonObject l : all(col("listings"), null, where("case", caseId))) {
                    if (!l.has("team")) {
                        JsonObject copy = l.deepCopy();
                        copy.addProperty("court_listing", str(copy, "id"));
                        copy.remove("id");
                        copy.addProperty("usercase", str(uc, "id"));
                        col("listings").create(team, null, copy);
                    }
                }
                notifySubscribers(req, uc, "case_added", "Case added: " + title(courtCase));
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("exists", exists);
        answer.addProperty("team", team);
        answer.addProperty("id", str(uc, "id"));
        answer.addProperty("case_fnum", str(uc, "case_fnum"));
        answer.addProperty("createdAt", str(uc, "createdAt"));
        answer.addProperty("case", caseId);
        answer.addProperty("cases", caseId);
        answer.addProperty("forum", forumOf(courtCase).matches("\\d+") ? forumOf(courtCase) : "0");
        answer.addProperty("location", str(uc, "location"));
        answer.addProperty("custom", courtCase.has("custom") && courtCase.get("custom").getAsBoolean());
        return answer;
    }

    private static String title(JsonObject c) {
        String p = str(c, "petitioner");
        String r = str(c, "respondent");
        if (p != null || r != null) {
            return (p == null ? "" : p) + " vs " + (r == null ? "" : r);
        }
        JsonObject n = firstNum(c);
        return String.valueOf(str(n, "case_type")) + " " + str(n, "case_id") + "/" + str(n, "case_year");
    }

    private static JsonObject updateUsercase(Request req, String id, JsonObject body) {
        String team = Backend.team(req);
        JsonObject uc = usercases().require(team, id);
        JsonObject change = new JsonObject();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            String k = e.getKey();
            if (k.equals("clients")) {
                Set<String> clients = new LinkedHashSet<>(strings(uc.get("clients")));
                clients.addAll(strings(e.getValue()));
                change.add("clients", array(clients));
            } else if (k.equals("remove_client")) {
                Set<String> clients = new LinkedHashSet<>(strings(change.has("clients") ? change.get("clients") : uc.get("clients")));
                clients.removeAll(strings(e.getValue()));
                change.add("clients", array(clients));
            } else if (k.equals("subscribers")) {
                change.add("subscribers", array(new LinkedHashSet<>(strings(e.getValue()))));
            } else if (k.equals("location")) {
                String loc = e.getValue().getAsString();
                if (!loc.equals("workspace") && !loc.equals("archive")) {
                    throw new ApiError(400, "location must be workspace or archive");
                }
                change.addProperty("location", loc);
            } else if (k.equals("customFields") && e.getValue().isJsonObject() && uc.has("customFields") && uc.get("customFields").isJsonObject()) {
                JsonObject merged = uc.getAsJsonObject("customFields").deepCopy();
                e.getValue().getAsJsonObject().entrySet().forEach(f -> merged.add(f.getKey(), f.getValue()));
                change.add("customFields", merged);
            } else if (k.equals("attributeHierarchies") && e.getValue().isJsonArray()) {
                change.add(k, FieldRoutes.hierarchies(team, e.getValue().getAsJsonArray()));
            } else if (FieldRoutes.casePickerKeys(team).contains(k)) {
                // a case picker's members go under usercase.attributeSubscribers, which the case screen reads
                JsonObject subscribers = change.has("attributeSubscribers") ? change.getAsJsonObject("attributeSubscribers")
                        : uc.get("attributeSubscribers") instanceof JsonObject ? uc.getAsJsonObject("attributeSubscribers").deepCopy() : new JsonObject();
                subscribers.add(k, e.getValue());
                change.add("attributeSubscribers", subscribers);
            } else if (!k.equals("id") && !k.equals("case")) {
                change.add(k, e.getValue());
            }
        }
        JsonObject updated = usercases().update(team, id, change);
        if (change.has("subscribers")) {
            notifySubscribers(req, updated, "case_assigned", "You were assigned a case: " + title(cases().require(null, str(uc, "case"))));
        }
        return caseView(team, updated);
    }

    private static void deleteUsercase(String team, String id) {
        usercases().delete(team, id);
        for (String name : new String[]{"listings", "notes", "tasks", "documents"}) {
            for (JsonObject o : all(col(name), team, where("usercase", id))) {
                col(name).delete(team, str(o, "id"));
            }
        }
    }

    /** The court record as the app reads a case, without a usercase. */
    private static JsonObject courtView(String team, JsonObject c) {
        JsonObject v = c.deepCopy();
        v.remove("owner_team");
        if (!v.has("petitioner") && v.has("petitioners")) {
            v.add("petitioner", v.getAsJsonArray("petitioners").size() > 0 ? v.getAsJsonArray("petitioners").get(0) : null);
        }
        List<JsonObject> listings = all(col("listings"), team, where("case", str(c, "id")));
        JsonObject rm = new JsonObject();
        for (String kind : new String[]{"application", "connected"}) {
            JsonArray items = new JsonArray();
            for (JsonObject m : all(col("relatedmatters"), null, where("mainCase", str(c, "id")))) {
                JsonObject related = cases().get(null, str(m, "relatedCase"));
                if (kind.equals(str(m, "type")) && related != null) {
                    JsonObject item = m.deepCopy(); item.add("relatedCase", related); items.add(item);
                }
            }
            rm.add(kind, items);
        }
        v.add("relatedMatters", rm);
        listings.sort(Store.comparator("dated ASC"));
        v.add("listings", Backend.toArray(listings));
        String today = today();
        String next = null;
        String last = null;
        for (JsonObject l : listings) {
            String d = str(l, "dated");
            if (d != null && d.substring(0, Math.min(10, d.length())).compareTo(today) >= 0) {
                next = next == null ? d : next;
            } else if (d != null) {
                last = d;
            }
        }
        if (next != null || !v.has("next_date")) {
            v.addProperty("next_date", next);
        }
        if (next != null) {
            v.addProperty("sort_date", next); // the workspace groups and orders cases by it (as the app's migration fills it)
        }
        if (last != null) {
            v.addProperty("last_date", last);
        }
        return v;
    }

    /** A usercase as the app's Case: court record, team edits, usercase, linked records. */
    static JsonObject caseView(String team, JsonObject uc) {
        JsonObject c = cases().get(null, str(uc, "case"));
        JsonObject v = courtView(team, c == null ? new JsonObject() : c);
        String ucId = str(uc, "id");
        for (Map.Entry<String, JsonElement> e : uc.entrySet()) {
            if (!OWN.contains(e.getKey())) {
                v.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        v.addProperty("id", str(uc, "case"));
        v.addProperty("usercase_id", ucId);
        JsonObject u = uc.deepCopy();
        u.add("labels", Backend.toArray(col("labels").byIds(team, strings(uc.get("labels")))));
        List<String> subscribers = strings(uc.get("subscribers"));
        u.addProperty("subscribers_csv", String.join(",", subscribers));
        u.add("clients", Backend.toArray(col("clients").byIds(team, strings(uc.get("clients")))));
        // the case's user groups as the app parses them (UserGroup), not their ids
        JsonArray groups = new JsonArray();
        for (JsonObject g : col("usergroups").byIds(team, strings(uc.get("usergroups")))) {
            groups.add(TeamRoutes.groupView(team, g));
        }
        u.add("usergroups", groups);
        u.add("projects", Backend.toArray(all(col("projects"), team, where("usercases", ucId))));
        u.add("invoicesto", Backend.toArray(all(col("newinvoices"), team, where("usercase", ucId))));
        v.add("usercase0", u);
        JsonArray list = new JsonArray();
        list.add(u);
        v.add("usercase", list);
        v.addProperty("allSubscribersCsv", String.join(",", subscribers));
        v.add("case_fnum", uc.get("case_fnum"));
        v.add("location", uc.get("location"));
        v.add("labels", u.get("labels"));
        v.add("customFields", uc.get("customFields"));
        v.add("attributeHierarchies", uc.get("attributeHierarchies"));
        v.addProperty("tracking", uc.has("tracking") && uc.get("tracking").getAsBoolean());
        v.add("documents", Backend.toArray(all(col("documents"), team, where("usercase", ucId))));
        v.add("expenses", Backend.toArray(all(col("expenses"), team, where("usercase", str(uc, "case")))));
        v.add("notes", Backend.toArray(all(col("notes"), team, where("usercase", ucId))));
        v.add("tasks", Backend.toArray(all(col("tasks"), team, where("case", ucId))));
        v.add("papers", Backend.toArray(all(col("papers"), null, where("case", str(uc, "case")))));
        v.addProperty("updatedAt", str(uc, "updatedAt"));
        v.addProperty("createdAt", str(uc, "createdAt"));
        return v;
    }

    private static JsonObject timeWiseSummary(Request req) {
        String team = Backend.team(req);
        JsonObject uc = usercases().require(team, req.param("id"));
        String from = req.query("dateRange[gte]");
        String to = req.query("dateRange[lte]");
        if (from != null && to != null && from.compareTo(to) > 0) {
            String t = from;
            from = to;
            to = t;
        }
        // the case's court record by day, newest first: {id: day, data: {listing: [..], order: [..], ...}}, the
        // keys being "listing" and the paper types (order, judgment, office report, notice)
        java.util.TreeMap<String, JsonObject> days = new java.util.TreeMap<>();
        String[][] kinds = {{"listings", "dated"}, {"papers", "date"}};
        for (String[] k : kinds) {
            for (JsonObject o : all(col(k[0]), null, where("case", str(uc, "case")))) {
                if (k[0].equals("listings") && !team.equals(str(o, "team")) && o.has("team")) {
                    continue;
                }
                if (k[0].equals("listings") && !o.has("team") && !all(col("listings"), team, where("court_listing", str(o, "id"))).isEmpty()) {
                    continue;  // the team's copy of this court listing stands for it
                }
                String d = str(o, k[1]);
                if (d == null) {
                    continue;
                }
                String day = d.substring(0, Math.min(10, d.length()));
                if ((from != null && day.compareTo(from.substring(0, Math.min(10, from.length()))) < 0)
                        || (to != null && day.compareTo(to.substring(0, Math.min(10, to.length()))) > 0)) {
                    continue;
                }
                String key = k[0].equals("listings") ? "listing" : (str(o, "type") == null ? "order" : str(o, "type"));
                JsonObject entry = days.computeIfAbsent(day, x -> new JsonObject());
                if (!entry.has(key)) {
                    entry.add(key, new JsonArray());
                }
                entry.getAsJsonArray(key).add(o);
            }
        }
        JsonArray summary = new JsonArray();
        for (Map.Entry<String, JsonObject> e : days.descendingMap().entrySet()) {
            JsonObject day = new JsonObject();
            day.addProperty("id", e.getKey());
            day.add("data", e.getValue());
            summary.add(day);
        }
        JsonObject answer = new JsonObject();
        answer.add("results", summary);
        return answer;
    }

    private static JsonObject keywordView(String team, JsonObject k) {
        JsonObject v = k.deepCopy();
        v.add("users", Backend.toArray(Accounts.users().byIds(null, strings(k.get("users")))));
        JsonArray users = new JsonArray();
        for (JsonElement u : v.getAsJsonArray("users")) {
            JsonObject o = u.getAsJsonObject();
            JsonObject m = new JsonObject();
            for (String f : new String[]{"id", "name", "email", "firstname", "lastname"}) {
                if (o.has(f)) {
                    m.add(f, o.get(f));
                }
            }
            users.add(m);
        }
        v.add("users", users);
        v.addProperty("fetched_count", String.valueOf(matchesFor(team, k).size()));
        return v;
    }

    /** Court records whose parties carry the keyword, in its forums, not yet followed by the team. */
    private static List<JsonObject> matchesFor(String team, JsonObject keyword) {
        String needle = String.valueOf(str(keyword, "searched_str")).toLowerCase(Locale.ROOT);
        List<String> forums = strings(keyword.get("forums"));
        Set<String> followed = new java.util.HashSet<>();
        for (JsonObject uc : all(usercases(), team, null)) {
            followed.add(str(uc, "case"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : all(cases(), null, null)) {
            if (followed.contains(str(c, "id")) || (c.has("custom") && c.get("custom").getAsBoolean())) {
                continue;
            }
            if (!forums.isEmpty() && !forums.contains(forumOf(c))) {
                continue;
            }
            String parties = (str(c, "petitioner") + " " + str(c, "respondent") + " " + str(c, "petitioners") + " "
                    + str(c, "respondents") + " " + str(c, "pet_advocates") + " " + str(c, "res_advocates")).toLowerCase(Locale.ROOT);
            if (parties.contains(needle)) {
                out.add(c);
            }
        }
        return out;
    }

    private static List<JsonObject> suggestions(String team, String search, String filter) {
        Set<String> decided = new java.util.HashSet<>();
        for (JsonObject s : all(col("suggestionstatus"), team, null)) {
            decided.add(str(s, "case"));
        }
        List<JsonObject> docs = new ArrayList<>();
        Set<String> seen = new java.util.HashSet<>();
        for (JsonObject k : all(col("keywords"), team, null)) {
            for (JsonObject c : matchesFor(team, k)) {
                String id = str(c, "id");
                // filter is the app's status tab: "pending" (cases still running) or "disposed"
                boolean disposed = c.has("is_disposed") && c.get("is_disposed").getAsBoolean();
                if (decided.contains(id) || !seen.add(id) || !Store.matchesSearch(c, search)
                        || ("disposed".equals(filter) != disposed && filter != null && !filter.isEmpty())) {
                    continue;
                }
                JsonObject doc = new JsonObject();
                doc.addProperty("id", id);
                doc.addProperty("team", team);
                doc.addProperty("status", "new");
                doc.add("case", courtView(team, c));
                doc.add("keyword", keywordView(team, k));
                doc.add("createdAt", c.get("createdAt"));
                doc.add("updatedAt", c.get("updatedAt"));
                docs.add(doc);
            }
        }
        return docs;
    }

    // ---------------------------------------------------------------- cause list, display board

    private static void installCauseList() {
        Backend.route("POST", "listings/custom", req -> {
            JsonObject d = req.body.has("listing_details") ? req.body.getAsJsonObject("listing_details") : req.body;
            String ucId = str(d, "usercase");
            JsonObject uc = usercases().require(Backend.team(req), ucId);
            String dated = str(d, "dated");
            if (dated == null || dated.isEmpty()) {
                throw new ApiError(400, "dated is required");
            }
            Store.parseIso(dated);
            JsonObject l = new JsonObject();
            l.addProperty("usercase", ucId);
            l.addProperty("case", str(uc, "case"));
            l.addProperty("dated", dated);
            l.addProperty("causelist_type", "custom");
            putIf(l, "court_num", str(d, "court_num"));
            putIf(l, "item_num", str(d, "item_num"));
            JsonArray bench = new JsonArray();
            for (String b : String.valueOf(str(d, "bench") == null ? "" : str(d, "bench")).split(",")) {
                if (!b.trim().isEmpty()) {
                    bench.add(b.trim());
                }
            }
            l.add("bench", bench);
            l.addProperty("bench_csv", str(d, "bench") == null ? "" : str(d, "bench"));
            JsonArray attorneys = new JsonArray();
            for (String a : String.valueOf(str(d, "attorneys") == null ? "" : str(d, "attorneys")).split(",")) {
                if (!a.trim().isEmpty()) {
                    attorneys.add(a.trim());
                }
            }
            l.add("attorneys", attorneys);
            l.add("assignedUser", new JsonArray());
            JsonObject created = col("listings").create(Backend.team(req), Backend.userId(req), l);
            usercases().update(Backend.team(req), ucId, new JsonObject());
            JsonObject answer = message("Listing added");
            answer.add("listing", created);
            return answer;
        });
        Backend.route("PUT", "listings/remove/{id}", req -> {
            JsonObject l = col("listings").delete(Backend.team(req), req.param("id"));
            if (str(l, "usercase") != null && usercases().get(Backend.team(req), str(l, "usercase")) != null) {
                usercases().update(Backend.team(req), str(l, "usercase"), new JsonObject());
            }
            return message("Listing removed");
        });
        Backend.route("GET", "getlistings/{id}", req -> {
            String id = req.param("id");
            JsonObject uc = usercases().get(Backend.team(req), id);
            Store.Collection c = col("listings");
            Store.Query q = Store.Query.from(req, c);
            q.where.addProperty("case", uc != null ? str(uc, "case") : id);
            if (q.sort == null) {
                q.sort = "dated DESC";
            }
            return Backend.toArray(c.list(Backend.team(req), q));
        });
        Backend.route("GET", "listings", req -> {
            String date = req.query("date");
            List<JsonObject> items = causeList(Backend.team(req), Backend.userId(req), date,
                    "true".equals(req.query("no_applications")), false);
            if ("true".equals(req.query("download"))) {
                StringBuilder csv = new StringBuilder("Court,Item,Case,Title,Purpose\n");
                for (JsonObject i : items) {
                    JsonObject l = i.getAsJsonObject("listing");
                    JsonObject c = i.getAsJsonObject("case");
                    csv.append(csvCell(str(l, "court_num"))).append(',').append(csvCell(str(l, "item_num"))).append(',')
                            .append(csvCell(str(c, "case_type") + " " + str(c, "case_id") + "/" + str(c, "case_year"))).append(',')
                            .append(csvCell(title(c))).append(',').append(csvCell(str(l, "purpose"))).append('\n');
                }
                // the file goes out Base64-encoded, as the app decodes it; a stand-in: CSV text in every format
                return java.util.Base64.getEncoder().encodeToString(csv.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            return Backend.toArray(items);
        });
        Backend.route("GET", "listings/applications", req ->
                Backend.toArray(causeList(Backend.team(req), Backend.userId(req), req.query("date"), false, true)));
        Backend.route("GET", "listings/dates", req -> {
            Set<String> dates = new TreeSet<>();
            for (JsonObject l : all(col("listings"), Backend.team(req), null)) {
                if (str(l, "dated") != null) {
                    // midnight UTC of the day, the form the app's calendar compares against
                    dates.add(Store.iso(Store.parseIso(str(l, "dated").substring(0, Math.min(10, str(l, "dated").length())))));
                }
            }
            return array(dates);
        });
        Backend.route("POST", "listings/attachTeamMemberTolistings", req -> {
            String team = Backend.team(req);
            JsonObject l = col("listings").require(team, req.requireString("id"));
            Set<String> users = new LinkedHashSet<>(strings(l.get("assignedUser")));
            if (req.body.has("data")) {
                users = new LinkedHashSet<>(strings(req.body.get("data")));
            } else if (req.string("addClaimee") != null ? Boolean.parseBoolean(req.string("addClaimee")) : Boolean.parseBoolean(req.string("claim"))) {
                users.add(Backend.userId(req));
            } else {
                users.remove(Backend.userId(req));
            }
            JsonObject change = new JsonObject();
            change.add("assignedUser", array(users));
            JsonObject updated = col("listings").update(team, str(l, "id"), change);
            JsonObject answer = message("Listing updated");
            answer.add("listing", updated);
            return answer;
        });
        Backend.route("GET", "holidays/dates", req -> {
            Set<String> dates = new TreeSet<>();
            for (JsonObject h : all(col("holidays"), null, null)) {
                dates.add(str(h, "date").substring(0, Math.min(10, str(h, "date").length())));
            }
            return array(dates);
        });
        Backend.route("GET", "holidays", req -> {
            String date = req.query("date");
            if (date != null && date.matches("\\d{2}-\\d{2}-\\d{4}")) {
                // the app asks with dd-MM-yyyy
                date = date.substring(6) + "-" + date.substring(3, 5) + "-" + date.substring(0, 2);
            }
            for (JsonObject h : all(col("holidays"), null, null)) {
                if (date != null && str(h, "date").startsWith(date.substring(0, Math.min(10, date.length())))) {
                    return h;
                }
            }
            throw new ApiError(404, "No holiday on " + date);
        });
        Backend.route("POST", "userhearditems", req -> {
            String user = Backend.userId(req);
            for (String id : strings(req.body.get("listings"))) {
                JsonObject l = col("listings").require(Backend.team(req), id);
                Set<String> heard = new LinkedHashSet<>(strings(l.get("heardBy")));
                heard.add(user);
                JsonObject change = new JsonObject();
                change.add("heardBy", array(heard));
                col("listings").update(Backend.team(req), id, change);
            }
            JsonObject answer = message("Marked heard");
            answer.add("heardItems", heardItems(Backend.team(req), user));
            return answer;
        });
        Backend.route("GET", "display", req -> {
            // today's cause list grouped by forum, then by court; the item each court is at is the
            // lowest item not yet heard
            String team = Backend.team(req);
            java.util.TreeMap<String, java.util.TreeMap<String, List<JsonObject>>> byForum = new java.util.TreeMap<>();
            for (JsonObject item : causeList(team, Backend.userId(req), today(), false, false)) {
                JsonObject c = item.getAsJsonObject("case");
                String forumName = str(c, "forum") == null ? "" : str(c, "forum");
                String court = str(item.getAsJsonObject("listing"), "court_num");
                byForum.computeIfAbsent(forumName, x -> new java.util.TreeMap<>())
                        .computeIfAbsent(court == null ? "" : court, x -> new ArrayList<>()).add(item);
            }
            JsonArray out = new JsonArray();
            JsonArray heard = heardItems(team, Backend.userId(req));
            for (Map.Entry<String, java.util.TreeMap<String, List<JsonObject>>> f : byForum.entrySet()) {
                JsonArray courts = new JsonArray();
                for (Map.Entry<String, List<JsonObject>> court : f.getValue().entrySet()) {
                    JsonObject data = new JsonObject();
                    data.addProperty("key", court.getKey());
                    String current = null;
                    for (JsonObject item : court.getValue()) {
                        String itemNum = str(item.getAsJsonObject("listing"), "item_num");
                        if (!heardIds(heard).contains(str(item.getAsJsonObject("listing"), "id")) && itemNum != null
                                && (current == null || compareItems(itemNum, current) < 0)) {
                            current = itemNum;
                        }
                    }
                    data.addProperty("item_no", current);
                    data.add("listings", Backend.toArray(court.getValue()));
                    courts.add(data);
                }
                JsonObject board = new JsonObject();
                board.addProperty("key", f.getKey());
                board.add("courts", courts);
                board.add("heardItems", heard);
                out.add(board);
            }
            return out;
        });
    }

    private static int compareItems(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    private static Set<String> heardIds(JsonArray heardItems) {
        Set<String> ids = new HashSet<>();
        for (JsonElement h : heardItems) {
            ids.add(str(h.getAsJsonObject(), "listing"));
        }
        return ids;
    }

    private static JsonArray heardItems(String team, String user) {
        JsonArray out = new JsonArray();
        for (JsonObject l : all(col("listings"), team, where("heardBy", user))) {
            JsonObject h = new JsonObject();
            h.addProperty("listing", str(l, "id"));
            out.add(h);
        }
        return out;
    }

    private static String csvCell(String s) {
        String v = s == null ? "" : s;
        return v.contains(",") || v.contains("\"") ? "\"" + v.replace("\"", "\"\"") + "\"" : v;
    }

    /** The team's listings on a date as ModelDailyCauselist entries (id, status, listing, case, dates). */
    private static List<JsonObject> causeList(String team, String user, String date, boolean noApplications, boolean applicationsOnly) {
        if (date == null || date.isEmpty()) {
            throw new ApiError(400, "date is required");
        }
        String day = Store.iso(Store.parseIso(date)).substring(0, 10);
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> listings = all(col("listings"), team, null);
        listings.sort(Store.comparator("item_num ASC"));
        for (JsonObject l : listings) {
            String d = str(l, "dated");
            if (d == null || !Store.iso(Store.parseIso(d)).startsWith(day)) {
                continue;
            }
            boolean application = "application".equals(str(l, "causelist_type"));
            if ((noApplications && application) || (applicationsOnly && !application)) {
                continue;
            }
            List<JsonObject> ucs = all(usercases(), team, where("case", str(l, "case")));
            if (ucs.isEmpty()) {
                continue;
            }
            JsonObject c = caseView(team, ucs.get(0));
            c.addProperty("item_num", str(l, "item_num"));  // the board's row reads them from the item's case
            c.addProperty("court_num", str(l, "court_num"));
            c.add("bench_csv", l.get("bench_csv"));
            JsonObject item = new JsonObject();
            item.addProperty("id", str(l, "id"));
            // the cause list's own status (FINAL unless the listing says otherwise, e.g. TENTATIVE); heard
            // items are reported apart, in the display board's heardItems
            item.addProperty("status", str(l, "status") == null ? "FINAL" : str(l, "status"));
            item.add("listing", l);
            item.add("case", c);
            JsonObject next = new JsonObject();
            next.add("dated", c.get("next_date"));
            next.add("next_date", c.get("next_date"));
            item.add("next_date_details", next);
            JsonObject past = new JsonObject();
            past.add("dated", c.get("last_date"));
            item.add("past_date_details", past);
            out.add(item);
        }
        return out;
    }

    // ---------------------------------------------------------------- alerts, notifications

    private static void installAlerts() {
        Backend.route("GET", "caveats", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : col("caveats").list(Backend.team(req), Store.Query.from(req, col("caveats")))) {
                out.add(appealView(a));
            }
            return out;
        });
        Backend.route("POST", "get_caveats", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : col("caveats").byIds(Backend.team(req), idsOf(req))) {
                out.add(appealView(a));
            }
            return out;
        });
        Backend.route("POST", "caveats", req -> {
            JsonObject a = new JsonObject();
            a.addProperty("case_id", req.requireString("case_id").trim());
            a.addProperty("case_year", req.requireString("case_year").trim());
            a.addProperty("high_court", req.requireString("high_court"));
            putIf(a, "court_type", req.string("court_type"));
            a.addProperty("forum", req.string("forum") == null ? "Supreme Court" : req.string("forum"));
            String doj = req.requireString("doj");
            if (doj.matches("\\d{2}-\\d{2}-\\d{4}")) {
                // the app's date picker writes dd-MM-yyyy
                doj = doj.substring(6) + "-" + doj.substring(3, 5) + "-" + doj.substring(0, 2);
            }
            long t = Store.parseIso(doj);
            String iso = Store.iso(t);
            // the judgement date as the app reads it back: day, month and year apart
            a.addProperty("doj", iso.substring(8, 10));
            a.addProperty("yoj", iso.substring(0, 4));
            a.addProperty("moj", iso.substring(5, 7));
            return appealView(col("caveats").create(Backend.team(req), Backend.userId(req), a));
        });
        Backend.route("DELETE", "caveats/{id}", req -> {
            col("caveats").delete(Backend.team(req), req.param("id"));
            return message("Appeal alert deleted");
        });

        // active (proactive) alerts: keywords watched in new filings
        Backend.route("GET", "proactivealerts/keywords", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : col("proactivealerts").list(Backend.team(req), Store.Query.from(req, col("proactivealerts")))) {
                a.addProperty("results_count", proactiveResults(a).size());
                out.add(a);
            }
            JsonObject answer = new JsonObject();
            answer.add("keywords", out);
            return answer;
        });
        Backend.route("POST", "proactivealerts", req -> {
            if (req.string("keyword") == null && req.string("name") == null && !req.body.has("terms_to_match")) {
                throw new ApiError(400, "keyword is required");
            }
            JsonObject answer = message("Alert added");
            answer.add("alert", col("proactivealerts").create(Backend.team(req), Backend.userId(req), proactiveFields(req.body)));
            return answer;
        });
        Backend.route("PUT", "proactivealerts/{id}", req -> {
            JsonObject answer = message("Alert updated");
            answer.add("alert", col("proactivealerts").update(Backend.team(req), req.param("id"), proactiveFields(req.body)));
            return answer;
        });
        Backend.route("DELETE", "proactivealerts/{id}", req -> {
            col("proactivealerts").delete(Backend.team(req), req.param("id"));
            return message("Alert deleted");
        });
        Backend.route("GET", "search/{id}", req -> {
            JsonObject alert = col("proactivealerts").require(Backend.team(req), req.param("id"));
            List<JsonObject> results = proactiveResults(alert);
            String since = req.query("filter[createdAt][>=]");
            List<JsonObject> kept = new ArrayList<>();
            for (JsonObject c : results) {
                if (since == null || since.isEmpty() || Store.parseIso(str(c, "createdAt")) >= Store.parseIso(since)) {
                    // a ProactiveSearchResult: the matched case, what matched, and when
                    JsonObject r = new JsonObject();
                    r.addProperty("id", str(c, "id"));
                    r.add("case", courtView(Backend.team(req), c));
                    r.addProperty("context", title(c));
                    r.add("createdAt", c.get("createdAt"));
                    kept.add(r);
                }
            }
            kept.sort(Store.comparator(req.query("sort")));
            int skip = Math.max(0, req.queryInt("offset", 0));
            int limit = req.queryInt("limit", 25);
            JsonArray page = new JsonArray();
            for (int i = skip; i < kept.size() && (limit < 0 || i < skip + limit); i++) {
                page.add(kept.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.add("results", page);
            answer.addProperty("total", kept.size());
            // the results screen heads the list with the alert's terms and the count
            answer.addProperty("count", kept.size());
            JsonObject keyword = alert.deepCopy();
            keyword.addProperty("strict", alert.has("strict") && alert.get("strict").getAsBoolean());
            keyword.addProperty("match_terms_csv", String.join(",", alert.has("match_terms") ? strings(alert.get("match_terms")) : new ArrayList<>()));
            keyword.addProperty("not_match_csv", String.join(",", alert.has("not_match") ? strings(alert.get("not_match")) : new ArrayList<>()));
            keyword.addProperty("last_search_at", Store.iso(System.currentTimeMillis()));
            answer.add("keyword", keyword);
            return answer;
        });

        // notifications of the signed-in user
        Backend.route("GET", "notifications", req -> {
            Store.Query q = Store.Query.from(req, col("notifications"));
            q.where.addProperty("user", Backend.userId(req));
            String filters = req.query("filters");
            if (filters != null && !filters.isEmpty() && !filters.equals("all")) {
                JsonArray types = new JsonArray();
                for (String f : filters.replace("[", "").replace("]", "").replace("\"", "").split(",")) {
                    if (!f.trim().isEmpty()) {
                        types.add(f.trim());
                    }
                }
                if (types.size() > 0) {
                    q.where.add("type", types);
                }
            }
            return withTime(col("notifications").list(Backend.team(req), q));
        });
        Backend.route("GET", "notifications/recent", req -> {
            Store.Query q = new Store.Query();
            q.where.addProperty("user", Backend.userId(req));
            q.limit = 10;
            return withTime(col("notifications").list(Backend.team(req), q));
        });
        Backend.route("GET", "notifications/seen", req -> {
            JsonObject w = where("user", Backend.userId(req));
            w.addProperty("seen", false);
            int n = 0;
            for (JsonObject o : all(col("notifications"), Backend.team(req), w)) {
                JsonObject change = new JsonObject();
                change.addProperty("seen", true);
                col("notifications").update(Backend.team(req), str(o, "id"), change);
                n++;
            }
            JsonObject answer = message(n + " marked seen");
            answer.addProperty("count", 0);
            return answer;
        });
        Backend.route("GET", "notifications/unseen/count", req -> {
            JsonObject w = where("user", Backend.userId(req));
            w.addProperty("seen", false);
            JsonObject answer = new JsonObject();
            answer.addProperty("count", String.valueOf(all(col("notifications"), Backend.team(req), w).size()));
            return answer;
        });
    }

    /** Notifications with their "time" (when they were made), which the list shows on every row. */
    private static JsonArray withTime(List<JsonObject> notifications) {
        for (JsonObject n : notifications) {
            if (!n.has("time")) {
                n.add("time", n.get("createdAt"));
            }
        }
        return Backend.toArray(notifications);
    }

    /** Appeals found: cases in the alert's forum whose lower-court case is the one the alert names. */
    private static JsonObject appealView(JsonObject a) {
        JsonArray details = new JsonArray();
        for (JsonObject c : all(cases(), null, null)) {
            JsonObject lower = c.has("lower_court") && c.get("lower_court").isJsonObject() ? c.getAsJsonObject("lower_court") : null;
            if (lower == null || !String.valueOf(str(a, "forum")).equalsIgnoreCase(String.valueOf(str(c, "forum")))) {
                continue;
            }
            if (String.valueOf(str(a, "case_id")).equals(str(lower, "case_id")) && String.valueOf(str(a, "case_year")).equals(str(lower, "case_year"))
                    && String.valueOf(str(a, "high_court")).equalsIgnoreCase(String.valueOf(str(lower, "high_court")))) {
                JsonObject d = new JsonObject();
                JsonObject n = firstNum(c);
                d.add("forum", c.get("forum"));
                d.add("case_type", n.get("case_type"));
                d.add("case_id", n.get("case_id"));
                d.add("case_year", n.get("case_year"));
                d.add("petitioner", c.get("petitioner"));
                d.add("respondent", c.get("respondent"));
                d.addProperty("case", str(c, "id"));
                d.addProperty("caveat", c.has("caveat") && c.get("caveat").getAsBoolean());
                details.add(d);
            }
        }
        JsonObject v = a.deepCopy();
        // the app sends the high court's code (its state list) and shows high_court as the court's name
        JsonObject court = col("highcourts").get(null, String.valueOf(str(a, "high_court")));
        if (court != null) {
            v.add("high_court", court.get("name"));
        }
        v.add("details", details);
        v.addProperty("appeals_found", String.valueOf(details.size()));
        int caveats = 0;
        for (JsonElement d : details) {
            caveats += d.getAsJsonObject().get("caveat").getAsBoolean() ? 1 : 0;
        }
        v.addProperty("caveat_found", String.valueOf(caveats));
        return v;
    }

    /**
     * An alert as the app sends it (terms_to_match, not_match, is_strict, forum ids or "-1" for all, user
     * and user-group ids) stored the way the app reads it back (match_terms, strict, forums and users
     * as {id, name}).
     */
    private static JsonObject proactiveFields(JsonObject body) {
        JsonObject a = body.deepCopy();
        // an edit sends its new forums and users under these names
        if (a.has("toUpdateForums")) {
            a.add("forums", a.remove("toUpdateForums"));
        }
        if (a.has("toUpdateUsers")) {
            a.add("users", a.remove("toUpdateUsers"));
        }
        if (a.has("terms_to_match")) {
            a.add("match_terms", a.remove("terms_to_match"));
        }
        if (a.has("is_strict")) {
            a.addProperty("strict", Boolean.parseBoolean(a.remove("is_strict").getAsString()));
        }
        if (a.has("forums")) {
            JsonArray forums = new JsonArray();
            for (String id : strings(a.get("forums"))) {
                for (JsonObject f : all(col("forums"), null, where("index", id))) {
                    JsonObject n = new JsonObject();
                    n.addProperty("id", Integer.parseInt(id));
                    n.add("name", f.get("full_name"));
                    forums.add(n);
                }
            }
            a.add("forums", forums);
        }
        if (a.has("users") && a.get("users").isJsonArray()) {
            JsonArray users = new JsonArray();
            for (String id : strings(a.get("users"))) {
                JsonObject u = Backend.store().collection("users").get(null, id);
                if (u != null) {
                    JsonObject n = new JsonObject();
                    n.addProperty("id", id);
                    n.addProperty("name", (str(u, "firstname") + " " + str(u, "lastname")).trim());
                    users.add(n);
                }
            }
            a.add("users", users);
        }
        if (a.has("usergroups") && a.get("usergroups").isJsonArray()) {
            JsonArray groups = new JsonArray();
            for (String id : strings(a.get("usergroups"))) {
                JsonObject g = new JsonObject();
                g.addProperty("id", id);
                groups.add(g);
            }
            a.add("usergroups", groups);
        }
        return a;
    }

    private static List<JsonObject> proactiveResults(JsonObject alert) {
        String keyword = str(alert, "keyword") != null ? str(alert, "keyword") : str(alert, "name");
        List<String> terms = alert.has("match_terms") ? strings(alert.get("match_terms")) : new ArrayList<>();
        if (keyword != null) {
            terms.add(keyword);
        }
        List<String> excluded = alert.has("not_match") ? strings(alert.get("not_match")) : new ArrayList<>();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : all(cases(), null, null)) {
            if (!(c.has("custom") && c.get("custom").getAsBoolean()) && terms.stream().anyMatch(t -> Store.matchesSearch(c, t))
                    && excluded.stream().noneMatch(t -> Store.matchesSearch(c, t))) {
                out.add(c);
            }
        }
        return out;
    }

    /** Tells each subscriber (other than the one acting) about a case. */
    private static void notifySubscribers(Request req, JsonObject uc, String type, String title) {
        for (String user : strings(uc.get("subscribers"))) {
            if (!user.equals(Backend.userId(req))) {
                JsonObject n = new JsonObject();
                n.addProperty("usercase", str(uc, "id"));
                notify(Backend.team(req), user, type, title, n);
            }
        }
    }

    static void notify(String team, String user, String type, String title, JsonObject fields) {
        JsonObject n = fields.deepCopy();
        n.addProperty("user", user);
        n.addProperty("type", type);
        n.addProperty("title", title);
        n.addProperty("content", title);
        n.addProperty("seen", false);
        n.addProperty("status", "unseen");
        col("notifications").create(team, null, n);
    }

    // ---------------------------------------------------------------- tasks, notes, documents, labels, acts, custom fields

    private static void installRecords() {
        // labels
        Store.Collection labels = col("labels");
        Backend.route("POST", "labels", req -> {
            String name = req.requireString("name").trim();
            for (JsonObject l : all(labels, Backend.team(req), null)) {
                if (name.equalsIgnoreCase(str(l, "name"))) {
                    JsonObject existing = l.deepCopy();
                    existing.addProperty("existed", true);
                    return existing;
                }
            }
            JsonObject l = new JsonObject();
            l.addProperty("name", name);
            l.addProperty("description", req.string("description") == null ? "" : req.string("description"));
            l.addProperty("color", req.string("color") == null ? "#9e9e9e" : req.string("color"));
            JsonObject created = labels.create(Backend.team(req), Backend.userId(req), l);
            created.addProperty("existed", false);
            return created;
        });
        Backend.route("DELETE", "labels/{id}", req -> {
            String id = req.param("id");
            labels.delete(Backend.team(req), id);
            for (String name : new String[]{"usercases", "projects", "usertm"}) {
                for (JsonObject o : all(col(name), Backend.team(req), where("labels", id))) {
                    Set<String> kept = new LinkedHashSet<>(strings(o.get("labels")));
                    kept.remove(id);
                    JsonObject change = new JsonObject();
                    change.add("labels", array(kept));
                    col(name).update(Backend.team(req), str(o, "id"), change);
                }
            }
            return message("Label deleted");
        });

        // tasks
        Store.Collection tasks = col("tasks");
        java.util.Collections.addAll(tasks.filterable, "status", "assigned_to", "created_by");
        Backend.route("GET", "tasks", req -> {
            Store.Query q = Store.Query.from(req, tasks);
            for (String k : new String[]{"case", "project", "usertm"}) {
                String v = req.query(k);
                if (v != null && !v.equals("0") && !v.isEmpty()) {
                    q.where.addProperty(k, v);
                }
            }
            if (!"true".equals(req.query("alltasks")) && !q.where.has("assigned_to") && !q.where.has("case") && !q.where.has("project")) {
                JsonArray or = new JsonArray();
                or.add(where("assigned_to", Backend.userId(req)));
                or.add(where("created_by", Backend.userId(req)));
                q.where.add("or", or);
            }
            JsonArray out = new JsonArray();
            for (JsonObject t : tasks.list(Backend.team(req), q)) {
                out.add(taskView(Backend.team(req), t));
            }
            return out;
        });
        Backend.route("POST", "tasks/new", req -> {
            JsonObject t = new JsonObject();
            t.addProperty("task", req.requireString("task").trim());
            t.addProperty("status", "pending");
            t.addProperty("created_by", Backend.userId(req));
            String assigned = req.string("assigned_to");
            t.addProperty("assigned_to", assigned == null || assigned.isEmpty() ? Backend.userId(req) : assigned);
            for (String k : new String[]{"query_date", "due", "case", "project", "usertm", "zallatro", "populated"}) {
                String v = req.string(k);
                if (v != null && !v.isEmpty() && !v.equals("null")) {
                    t.addProperty(k, v);
                }
            }
            if (t.has("case")) {
                // the case detail sends the court case's id: the task goes to the team's usercase of that case
                for (JsonObject uc : all(usercases(), Backend.team(req), where("case", str(t, "case")))) {
                    t.addProperty("case", str(uc, "id"));
                }
                JsonObject uc = usercases().require(Backend.team(req), str(t, "case"));
                t.addProperty("cases", title(caseView(Backend.team(req), uc)));
            }
            for (String k : new String[]{"progress", "criticality"}) {
                String v = req.string(k);
                if (v != null && v.matches("-?\\d+")) {
                    t.addProperty(k, Integer.parseInt(v));
                }
            }
            JsonObject created = tasks.create(Backend.team(req), Backend.userId(req), t);
            for (Request.Upload u : req.uploads) {
                storeDocument(req, u, "task", str(created, "id"), null);
            }
            if (!str(created, "assigned_to").equals(Backend.userId(req))) {
                JsonObject n = new JsonObject();
                n.addProperty("task", str(created, "id"));
                n.addProperty("view", "Task");  // a "custom" notification that the app's list opens on its view
                notify(Backend.team(req), str(created, "assigned_to"), "custom", "New task: " + str(created, "task"), n);
            }
            return taskView(Backend.team(req), created);
        });
        Backend.route("PUT", "tasks/{id}", req -> {
            JsonObject change = req.body.deepCopy();
            if (change.has("status") && !change.get("status").getAsString().matches("pending|completed|in_progress|inprogress|cancelled")) {
                throw new ApiError(400, "Unknown status " + change.get("status").getAsString());
            }
            for (String k : new String[]{"progress", "criticality"}) {
                if (change.has(k) && change.get(k).isJsonPrimitive() && change.get(k).getAsString().matches("-?\\d+")) {
                    change.addProperty(k, change.get(k).getAsInt());
                }
            }
            return taskView(Backend.team(req), tasks.update(Backend.team(req), req.param("id"), change));
        });
        Backend.route("DELETE", "tasks/{id}", req -> {
            tasks.delete(Backend.team(req), req.param("id"));
            for (JsonObject d : all(col("documents"), Backend.team(req), where("task", req.param("id")))) {
                col("documents").delete(Backend.team(req), str(d, "id"));
            }
            return message("Task deleted");
        });
        Backend.route("POST", "get_tasks", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : tasks.byIds(Backend.team(req), idsOf(req))) {
                out.add(taskView(Backend.team(req), t));
            }
            return out;
        });

        // the generic routes after the specific ones, so that the specific ones answer
        Backend.resource("labels");
        Backend.resource("tasks");

        // notes
        Store.Collection notes = col("notes");
        Backend.route("GET", "notes", req -> {
            Store.Query q = Store.Query.from(req, notes);
            for (Map.Entry<String, List<String>> e : req.query.entrySet()) {
                String k = e.getKey();
                if (!k.matches("skip|limit|search|sort|where|offset") && !k.startsWith("where[")) {
                    q.where.addProperty(k.equals("case") ? "usercase" : k, e.getValue().get(0));
                }
            }
            List<JsonObject> visible = new ArrayList<>();
            for (JsonObject n : notes.list(Backend.team(req), q)) {
                if (!(n.has("private_note") && n.get("private_note").getAsBoolean()) || Backend.userId(req).equals(str(n, "added_by"))) {
                    visible.add(n);
                }
            }
            return Backend.toArray(visible);
        });
        Backend.route("POST", "notes", req -> {
            String content = req.string("content");
            if ((content == null || content.trim().isEmpty()) && req.uploads.isEmpty()) {
                throw new ApiError(400, "content is required");
            }
            JsonObject n = new JsonObject();
            n.addProperty("content", content == null ? "" : content);
            n.addProperty("added_by", Backend.userId(req));
            n.addProperty("user_name", str(req.user, "name"));
            for (Map.Entry<String, JsonElement> e : req.body.entrySet()) {
                String k = e.getKey();
                if (!k.matches("content|mentions|file_names|total_files|private_note|user_groups")) {
                    n.add(k.equals("case") ? "usercase" : k, e.getValue());
                }
            }
            if (n.has("usercase")) {
                // the case screens send the court case's id: the note goes to the team's usercase of that case
                for (JsonObject uc : all(usercases(), Backend.team(req), where("case", str(n, "usercase")))) {
                    n.addProperty("usercase", str(uc, "id"));
                }
                usercases().require(Backend.team(req), str(n, "usercase"));
                n.add("cases", n.get("usercase"));
            }
            n.addProperty("private_note", "true".equals(req.string("private_note")));
            JsonArray groups = new JsonArray();
            if (req.string("user_groups") != null) {
                for (String g : req.string("user_groups").split(",")) {
                    groups.add(g.trim());
                }
            }
            n.add("note_for_ugroups", groups);
            List<String> mentions = strings(req.body.get("mentions"));
            n.add("mentions", array(mentions));
            JsonObject created = notes.create(Backend.team(req), Backend.userId(req), n);
            JsonObject names = req.body.has("file_names") && req.body.get("file_names").isJsonObject()
                    ? req.body.getAsJsonObject("file_names") : new JsonObject();
            JsonArray docs = new JsonArray();
            for (Request.Upload u : req.uploads) {
                if (names.has(u.field)) {
                    u.filename = names.get(u.field).getAsString();
                }
                docs.add(storeDocument(req, u, "note", str(created, "id"), null));
            }
            JsonObject change = new JsonObject();
            change.add("documents", docs);
            created = notes.update(Backend.team(req), str(created, "id"), change);
            for (String user : mentions) {
                if (!user.equals(Backend.userId(req))) {
                    JsonObject f = new JsonObject();
                    f.addProperty("note", str(created, "id"));
                    notify(Backend.team(req), user, "note_mention", str(req.user, "name") + " mentioned you in a note", f);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("note", created);
            answer.addProperty("success", true);
            return answer;
        });
        Backend.route("DELETE", "notes/{id}", req -> {
            JsonObject n = notes.require(Backend.team(req), req.param("id"));
            if (!Backend.userId(req).equals(str(n, "added_by")) && !"owner".equals(str(req.user, "role"))
                    && !"admin".equals(str(req.user, "role"))) {
                throw new ApiError(403, "Only the author can delete this note");
            }
            notes.delete(Backend.team(req), req.param("id"));
            for (JsonObject d : all(col("documents"), Backend.team(req), where("note", req.param("id")))) {
                col("documents").delete(Backend.team(req), str(d, "id"));
            }
            return message("Note deleted");
        });

        // documents
        Store.Collection documents = col("documents");
        Backend.route("POST", "documents", req -> {
            if (req.uploads.isEmpty()) {
                throw new ApiError(400, "file is required");
            }
            JsonObject doc;
            if (req.string("taskid") != null) {
                tasks.require(Backend.team(req), req.string("taskid"));
                doc = storeDocument(req, req.uploads.get(0), "task", req.string("taskid"), req.string("tag"));
            } else if (req.string("tmid") != null) {
                // the detail screen sends the register mark's id: the document goes to the team's mark of it
                String tmid = req.string("tmid");
                for (JsonObject u : all(col("usertm"), Backend.team(req), null)) {
                    if (u.has("trademark") && u.get("trademark").isJsonObject() && tmid.equals(str(u.getAsJsonObject("trademark"), "id"))) {
                        tmid = str(u, "id");
                    }
                }
                doc = storeDocument(req, req.uploads.get(0), "usertm", tmid, req.string("tag"));
            } else {
                throw new ApiError(400, "taskid or tmid is required");
            }
            JsonObject answer = new JsonObject();
            answer.add("newDocument", doc);
            answer.addProperty("success", true);
            return answer;
        });
        Backend.route("POST", "new/documents", req -> {
            if (req.uploads.isEmpty()) {
                throw new ApiError(400, "file is required");
            }
            // AddDocumentModal sends the category name as tag and the record kind as documentCateg
            // ("Paper" for a case, "project documents" for a project)
            String tag = req.string("tag");
            String kind = req.string("documentCateg") == null ? "" : req.string("documentCateg").toLowerCase(Locale.ROOT);
            String field = kind.startsWith("project") ? "project" : "usercase";
            String owner = req.requireString("resourceId");
            if (field.equals("usercase")) {
                // the case screens send the court case's own id (caseDetails.getId()); the team's usercase holds it
                List<JsonObject> byCase = all(usercases(), Backend.team(req), where("case", owner));
                owner = str(byCase.isEmpty() ? usercases().require(Backend.team(req), owner) : byCase.get(0), "id");
            }
            JsonObject doc = storeDocument(req, req.uploads.get(0), field, owner, tag);
            JsonObject change = new JsonObject();
            for (String k : new String[]{"docType", "documentCateg", "description"}) {
                putIf(change, k, req.string(k));
            }
            if (req.string("date") != null && !req.string("date").isEmpty()) {
                change.addProperty("date", req.string("date"));
            }
            doc = documents.update(Backend.team(req), str(doc, "id"), change);
            JsonArray answer = new JsonArray();
            answer.add(doc);
            return answer;
        });
        Backend.route("POST", "documents/{id}", req -> {
            JsonObject change = new JsonObject();
            change.addProperty("description", req.string("description") == null ? "" : req.string("description"));
            return documents.update(Backend.team(req), req.param("id"), change);
        });
        Backend.route("DELETE", "documents/{id}", req -> {
            JsonObject d = documents.delete(Backend.team(req), req.param("id"));
            if (str(d, "blob") != null && col("files").get(null, str(d, "blob")) != null) {
                col("files").delete(null, str(d, "blob"));
            }
            return message("Document deleted");
        });
        Backend.route("GET", "documents/{id}/file", req -> {
            JsonObject d = documents.require(Backend.team(req), req.param("id"));
            return Base64.getDecoder().decode(col("files").require(null, str(d, "blob")).get("data").getAsString());
        });
        Backend.route("GET", "blobs/{id}", req -> {
            JsonObject b = col("blobs").require(null, req.param("id"));
            JsonObject answer = new JsonObject();
            answer.add("id", b.get("id"));
            answer.add("blob", b.get("blob"));
            return answer;
        });

        // bare acts and their links to cases
        Store.Collection acts = col("bareacts");
        Backend.route("GET", "getBareActs", req -> actsPage(req, null));
        Backend.route("GET", "searchBareActs", req -> actsPage(req, req.query("search")));
        Backend.route("GET", "getBareActFilters", req -> {
            JsonObject data = new JsonObject();
            for (String f : new String[]{"state", "ministry", "department"}) {
                Set<String> values = new TreeSet<>();
                for (JsonObject a : all(acts, null, null)) {
                    if (a.has(f)) {
                        values.add(str(a, f));
                    }
                }
                data.add(f, array(values));
            }
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            return answer;
        });
        Backend.route("GET", "getBareAct", req -> {
            JsonObject act = acts.require(null, req.query("id")).deepCopy();
            if (req.query("usercaseid") != null) {
                JsonObject w = where("usercase", req.query("usercaseid"));
                w.addProperty("act_id", str(act, "id"));
                JsonArray linked = new JsonArray();
                boolean actLinked = false;
                for (JsonObject l : all(col("linkedacts"), Backend.team(req), w)) {
                    if (str(l, "section_id") == null) {
                        actLinked = true;
                    } else {
                        linked.add(str(l, "section_id"));
                    }
                }
                act.addProperty("linked", actLinked);
                act.add("linkedSections", linked);
                // ActDetailActivity reads a section's link from its "selected" flag
                // (sections = {chapter: {sub-chapter: [section]}})
                if (act.get("sections") instanceof JsonObject) {
                    for (Map.Entry<String, JsonElement> chapter : act.getAsJsonObject("sections").entrySet()) {
                        if (!chapter.getValue().isJsonObject()) {
                            continue;
                        }
                        for (Map.Entry<String, JsonElement> sub : chapter.getValue().getAsJsonObject().entrySet()) {
                            if (!sub.getValue().isJsonArray()) {
                                continue;
                            }
                            for (JsonElement s : sub.getValue().getAsJsonArray()) {
                                if (s.isJsonObject()) {
                                    s.getAsJsonObject().addProperty("selected", linked.contains(s.getAsJsonObject().get("id")));
                                }
                            }
                        }
                    }
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("Acts", act);
            return answer;
        });
        Backend.route("POST", "linkAct", req -> {
            String ucId = req.requireString("usercaseid");
            usercases().require(Backend.team(req), ucId);
            JsonObject act = acts.require(null, req.requireString("act_id"));
            String section = req.string("section_id");
            if (section != null && section.isEmpty()) {
                section = null;
            }
            JsonObject l = new JsonObject();
            l.addProperty("usercase", ucId);
            l.addProperty("act_id", str(act, "id"));
            l.addProperty("act_name", str(act, "name"));
            if (section != null) {
                l.addProperty("section_id", section);
            }
            JsonObject w = l.deepCopy();
            w.remove("act_name");
            if (section == null) {
                w.add("section_id", com.google.gson.JsonNull.INSTANCE);
            }
            if (all(col("linkedacts"), Backend.team(req), w).isEmpty()) {
                col("linkedacts").create(Backend.team(req), Backend.userId(req), l);
            }
            return message("Linked");
        });
        Backend.route("DELETE", "unlinkAct", req -> {
            JsonObject w = where("usercase", req.requireString("usercaseid"));
            w.addProperty("act_id", req.requireString("act_id"));
            String section = req.string("section_id");
            if (section == null || section.isEmpty()) {
                w.add("section_id", com.google.gson.JsonNull.INSTANCE);
            } else {
                w.addProperty("section_id", section);
            }
            int n = 0;
            for (JsonObject l : all(col("linkedacts"), Backend.team(req), w)) {
                col("linkedacts").delete(Backend.team(req), str(l, "id"));
                n++;
            }
            if (n == 0) {
                throw new ApiError(404, "Not linked");
            }
            return message("Unlinked");
        });

        // custom fields of a record
        Backend.route("POST", "customFields/{resource}/{id}", req -> {
            Store.Collection c = col(collectionFor(req.param("resource")));
            JsonObject rec = c.require(Backend.team(req), req.param("id"));
            JsonObject fields = rec.has("customFields") && rec.get("customFields").isJsonObject()
                    ? rec.getAsJsonObject("customFields").deepCopy() : new JsonObject();
            for (Map.Entry<String, JsonElement> e : req.body.entrySet()) {
                if (!e.getKey().equals("all_documents_being_uploaded")) {
                    fields.add(e.getKey(), e.getValue());
                }
            }
            // all_documents_being_uploaded: [{topKey: field key, docsKey: part name, filename, description}]
            Map<String, JsonObject> parts = new java.util.HashMap<>();
            if (req.string("all_documents_being_uploaded") != null) {
                for (JsonElement m : JsonParser.parseString(req.string("all_documents_being_uploaded")).getAsJsonArray()) {
                    parts.put(str(m.getAsJsonObject(), "docsKey"), m.getAsJsonObject());
                }
            }
            JsonArray uploaded = new JsonArray();
            for (Request.Upload u : req.uploads) {
                JsonObject meta = parts.get(u.field);
                String key = meta != null && str(meta, "topKey") != null ? str(meta, "topKey") : u.field;
                JsonObject doc = storeDocument(req, u, "customField", req.param("id"), req.param("resource"));
                if (meta != null && str(meta, "description") != null) {
                    JsonObject d = new JsonObject();
                    d.addProperty("description", str(meta, "description"));
                    doc = col("documents").update(Backend.team(req), str(doc, "id"), d);
                }
                uploaded.add(doc);
                JsonArray list = fields.has(key) && fields.get(key).isJsonArray() ? fields.getAsJsonArray(key) : new JsonArray();
                list.add(doc);
                fields.add(key, list);
            }
            JsonObject change = new JsonObject();
            change.add("customFields", fields);
            JsonObject updated = c.update(Backend.team(req), req.param("id"), change);
            JsonObject answer = message("Saved");
            answer.add("customFields", updated.get("customFields"));
            answer.add("documents", uploaded);
            answer.add("fieldGroups", FieldRoutes.fieldGroups(Backend.team(req), req.param("resource"), updated.getAsJsonObject("customFields")));
            return answer;
        });
        // the dependants of a changed field, asked after each save and when a form's enum field changes
        // ({resource_id (absent on a form of a new record), field: "<group>_<key>", value}): the fields that
        // the team's field settings name in the changed field's dependantFields, with the record's values,
        // under "add" (none: an empty list)
        Backend.route("POST", "customFields/change/{resource}", req -> {
            String team = Backend.team(req);
            String field = req.requireString("field");
            JsonObject rec = req.string("resource_id") == null ? null
                    : col(collectionFor(req.param("resource"))).get(team, req.string("resource_id"));
            JsonArray groups = FieldRoutes.fieldGroups(team, req.param("resource"), rec != null && rec.get("customFields") instanceof JsonObject
                    ? rec.getAsJsonObject("customFields") : new JsonObject());
            Map<String, JsonObject> byKey = new java.util.LinkedHashMap<>();
            for (JsonElement g : groups) {
                for (JsonElement f : g.getAsJsonObject().has("fields") ? g.getAsJsonObject().getAsJsonArray("fields") : new JsonArray()) {
                    byKey.put(str(f.getAsJsonObject(), "group") + "_" + str(f.getAsJsonObject(), "key"), f.getAsJsonObject());
                }
            }
            JsonArray add = new JsonArray();
            JsonObject changed = byKey.get(field);
            for (String key : strings(changed == null ? null : changed.get("dependantFields"))) {
                if (byKey.containsKey(key)) {
                    add.add(byKey.get(key));
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("add", add);
            return answer;
        });
    }

    private static String collectionFor(String resource) {
        String r = resource.toLowerCase(Locale.ROOT);
        if (r.startsWith("usercase") || r.equals("case") || r.equals("cases")) {
            return "usercases";
        }
        if (r.startsWith("project")) {
            return "projects";
        }
        if (r.startsWith("client") || r.equals("contact")) {
            return "clients";
        }
        if (r.startsWith("compan")) {
            return "companies";
        }
        if (r.startsWith("usertm") || r.startsWith("trademark")) {
            return "usertm";
        }
        return r;
    }

    private static JsonObject actsPage(Request req, String search) {
        Store.Collection acts = col("bareacts");
        Store.Query q = Store.Query.from(req, acts);
        q.search = search;
        for (String f : new String[]{"state", "ministry", "department"}) {
            if (req.query(f) != null) {
                q.where.addProperty(f, req.query(f));
            }
        }
        if (q.sort == null) {
            q.sort = "name ASC";
        }
        JsonArray page = new JsonArray();
        for (JsonObject a : acts.list(null, q)) {
            a.remove("sections");
            page.add(a);
        }
        JsonObject answer = new JsonObject();
        answer.add("Acts", page);
        answer.addProperty("count", acts.count(null, q));
        return answer;
    }

    private static JsonObject taskView(String team, JsonObject t) {
        JsonObject v = t.deepCopy();
        v.add("documents", Backend.toArray(all(col("documents"), team, where("task", str(t, "id")))));
        return v;
    }

    /** Keeps an upload: its bytes in "files", its Document record (with a download url) in "documents". */
    private static JsonObject storeDocument(Request req, Request.Upload u, String field, String ownerId, String tag) {
        JsonObject file = new JsonObject();
        file.addProperty("data", Base64.getEncoder().encodeToString(u.data));
        file.addProperty("contentType", u.contentType);
        JsonObject stored = col("files").create(null, Backend.userId(req), file);
        JsonObject d = new JsonObject();
        d.addProperty(field, ownerId);
        d.addProperty("name", u.filename);
        putIf(d, "tag", tag);
        d.addProperty("blob", str(stored, "id"));
        d.addProperty("size", u.data.length);
        d.addProperty("addedBy", str(req.user, "name"));
        d.addProperty("date", Store.iso(System.currentTimeMillis()));
        JsonObject doc = col("documents").create(Backend.team(req), Backend.userId(req), d);
        JsonObject change = new JsonObject();
        String url = "documents/" + str(doc, "id") + "/file";
        change.addProperty("url", url);
        change.addProperty("belvinia_url", url);
        return col("documents").update(Backend.team(req), str(doc, "id"), change);
    }
}
