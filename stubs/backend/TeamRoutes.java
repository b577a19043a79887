/*
 * Stand-in backend (see Backend): the endpoints for projects, cabinet items, external resources, links, inventory, contacts, companies, team, profile, settings and payments.
 *
 * Projects keep ids of their members, clients, companies, cases and labels and are answered as
 * ProjectModel with those records resolved and their notes, documents, expenses, invoices, tasks
 * and time logged gathered from the other collections. Contacts ("clients"), companies and
 * company groups link to each other by id. Any-cabinet (zallaTro) and external-resource items
 * follow a cabinet config that the team owner stores with POST zallaTro / POST externalResource.
 * Links between records are kept both ways in "linkedresources". Payments go through a quote and
 * are only captured for payment ids that the (stand-in) gateway reports as paid: capture(...).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class TeamRoutes {
    /** Payment ids the gateway reports as paid, with the amount (paise) paid. */
    private static final Map<String, Integer> GATEWAY_PAID = new HashMap<>();
    /** The plans on sale: id, name, description, monthly price, annual price (paise), annual discount %. */
    private static final Object[][] PLANS = {
            {"solo", "Solo", "One advocate, all modules", 99900, 999000, 17},
            {"team", "Team", "Up to ten members, all modules", 299900, 2999000, 17},
    };
    /** States with their taxes: code, name, then tax name and rate pairs. */
    private static final Object[][] STATES = {
            {"DL", "Delhi", "CGST", 9, "SGST", 9},
            {"MH", "Maharashtra", "IGST", 18},
            {"KA", "Karnataka", "IGST", 18},
    };

    private TeamRoutes() {
    }

    /** The stand-in gateway's side of a payment: marks paymentId as paid with the given amount. */
    public static synchronized void capture(String paymentId, int amount) {
        GATEWAY_PAID.put(paymentId, amount);
    }

    static void install() {
        installProjects();
        installLinksAndInventory();
        installCabinets();
        installContacts();
        installTeam();
        installPayments();
    }

    // ---------------------------------------------------------------- projects

    private static void installProjects() {
        for (String f : new String[]{"archived", "partner", "project_category", "status", "approval_status", "added_by"}) {
            col("projects").filterable.add(f);
        }
        Backend.route("GET", "projects", req -> {
            List<JsonObject> found = col("projects").list(Backend.team(req), Store.Query.from(req, col("projects")));
            return views(found, p -> projectView(req, p));
        });
        Backend.route("POST", "get_projects", req -> {
            List<JsonObject> found = col("projects").byIds(Backend.team(req), bodyIds(req));
            if (!"true".equals(req.query("showArchived"))) {
                found.removeIf(p -> bool(p.get("archived")));
            }
            return views(found, p -> projectView(req, p));
        });
        Backend.route("POST", "projects", TeamRoutes::createProject);
        Backend.route("GET", "projects/{id}", req -> projectView(req, col("projects").require(Backend.team(req), req.param("id"))));
        Backend.route("PUT", "projects/{id}", TeamRoutes::updateProject);
        Backend.route("DELETE", "projects/{id}", req -> {
            JsonObject gone = col("projects").delete(Backend.team(req), req.param("id"));
            unlinkAll(Backend.team(req), "Project", req.param("id"));
            return gone;
        });
        Backend.route("PUT", "projects/archive/{id}", req -> archive(req, false, true));
        Backend.route("PUT", "projects/unarchive/{id}", req -> archive(req, false, false));
        Backend.route("PUT", "projects/archive_team/{id}", req -> archive(req, true, true));
        Backend.route("PUT", "projects/unarchive_team/{id}", req -> archive(req, true, false));
        Backend.route("PUT", "projects/approvalStatus/{id}", TeamRoutes::approve);
        Backend.route("PUT", "labels/projects/{id}", req -> {
            JsonObject p = col("projects").require(Backend.team(req), req.param("id"));
            Set<String> labels = new LinkedHashSet<>(ids(p.get("labels")));
            for (String l : ids(req.body.get("labels"))) {
                col("labels").require(Backend.team(req), l);
                labels.add(l);
            }
            labels.removeAll(ids(req.body.get("remove_labels")));
            JsonObject change = new JsonObject();
            change.add("labels", array(labels));
            return projectView(req, col("projects").update(Backend.team(req), p.get("id").getAsString(), change));
        });
        Backend.route("GET", "projects/category", req -> Backend.toArray(categories(Backend.team(req))));
        Backend.route("POST", "projects/category", req -> {
            requireOwner(req);
            JsonObject c = new JsonObject();
            c.addProperty("name", req.requireString("name"));
            JsonArray stages = new JsonArray();
            for (String s : ids(req.body.get("stages"))) {
                JsonObject stage = new JsonObject();
                stage.addProperty("name", s);
                stages.add(stage);
            }
            c.add("stages", stages);
            return col("projectcategories").create(Backend.team(req), Backend.userId(req), c);
        });
        Backend.route("GET", "companycode/{id}/{resource}", TeamRoutes::nextCode);
        Backend.route("GET", "clientgroupcode/{letter}", req -> {
            String letter = req.param("letter").trim().toUpperCase(Locale.ROOT);
            int n = 1;
            for (JsonObject g : col("clientgroups").list(Backend.team(req), new Store.Query())) {
                if (str(g, "file_number") != null && str(g, "file_number").toUpperCase(Locale.ROOT).startsWith(letter)) {
                    n++;
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("nextGroupCode", letter + String.format(Locale.ROOT, "%02d", n));
            return answer;
        });
    }

    private static Object createProject(Request req) {
        String team = Backend.team(req);
        JsonObject b = req.body;
        JsonObject p = new JsonObject();
        p.addProperty("name", req.requireString("name").trim());
        for (String k : new String[]{"description", "start_date", "end_date", "file_number"}) {
            if (str(b, k) != null) {
                p.addProperty(k, str(b, k));
            }
        }
        p.addProperty("billable", bool(b.get("billable")));
        String categoryId = str(b, "project_category");
        JsonObject category = categoryId == null ? null : col("projectcategories").require(team, categoryId);
        if (category != null) {
            p.addProperty("project_category", categoryId);
            JsonArray stages = category.getAsJsonArray("stages");
            if (stages != null && stages.size() > 0) {
                p.addProperty("status", stages.get(0).getAsJsonObject().get("name").getAsString());
            }
        }
        String partner = str(b, "partner");
        if (partner != null) {
            member(team, partner);
            p.addProperty("partner", partner);
        }
        p.add("users", checkedIds(team, "users", b.get("users_final")));
        p.add("clients", checkedIds(team, "clients", b.get("clients_final")));
        p.add("companies", checkedIds(team, "companies", b.get("companies_final")));
        p.add("usergroups", checkedIds(team, "usergroups", b.get("usergroups_final")));
        p.add("usercases", new JsonArray());
        p.add("labels", new JsonArray());
        p.add("archivedBy", new JsonArray());
        p.addProperty("archived", false);
        p.addProperty("added_by", Backend.userId(req));
        boolean needsApproval = partner != null && !partner.equals(Backend.userId(req));
        p.addProperty("approval_status", needsApproval ? "pending" : "approved");
        if (b.has("customFields") && b.get("customFields").isJsonObject()) {
            p.add("customFields", b.get("customFields"));
        }
        JsonObject saved = col("projects").create(team, Backend.userId(req), p);
        linkAll(team, "Project", saved.get("id").getAsString(), b.get("linkResources"));
        return projectView(req, saved);
    }

    private static Object updateProject(Request req) {
        String team = Backend.team(req);
        String id = req.param("id");
        JsonObject p = col("projects").require(team, id);
        JsonObject b = req.body;
        JsonObject change = new JsonObject();
        JsonObject custom = p.has("customFields") && p.get("customFields").isJsonObject()
                ? p.getAsJsonObject("customFields") : new JsonObject();
        boolean customChanged = false;
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            String k = e.getKey();
            switch (k) {
                case "name": case "description": case "start_date": case "end_date": case "file_number":
                    change.add(k, e.getValue());
                    break;
                case "billable":
                    change.addProperty(k, bool(e.getValue()));
                    break;
                case "partner":
                    if (!e.getValue().isJsonNull()) {
                        member(team, e.getValue().getAsString());
                    }
                    change.add(k, e.getValue());
                    break;
                case "project_category":
                    col("projectcategories").require(team, e.getValue().getAsString());
                    change.add(k, e.getValue());
                    break;
                case "users_final": case "clients_final": case "companies_final": case "usergroups_final": {
                    String field = k.substring(0, k.length() - 6);
                    change.add(field, checkedIds(team, field, e.getValue()));
                    break;
                }
                case "usercases": case "remove_usercases":
                    break;
                case "attributeHierarchies":
                    change.add(k, e.getValue().isJsonArray() ? FieldRoutes.hierarchies(team, e.getValue().getAsJsonArray()) : new JsonArray());
                    break;
                case "status": {
                    String category = change.has("project_category") ? change.get("project_category").getAsString()
                            : str(p, "project_category");
                    if (stageIndex(team, category, e.getValue().getAsString()) < 0) {
                        throw new ApiError(400, "Unknown stage " + e.getValue().getAsString());
                    }
                    change.add("status", e.getValue());
                    break;
                }
                case "customFields":
                    if (e.getValue().isJsonObject()) {
                        for (Map.Entry<String, JsonElement> c : e.getValue().getAsJsonObject().entrySet()) {
                            custom.add(c.getKey(), c.getValue());
                        }
                        customChanged = true;
                    }
                    break;
                default:
                    custom.add(k, e.getValue());
                    customChanged = true;
            }
        }
        if (b.has("usercases") || b.has("remove_usercases")) {
            Set<String> cases = new LinkedHashSet<>(ids(p.get("usercases")));
            for (String c : ids(b.get("usercases"))) {
                col("usercases").require(team, c);
                cases.add(c);
            }
            cases.removeAll(ids(b.get("remove_usercases")));
            change.add("usercases", array(cases));
        }
        if (customChanged) {
            change.add("customFields", custom);
        }
        return projectView(req, col("projects").update(team, id, change));
    }

    private static Object archive(Request req, boolean forTeam, boolean archived) {
        String team = Backend.team(req);
        JsonObject p = col("projects").require(team, req.param("id"));
        JsonObject change = new JsonObject();
        if (forTeam) {
            change.addProperty("archived", archived);
        } else {
            Set<String> by = new LinkedHashSet<>(ids(p.get("archivedBy")));
            if (archived) {
                by.add(Backend.userId(req));
            } else {
                by.remove(Backend.userId(req));
            }
            change.add("archivedBy", array(by));
        }
        return projectView(req, col("projects").update(team, req.param("id"), change));
    }

    private static Object approve(Request req) {
        String team = Backend.team(req);
        JsonObject p = col("projects").require(team, req.param("id"));
        String action = req.requireString("status").toLowerCase(Locale.ROOT);
        String status = action.startsWith("approve") ? "approved" : action.startsWith("reject") ? "rejected" : null;
        if (status == null) {
            throw new ApiError(400, "status must be approve or reject");
        }
        boolean isPartner = Backend.userId(req).equals(str(p, "partner"));
        if (!isPartner && !"owner".equals(str(req.user, "role"))) {
            throw new ApiError(403, "Only the project's partner can approve or reject it");
        }
        if (!"pending".equals(str(p, "approval_status"))) {
            throw new ApiError(400, "The project is not waiting for approval");
        }
        JsonObject change = new JsonObject();
        change.addProperty("approval_status", status);
        change.addProperty("approved_by", Backend.userId(req));
        return projectView(req, col("projects").update(team, req.param("id"), change));
    }

    /** ProjectModel: the stored project with its linked records resolved and gathered. */
    static JsonObject projectView(Request req, JsonObject p) {
        String team = Backend.team(req);
        String id = p.get("id").getAsString();
        JsonObject v = new JsonObject();
        for (String k : new String[]{"id", "name", "description", "start_date", "end_date", "file_number", "approval_status",
                "billable", "team", "added_by", "createdAt", "updatedAt", "status", "customFields", "attributeHierarchies"}) {
            if (p.has(k)) {
                v.add(k, p.get(k));
            }
        }
        String partner = str(p, "partner");
        JsonObject pu = partner == null ? null : Accounts.users().get(team, partner);
        if (pu != null) {
            JsonObject pm = new JsonObject();
            pm.addProperty("id", partner);
            pm.addProperty("name", str(pu, "name"));
            pm.addProperty("email", str(pu, "email"));
            pm.addProperty("team", team);
            v.add("partner", pm);
        }
        String categoryId = str(p, "project_category");
        JsonObject category = categoryId == null ? null : col("projectcategories").get(team, categoryId);
        if (category != null) {
            v.add("project_category", category);
        }
        if (str(p, "status") != null) {
            v.addProperty("status_index", stageIndex(team, categoryId, str(p, "status")));
        }
        JsonArray users = new JsonArray();
        for (String u : ids(p.get("users"))) {
            JsonObject user = Accounts.users().get(team, u);
            if (user != null) {
                users.add(memberView(user));
            }
        }
        v.add("users", users);
        JsonArray clients = new JsonArray();
        for (JsonObject c : col("clients").byIds(team, ids(p.get("clients")))) {
            clients.add(contactLight(c));
        }
        v.add("clients", clients);
        JsonArray companies = new JsonArray();
        for (JsonObject c : col("companies").byIds(team, ids(p.get("companies")))) {
            companies.add(companyLite(c));
        }
        v.add("companies", companies);
        JsonArray groups = new JsonArray();
        for (JsonObject g : col("usergroups").byIds(team, ids(p.get("usergroups")))) {
            groups.add(groupView(team, g));
        }
        v.add("usergroups", groups);
        v.add("usercases", Backend.toArray(col("usercases").byIds(team, ids(p.get("usercases")))));
        v.add("labels", Backend.toArray(col("labels").byIds(team, ids(p.get("labels")))));
        List<JsonObject> notes = where(team, "notes", "project", id);
        notes.removeIf(n -> bool(n.get("private_note")) && !Backend.userId(req).equals(str(n, "added_by")));
        v.add("notes", Backend.toArray(notes));
        List<JsonObject> docs = where(team, "documents", "resourceId", id);
        for (JsonObject d : where(team, "documents", "project", id)) {
            if (docs.stream().noneMatch(x -> x.get("id").equals(d.get("id")))) {
                docs.add(d);
            }
        }
        v.add("documents", Backend.toArray(docs));
        v.add("expenses", Backend.toArray(where(team, "expenses", "project", id)));
        List<JsonObject> invoices = where(team, "newinvoices", "project", id);
        for (JsonObject i : where(team, "newinvoices", "resourceId", id)) {
            if (invoices.stream().noneMatch(x -> x.get("id").equals(i.get("id")))) {
                invoices.add(i);
            }
        }
        v.add("invoicesto", Backend.toArray(invoices));
        List<JsonObject> tasks = where(team, "tasks", "project", id);
        v.add("tasks", Backend.toArray(tasks));
        long seconds = 0;
        for (JsonObject log : where(team, "logs", "project", id)) {
            seconds += logSeconds(log);
        }
        v.addProperty("timeLogged", seconds);
        boolean archived = bool(p.get("archived"));
        v.addProperty("archived", archived);
        v.addProperty("isArchived", archived);
        v.addProperty("archivedForMe", ids(p.get("archivedBy")).contains(Backend.userId(req)));
        List<String> userIds = ids(p.get("users"));
        v.addProperty("users_csv", String.join(",", userIds));
        Set<String> subscribers = new LinkedHashSet<>(userIds);
        if (partner != null) {
            subscribers.add(partner);
        }
        if (str(p, "added_by") != null) {
            subscribers.add(str(p, "added_by"));
        }
        v.addProperty("allSubscribersCsv", String.join(",", subscribers));
        List<String> taskIds = new ArrayList<>();
        tasks.forEach(t -> taskIds.add(t.get("id").getAsString()));
        v.addProperty("tasks_csv", String.join(",", taskIds));
        return v;
    }

    /** The team's project categories; a team without any gets one default category first. */
    private static List<JsonObject> categories(String team) {
        synchronized (TeamRoutes.class) {
            List<JsonObject> found = col("projectcategories").list(team, new Store.Query());
            if (found.isEmpty()) {
                JsonObject c = new JsonObject();
                c.addProperty("name", "General");
                JsonArray stages = new JsonArray();
                for (String s : new String[]{"Open", "In progress", "Closed"}) {
                    JsonObject stage = new JsonObject();
                    stage.addProperty("name", s);
                    stages.add(stage);
                }
                c.add("stages", stages);
                col("projectcategories").create(team, null, c);
                found = col("projectcategories").list(team, new Store.Query());
            }
            return found;
        }
    }

    private static int stageIndex(String team, String categoryId, String stage) {
        JsonObject c = categoryId == null ? null : col("projectcategories").get(team, categoryId);
        if (c == null || !c.has("stages")) {
            return -1;
        }
        JsonArray stages = c.getAsJsonArray("stages");
        for (int i = 0; i < stages.size(); i++) {
            if (stage.equals(str(stages.get(i).getAsJsonObject(), "name"))) {
                return i;
            }
        }
        return -1;
    }

    /** The next file number: a project's from its company's, a company's from its group's. */
    private static Object nextCode(Request req) {
        String team = Backend.team(req);
        String resource = req.param("resource");
        JsonObject answer = new JsonObject();
        if (resource.equals("project")) {
            JsonObject company = col("companies").require(team, req.param("id"));
            int n = where(team, "projects", "companies", req.param("id")).size() + 1;
            answer.addProperty("nextProjectCode", prefix(company) + String.format(Locale.ROOT, "%03d", n));
        } else if (resource.equals("company")) {
            JsonObject group = col("clientgroups").require(team, req.param("id"));
            int n = where(team, "companies", "companyGroup", req.param("id")).size() + 1;
            answer.addProperty("nextCompanyCode", prefix(group) + String.format(Locale.ROOT, "%02d", n));
        } else {
            throw new ApiError(400, "Unknown resource " + resource);
        }
        return answer;
    }

    private static String prefix(JsonObject o) {
        String f = str(o, "file_number");
        return f == null || f.trim().isEmpty() ? "" : f.trim() + "-";
    }

    // ---------------------------------------------------------------- links and inventory

    private static void installLinksAndInventory() {
        Backend.route("PUT", "linkedResources", req -> {
            String team = Backend.team(req);
            String from = resourceName(req.requireString("currentResource"));
            String fromId = req.requireString("currentResourceId");
            String to = resourceName(req.requireString("linkedResource"));
            String toId = req.requireString("linkedResourceId");
            requireRecord(team, from, fromId);
            requireRecord(team, to, toId);
            if (from.equals(to) && fromId.equals(toId)) {
                throw new ApiError(400, "A record cannot be linked to itself");
            }
            link(team, Backend.userId(req), from, fromId, to, toId);
            if (req.body.has("fieldsToCopy") && req.body.get("fieldsToCopy").isJsonArray()) {
                copyFields(team, from, fromId, req.body.getAsJsonArray("fieldsToCopy"), bool(req.body.get("overwriteFields")));
            }
            return linkedOf(team, from, fromId);
        });
        Backend.route("GET", "linkedResources", req -> {
            String resource = req.query("resource");
            String id = req.query("id");
            if (resource == null || id == null) {
                throw new ApiError(400, "resource and id are required");
            }
            return linkedOf(Backend.team(req), resourceName(resource), id);
        });
        Backend.route("GET", "inventory/user", req -> {
            String team = Backend.team(req);
            List<String> ids = new ArrayList<>();
            req.query.getOrDefault("resourceIds[]", Collections.emptyList()).forEach(ids::add);
            req.query.getOrDefault("resourceIds", Collections.emptyList()).forEach(ids::add);
            Map<String, Long> seconds = new LinkedHashMap<>();
            for (JsonObject log : logsOf(team, req.query("resource"), ids)) {
                seconds.merge(logUser(log), logSeconds(log), Long::sum);
            }
            JsonArray results = new JsonArray();
            for (Map.Entry<String, Long> e : seconds.entrySet()) {
                JsonObject user = e.getKey() == null ? null : Accounts.users().get(team, e.getKey());
                JsonObject r = new JsonObject();
                r.addProperty("id", e.getKey());
                r.addProperty("userName", user == null ? null : str(user, "name"));
                r.addProperty("totalDurationInHr", Math.round(e.getValue() / 36.0) / 100f);
                results.add(r);
            }
            JsonObject answer = new JsonObject();
            answer.add("results", results);
            return answer;
        });
        Backend.route("GET", "logs/search", req -> {
            String team = Backend.team(req);
            JsonObject f = new JsonObject();
            if (req.query("filter_by") != null && !req.query("filter_by").trim().isEmpty()) {
                try {
                    f = JsonParser.parseString(req.query("filter_by")).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new ApiError(400, "filter_by must be a JSON object");
                }
            }
            String[][] keys = {{"projects", "project"}, {"usercases", "usercase"}, {"companies", "company"},
                    {"companygroups", "companygroup"}};
            String resource = null;
            List<String> resourceIds = new ArrayList<>();
            for (String[] k : keys) {
                if (f.has(k[0])) {
                    resource = k[1];
                    resourceIds = ids(f.get(k[0]));
                }
            }
            List<JsonObject> logs = resource == null ? col("logs").list(team, new Store.Query()) : logsOf(team, resource, resourceIds);
            List<String> users = ids(f.get("users"));
            String from = str(f, "from");
            String to = str(f, "to");
            List<JsonObject> matched = new ArrayList<>();
            for (JsonObject log : logs) {
                String day = str(log, "log_start") == null ? "" : str(log, "log_start").substring(0, Math.min(10, str(log, "log_start").length()));
                boolean ok = (users.isEmpty() || users.contains(logUser(log)))
                        && (from == null || day.compareTo(from) >= 0) && (to == null || day.compareTo(to) <= 0);
                for (String flag : new String[]{"approved", "saved", "billable"}) {
                    ok &= !bool(f.get(flag)) || bool(log.get(flag));
                }
                if (ok) {
                    matched.add(log);
                }
            }
            matched.sort(Store.comparator("log_start DESC"));
            int skip = Math.max(0, req.queryInt("skip", 0));
            int limit = req.queryInt("limit", 25);
            JsonArray results = new JsonArray();
            for (JsonObject log : matched.subList(Math.min(skip, matched.size()), Math.min(matched.size(), skip + Math.max(0, limit)))) {
                JsonObject r = new JsonObject();
                JsonObject user = logUser(log) == null ? null : Accounts.users().get(team, logUser(log));
                r.add("user", user == null ? JsonNull.INSTANCE : memberView(user));
                r.add("description", log.has("description") ? log.get("description") : JsonNull.INSTANCE);
                r.add("log_start", log.has("log_start") ? log.get("log_start") : JsonNull.INSTANCE);
                long s = logSeconds(log);
                JsonObject d = new JsonObject();
                d.addProperty("hours", s / 3600);
                d.addProperty("minutes", (s % 3600) / 60);
                r.add("duration_dict", d);
                results.add(r);
            }
            JsonObject answer = new JsonObject();
            answer.add("results", results);
            answer.addProperty("count", matched.size());
            return answer;
        });
    }

    /** The time logs booked on the records given, or on the cases and projects of a company or group. */
    private static List<JsonObject> logsOf(String team, String resource, List<String> ids) {
        Set<String> projects = new LinkedHashSet<>();
        Set<String> cases = new LinkedHashSet<>();
        String r = resource == null ? "" : resource;
        if (r.equals("project")) {
            projects.addAll(ids);
        } else if (r.equals("usercase")) {
            cases.addAll(ids);
        } else if (r.equals("company") || r.equals("companygroup")) {
            Set<String> companies = new LinkedHashSet<>();
            for (String id : ids) {
                if (r.equals("company")) {
                    companies.add(id);
                } else {
                    where(team, "companies", "companyGroup", id).forEach(c -> companies.add(c.get("id").getAsString()));
                }
            }
            for (String c : companies) {
                where(team, "projects", "companies", c).forEach(p -> projects.add(p.get("id").getAsString()));
                where(team, "usercases", "companies", c).forEach(p -> cases.add(p.get("id").getAsString()));
            }
        } else {
            throw new ApiError(400, "Unknown resource " + resource);
        }
        List<JsonObject> logs = new ArrayList<>();
        for (JsonObject log : col("logs").list(team, new Store.Query())) {
            if (projects.contains(str(log, "project")) || cases.contains(str(log, "case")) || cases.contains(str(log, "usercase"))) {
                logs.add(log);
            }
        }
        return logs;
    }

    private static String logUser(JsonObject log) {
        return str(log, "user") != null ? str(log, "user") : str(log, "createdBy");
    }

    /** A log's length from duration_dict, else from log_start to log_end. */
    static long logSeconds(JsonObject log) {
        JsonElement d = log.get("duration_dict");
        if (d != null && d.isJsonObject()) {
            JsonObject o = d.getAsJsonObject();
            return 3600L * num(o.get("hours")) + 60L * num(o.get("minutes"));
        }
        if (str(log, "log_start") != null && str(log, "log_end") != null) {
            return Math.max(0, (Store.parseIso(str(log, "log_end")) - Store.parseIso(str(log, "log_start"))) / 1000);
        }
        return 0;
    }

    /** The resource names links are kept under: Case, Project, Trademark or a cabinet key. */
    private static String resourceName(String name) {
        switch (name.toLowerCase(Locale.ROOT)) {
            case "case": case "cases": case "usercase": case "usercases":
                return "Case";
            case "project": case "projects":
                return "Project";
            case "trademark": case "trademarks": case "usertm":
                return "Trademark";
            default:
                return name;
        }
    }

    private static String collectionOf(String resource) {
        switch (resource) {
            case "Case": return "usercases";
            case "Project": return "projects";
            case "Trademark": return "usertm";
            default: return "zallatro";
        }
    }

    private static JsonObject requireRecord(String team, String resource, String id) {
        JsonObject o = col(collectionOf(resource)).require(team, id);
        if (collectionOf(resource).equals("zallatro") && !resource.equals(str(o, "type"))) {
            throw new ApiError(404, "No " + resource + " with id " + id);
        }
        return o;
    }

    private static void link(String team, String user, String a, String aId, String b, String bId) {
        for (JsonObject l : col("linkedresources").list(team, new Store.Query())) {
            if ((a.equals(str(l, "a")) && aId.equals(str(l, "aId")) && b.equals(str(l, "b")) && bId.equals(str(l, "bId")))
                    || (b.equals(str(l, "a")) && bId.equals(str(l, "aId")) && a.equals(str(l, "b")) && aId.equals(str(l, "bId")))) {
                return;
            }
        }
        JsonObject l = new JsonObject();
        l.addProperty("a", a);
        l.addProperty("aId", aId);
        l.addProperty("b", b);
        l.addProperty("bId", bId);
        col("linkedresources").create(team, user, l);
    }

    /** The linkResources part of an add form: [{resource, resourceId}, ...]. */
    private static void linkAll(String team, String resource, String id, JsonElement given) {
        if (given == null || !given.isJsonArray()) {
            return;
        }
        for (JsonElement e : given.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            String other = resourceName(o.get("resource").getAsString());
            String otherId = o.get("resourceId").getAsString();
            requireRecord(team, other, otherId);
            link(team, null, resource, id, other, otherId);
        }
    }

    private static void unlinkAll(String team, String resource, String id) {
        for (JsonObject l : col("linkedresources").list(team, new Store.Query())) {
            if ((resource.equals(str(l, "a")) && id.equals(str(l, "aId"))) || (resource.equals(str(l, "b")) && id.equals(str(l, "bId")))) {
                col("linkedresources").delete(team, l.get("id").getAsString());
            }
        }
    }

    /** {"Case": [ids], "AppealCases": [], "Project": [ids], "Trademark": [ids], "<cabinet key>": [ids]}. */
    private static JsonObject linkedOf(String team, String resource, String id) {
        JsonObject answer = new JsonObject();
        for (String k : new String[]{"Case", "AppealCases", "Project", "Trademark"}) {
            answer.add(k, new JsonArray());
        }
        for (JsonObject l : col("linkedresources").list(team, new Store.Query())) {
            String other = null;
            String otherId = null;
            if (resource.equals(str(l, "a")) && id.equals(str(l, "aId"))) {
                other = str(l, "b");
                otherId = str(l, "bId");
            } else if (resource.equals(str(l, "b")) && id.equals(str(l, "bId"))) {
                other = str(l, "a");
                otherId = str(l, "aId");
            }
            if (other != null && col(collectionOf(other)).get(team, otherId) != null) {
                if (!answer.has(other)) {
                    answer.add(other, new JsonArray());
                }
                answer.getAsJsonArray(other).add(otherId);
            }
        }
        return answer;
    }

    /** Copies the given field values into a cabinet item's or project's custom fields. */
    private static void copyFields(String team, String resource, String id, JsonArray fields, boolean overwrite) {
        JsonObject record = requireRecord(team, resource, id);
        String key = collectionOf(resource).equals("zallatro") ? "values" : "customFields";
        JsonObject values = record.has(key) && record.get(key).isJsonObject() ? record.getAsJsonObject(key) : new JsonObject();
        for (JsonElement e : fields) {
            JsonObject f = e.getAsJsonObject();
            String k = str(f, "key");
            if (k != null && str(f, "value") != null && (overwrite || !values.has(k) || values.get(k).isJsonNull())) {
                values.addProperty(k, str(f, "value"));
            }
        }
        JsonObject change = new JsonObject();
        change.add(key, values);
        col(collectionOf(resource)).update(team, id, change);
    }

    // ---------------------------------------------------------------- any-cabinet and external resources

    private static void installCabinets() {
        for (String kind : new String[]{"zallaTro", "externalResource"}) {
            String listKey = kind.equals("zallaTro") ? "anyCabinets" : "externalResource";
            Backend.route("POST", kind, req -> defineCabinet(req, kind));
            Backend.route("GET", kind + "/{key}/config", req -> {
                JsonObject config = config(Backend.team(req), kind, req.param("key"));
                JsonObject answer = new JsonObject();
                answer.add("config", config);
                answer.add("fields", fieldsFor(config, req.query("category")));
                answer.add("fieldGroups", config.has("fieldGroups") ? config.get("fieldGroups") : new JsonArray());
                return answer;
            });
            Backend.route("GET", kind + "/{key}", req -> {
                String team = Backend.team(req);
                JsonObject config = config(team, kind, req.param("key"));
                List<JsonObject> flat = new ArrayList<>();
                Map<String, JsonObject> byId = new HashMap<>();
                List<String> blacklist = new ArrayList<>(req.query.getOrDefault("blacklistAnyCabinets[]", Collections.emptyList()));
                for (JsonObject item : where(team, "zallatro", "type", req.param("key"))) {
                    if (kind.equals(str(item, "kind")) && !blacklist.contains(item.get("id").getAsString())) {
                        JsonObject f = flatten(item);
                        flat.add(f);
                        byId.put(item.get("id").getAsString(), item);
                    }
                }
                JsonObject filter = jsonParam(req.query("filter"));
                String search = req.query("search");
                flat.removeIf(f -> !Store.matches(f, filter) || !Store.matchesSearch(f, search));
                String sort = req.query("sort");
                flat.sort(Store.comparator(sort == null || sort.trim().equals("{}") ? null : sort));
                int skip = Math.max(0, req.queryInt("skip", 0));
                int limit = req.queryInt("limit", 25);
                JsonArray items = new JsonArray();
                for (JsonObject f : flat.subList(Math.min(skip, flat.size()), Math.min(flat.size(), skip + Math.max(0, limit)))) {
                    items.add(itemView(team, config, byId.get(f.get("id").getAsString())));
                }
                JsonObject answer = new JsonObject();
                answer.add("config", config);
                answer.add(listKey, items);
                return answer;
            });
            Backend.route("POST", kind + "/{key}", req -> {
                String team = Backend.team(req);
                JsonObject config = config(team, kind, req.param("key"));
                JsonObject item = new JsonObject();
                item.addProperty("type", req.param("key"));
                item.addProperty("kind", kind);
                item.add("values", new JsonObject());
                JsonObject saved = col("zallatro").create(team, Backend.userId(req), item);
                saved = writeItem(req, config, saved);
                linkAll(team, req.param("key"), saved.get("id").getAsString(), req.body.get("linkResources"));
                return itemView(team, config, saved);
            });
            Backend.route("GET", kind + "/{key}/{id}", req -> {
                String team = Backend.team(req);
                return itemView(team, config(team, kind, req.param("key")), item(team, kind, req.param("key"), req.param("id")));
            });
            Backend.route("POST", kind + "/{key}/{id}", req -> {
                String team = Backend.team(req);
                JsonObject config = config(team, kind, req.param("key"));
                return itemView(team, config, writeItem(req, config, item(team, kind, req.param("key"), req.param("id"))));
            });
            Backend.route("DELETE", kind + "/{key}/{id}", req -> {
                String team = Backend.team(req);
                item(team, kind, req.param("key"), req.param("id"));
                unlinkAll(team, req.param("key"), req.param("id"));
                return col("zallatro").delete(team, req.param("id"));
            });
        }
        Backend.route("POST", "get_anycabinets/{key}", req -> {
            String team = Backend.team(req);
            JsonObject config = config(team, "zallaTro", req.param("key"));
            JsonArray items = new JsonArray();
            for (JsonObject o : col("zallatro").byIds(team, bodyIds(req))) {
                if (req.param("key").equals(str(o, "type"))) {
                    items.add(itemView(team, config, o));
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("config", config);
            answer.add("anyCabinets", items);
            return answer;
        });
        Backend.route("GET", "metricCards/zallaTro", req -> {
            String team = Backend.team(req);
            String key = req.query("subResource");
            if (key == null) {
                throw new ApiError(400, "subResource is required");
            }
            JsonObject config = config(team, "zallaTro", key);
            List<JsonObject> items = where(team, "zallatro", "type", key);
            JsonObject all = new JsonObject();
            all.addProperty("key", "all");
            all.addProperty("displayName", "All " + (str(config, "pluralItemName") != null ? str(config, "pluralItemName")
                    : str(config, "itemName") + "s"));
            all.addProperty("count", items.size());
            all.add("appFilter", new JsonObject());
            JsonArray sub = new JsonArray();
            if (config.has("categories") && config.get("categories").isJsonArray()) {
                for (JsonElement e : config.getAsJsonArray("categories")) {
                    String ck = str(e.getAsJsonObject(), "key");
                    JsonObject card = new JsonObject();
                    card.addProperty("key", ck);
                    card.addProperty("displayName", str(e.getAsJsonObject(), "displayName"));
                    card.addProperty("count", (int) items.stream().filter(i -> ck != null && ck.equals(str(i, "category"))).count());
                    JsonObject filter = new JsonObject();
                    filter.addProperty("category", ck);
                    card.add("appFilter", filter);
                    sub.add(card);
                }
            }
            all.add("subCards", sub);
            all.addProperty("subCardName", "Categories");
            JsonArray answer = new JsonArray();
            answer.add(all);
            return answer;
        });
    }

    /** The owner stores a cabinet's config (ZallaTroConfig); the team preferences list it. */
    private static Object defineCabinet(Request req, String kind) {
        requireOwner(req);
        String team = Backend.team(req);
        String key = req.requireString("key");
        if (!key.matches("[A-Za-z0-9_]+")) {
            throw new ApiError(400, "key must be letters, digits or _");
        }
        for (JsonObject c : where(team, "cabinetconfigs", "key", key)) {
            col("cabinetconfigs").delete(team, c.get("id").getAsString());
        }
        JsonObject config = req.body.deepCopy();
        config.addProperty("kind", kind);
        if (!config.has("displayName")) {
            config.addProperty("displayName", key);
        }
        if (!config.has("itemName")) {
            config.addProperty("itemName", str(config, "displayName"));
        }
        if (!config.has("navTab")) {
            config.addProperty("navTab", true);
        }
        JsonObject saved = col("cabinetconfigs").create(team, Backend.userId(req), config);
        JsonObject prefs = Accounts.teamPreference(team);
        JsonArray lites = new JsonArray();
        for (JsonElement e : prefs.getAsJsonArray(kind)) {
            if (!key.equals(str(e.getAsJsonObject(), "key"))) {
                lites.add(e);
            }
        }
        JsonObject lite = new JsonObject();
        for (String k : new String[]{"key", "displayName", "itemName", "navTab", "tabName"}) {
            if (saved.has(k)) {
                lite.add(k, saved.get(k));
            }
        }
        lite.addProperty("type", kind);
        lites.add(lite);
        JsonObject change = new JsonObject();
        change.add(kind, lites);
        Accounts.teamPreferences().update(team, prefs.get("id").getAsString(), change);
        return saved;
    }

    private static JsonObject config(String team, String kind, String key) {
        for (JsonObject c : where(team, "cabinetconfigs", "key", key)) {
            if (kind.equals(str(c, "kind"))) {
                c.remove("kind");
                c.remove("team");
                c.remove("createdBy");
                return c;
            }
        }
        throw new ApiError(404, "No " + kind + " " + key);
    }

    private static JsonObject item(String team, String kind, String key, String id) {
        JsonObject o = col("zallatro").require(team, id);
        if (!key.equals(str(o, "type")) || !kind.equals(str(o, "kind"))) {
            throw new ApiError(404, "No " + key + " with id " + id);
        }
        return o;
    }

    /** The config's fields (those of one category when given, if the fields name categories). */
    private static JsonArray fieldsFor(JsonObject config, String category) {
        JsonArray out = new JsonArray();
        if (config.has("fields") && config.get("fields").isJsonArray()) {
            for (JsonElement e : config.getAsJsonArray("fields")) {
                JsonObject f = e.getAsJsonObject();
                if (category == null || !f.has("categories") || ids(f.get("categories")).contains(category)) {
                    out.add(f);
                }
            }
        }
        return out;
    }

    /** Writes a form or JSON body into a cabinet item: field values (keyed group_key or key), category, people, labels, files. */
    private static JsonObject writeItem(Request req, JsonObject config, JsonObject item) {
        String team = Backend.team(req);
        JsonObject values = item.has("values") && item.get("values").isJsonObject() ? item.getAsJsonObject("values") : new JsonObject();
        JsonObject body = req.body;
        if (body.has("customFields") && body.get("customFields").isJsonObject()) {
            body = body.getAsJsonObject("customFields");
        }
        for (JsonElement e : fieldsFor(config, null)) {
            JsonObject f = e.getAsJsonObject();
            String key = str(f, "key");
            String grouped = str(f, "group") + "_" + key;
            JsonElement given = body.has(grouped) ? body.get(grouped) : body.get(key);
            if (given != null) {
                values.add(key, given);
            }
        }
        for (Request.Upload u : req.uploads) {
            JsonObject doc = new JsonObject();
            doc.addProperty("name", u.filename);
            doc.addProperty("size", u.data.length);
            doc.addProperty("resource", str(item, "type"));
            doc.addProperty("resourceId", item.get("id").getAsString());
            JsonObject savedDoc = col("documents").create(team, Backend.userId(req), doc);
            String field = u.field == null ? "file" : u.field;
            String key = field.contains("_") && !values.has(field) ? field.substring(field.indexOf('_') + 1) : field;
            values.addProperty(key, savedDoc.get("id").getAsString());
        }
        JsonObject change = new JsonObject();
        change.add("values", values);
        String category = req.string("category_value") != null ? req.string("category_value") : req.string("category");
        if (category != null) {
            change.addProperty("category", category);
        }
        if (req.body.has("users")) {
            change.add("users", checkedIds(team, "users", req.body.get("users")));
        }
        if (req.body.has("usergroups")) {
            change.add("usergroups", checkedIds(team, "usergroups", req.body.get("usergroups")));
        }
        if (req.body.has("labels")) {
            change.add("labels", checkedIds(team, "labels", req.body.get("labels")));
        }
        return col("zallatro").update(team, item.get("id").getAsString(), change);
    }

    /** A cabinet item with its values put into the config's fields (ZallaTroItem). */
    private static JsonObject itemView(String team, JsonObject config, JsonObject item) {
        String id = item.get("id").getAsString();
        JsonObject v = new JsonObject();
        v.addProperty("id", id);
        v.add("category", item.has("category") ? item.get("category") : JsonNull.INSTANCE);
        v.addProperty("type", str(item, "type"));
        v.add("config", config);
        JsonObject values = item.has("values") ? item.getAsJsonObject("values") : new JsonObject();
        JsonArray fields = new JsonArray();
        for (JsonElement e : fieldsFor(config, str(item, "category"))) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            JsonElement value = values.get(str(f, "key"));
            f.addProperty("value", value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString());
            fields.add(f);
        }
        v.add("fields", fields);
        v.add("fieldGroups", config.has("fieldGroups") ? config.get("fieldGroups") : new JsonArray());
        v.add("tabs", config.has("tabs") ? config.get("tabs") : new JsonArray());
        v.add("buttons", config.has("buttons") ? JsonParser.parseString(config.get("buttons").toString().replace("{id}", id)) : new JsonArray());
        v.add("labels", Backend.toArray(col("labels").byIds(team, ids(item.get("labels")))));
        JsonArray users = new JsonArray();
        for (String u : ids(item.get("users"))) {
            JsonObject user = Accounts.users().get(team, u);
            if (user != null) {
                users.add(memberView(user));
            }
        }
        v.add("users", users);
        JsonArray groups = new JsonArray();
        for (JsonObject g : col("usergroups").byIds(team, ids(item.get("usergroups")))) {
            groups.add(groupView(team, g));
        }
        v.add("usergroups", groups);
        JsonObject linked = linkedOf(team, str(item, "type"), id);
        JsonObject relations = new JsonObject();
        relations.add("Case", linked.get("Case"));
        relations.add("Project", linked.get("Project"));
        relations.add("Trademark", linked.get("Trademark"));
        JsonArray cabinets = new JsonArray();
        for (Map.Entry<String, JsonElement> e : linked.entrySet()) {
            if (!relations.has(e.getKey()) && !e.getKey().equals("AppealCases")) {
                e.getValue().getAsJsonArray().forEach(cabinets::add);
            }
        }
        relations.add("ZallaTro", cabinets);
        v.add("relations", relations);
        v.addProperty("createdAt", str(item, "createdAt"));
        v.addProperty("updatedAt", str(item, "updatedAt"));
        return v;
    }

    /** An item as the list filter and sort see it: id, category, people, labels and field values. */
    private static JsonObject flatten(JsonObject item) {
        JsonObject f = new JsonObject();
        if (item.has("values")) {
            for (Map.Entry<String, JsonElement> e : item.getAsJsonObject("values").entrySet()) {
                f.add(e.getKey(), e.getValue());
            }
        }
        for (String k : new String[]{"id", "category", "users", "usergroups", "labels", "createdAt", "updatedAt"}) {
            if (item.has(k)) {
                f.add(k, item.get(k));
            }
        }
        return f;
    }

    // ---------------------------------------------------------------- contacts, companies, groups

    private static void installContacts() {
        Backend.route("GET", "clients/search", req -> {
            String team = Backend.team(req);
            Store.Query q = Store.Query.from(req, col("clients"));
            if ("".equals(str(q.where, "companyModel"))) {
                q.where.remove("companyModel"); // the contacts list sends an empty company: any company
            }
            if ("1".equals(req.query("orphanClients"))) {
                q.where.add("companyModel", JsonNull.INSTANCE);
            }
            List<String> blacklist = req.query.getOrDefault("blacklist[]", Collections.emptyList());
            if (!blacklist.isEmpty()) {
                JsonObject not = new JsonObject();
                not.add("nin", array(blacklist));
                q.where.add("id", not);
            }
            if (q.sort == null) {
                q.sort = "sortBy ASC";
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("count", col("clients").count(team, q));
            answer.add("clients", views(col("clients").list(team, q), c -> contactView(team, c)));
            return answer;
        });
        Backend.route("POST", "client", req -> {
            String team = Backend.team(req);
            JsonArray given = req.bodyArray;
            if (given == null) {
                given = new JsonArray();
                given.add(req.body);
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : given) {
                JsonObject c = contactFields(team, e.getAsJsonObject(), null);
                out.add(contactLight(col("clients").create(team, Backend.userId(req), c)));
            }
            return out;
        });
        Backend.route("GET", "client/{id}", req -> contactView(Backend.team(req), col("clients").require(Backend.team(req), req.param("id"))));
        Backend.route("PUT", "client/{id}", req -> {
            String team = Backend.team(req);
            JsonObject old = col("clients").require(team, req.param("id"));
            JsonObject change = req.body.has("alert_for") && req.body.size() == 1 ? req.body : contactFields(team, req.body, old);
            return contactLight(col("clients").update(team, req.param("id"), change));
        });
        Backend.route("DELETE", "client/{id}", req -> {
            String team = Backend.team(req);
            JsonObject gone = col("clients").delete(team, req.param("id"));
            for (JsonObject p : where(team, "projects", "clients", req.param("id"))) {
                JsonObject change = new JsonObject();
                List<String> left = ids(p.get("clients"));
                left.remove(req.param("id"));
                change.add("clients", array(left));
                col("projects").update(team, p.get("id").getAsString(), change);
            }
            return gone;
        });
        Backend.route("POST", "settings/client", req -> {
            JsonObject settings = req.user.has("client_settings") ? req.user.getAsJsonObject("client_settings").deepCopy() : new JsonObject();
            if (!settings.has("edit")) {
                settings.addProperty("edit", true);
            }
            for (String k : new String[]{"global", "alert_for", "inactive", "edit"}) {
                if (req.body.has(k)) {
                    settings.add(k, req.body.get(k));
                }
            }
            JsonObject change = new JsonObject();
            change.add("client_settings", settings);
            Accounts.users().update(null, Backend.userId(req), change);
            return settings;
        });
        Backend.route("GET", "messages", req -> {
            Store.Query q = Store.Query.from(req, col("messages"));
            String client = req.query("client");
            if (client != null) {
                q.where.addProperty("client", client);
            }
            return Backend.toArray(col("messages").list(Backend.team(req), q));
        });

        Backend.route("GET", "companies", req -> {
            String team = Backend.team(req);
            Store.Query q = Store.Query.from(req, col("companies"));
            if ("1".equals(req.query("orphanCompanies"))) {
                q.where.add("companyGroup", JsonNull.INSTANCE);
            }
            if (q.sort == null) {
                q.sort = "name ASC";
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("count", col("companies").count(team, q));
            answer.add("companies", views(col("companies").list(team, q), c -> companyView(team, c)));
            return answer;
        });
        Backend.route("POST", "companies", req -> {
            String team = Backend.team(req);
            JsonObject c = companyFields(team, req.body);
            c.addProperty("name", req.requireString("name").trim());
            JsonObject saved = col("companies").create(team, Backend.userId(req), c);
            if (req.body.has("linkContacts")) {
                setMembers(team, "clients", "companyModel", saved.get("id").getAsString(), ids(req.body.get("linkContacts")));
            }
            return companyView(team, saved);
        });
        Backend.route("GET", "companies/{id}", req -> companyView(Backend.team(req), col("companies").require(Backend.team(req), req.param("id"))));
        Backend.route("PUT", "companies/{id}", req -> {
            String team = Backend.team(req);
            col("companies").require(team, req.param("id"));
            JsonObject saved = col("companies").update(team, req.param("id"), companyFields(team, req.body));
            if (req.body.has("linkContacts")) {
                setMembers(team, "clients", "companyModel", req.param("id"), ids(req.body.get("linkContacts")));
            }
            return companyView(team, saved);
        });
        Backend.route("DELETE", "companies/{id}", req -> {
            String team = Backend.team(req);
            JsonObject gone = col("companies").delete(team, req.param("id"));
            setMembers(team, "clients", "companyModel", req.param("id"), Collections.emptyList());
            return gone;
        });
        Backend.route("GET", "company/{id}/{resource}", req -> {
            JsonObject view = companyView(Backend.team(req), col("companies").require(Backend.team(req), req.param("id")));
            JsonObject answer = new JsonObject();
            String r = req.param("resource");
            answer.add(r, view.has(r) ? view.get(r) : new JsonArray());
            return answer;
        });

        Backend.route("GET", "clientgroups", req -> {
            String team = Backend.team(req);
            Store.Query q = Store.Query.from(req, col("clientgroups"));
            if (q.sort == null) {
                q.sort = "name ASC";
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("count", col("clientgroups").count(team, q));
            answer.add("results", views(col("clientgroups").list(team, q), g -> clientGroupView(team, g)));
            return answer;
        });
        Backend.route("POST", "clientgroups", req -> {
            String team = Backend.team(req);
            JsonObject g = new JsonObject();
            g.addProperty("name", req.requireString("name").trim());
            for (String k : new String[]{"description", "file_number", "customFields"}) {
                if (req.body.has(k)) {
                    g.add(k, req.body.get(k));
                }
            }
            JsonObject saved = col("clientgroups").create(team, Backend.userId(req), g);
            setMembers(team, "companies", "companyGroup", saved.get("id").getAsString(), ids(req.body.get("linkcompanies")));
            return clientGroupView(team, saved);
        });
        Backend.route("GET", "clientgroups/{id}", req -> clientGroupView(Backend.team(req), col("clientgroups").require(Backend.team(req), req.param("id"))));
        Backend.route("PUT", "clientgroups/{id}", req -> {
            String team = Backend.team(req);
            col("clientgroups").require(team, req.param("id"));
            JsonObject change = new JsonObject();
            for (String k : new String[]{"name", "description", "file_number", "customFields"}) {
                if (req.body.has(k)) {
                    change.add(k, req.body.get(k));
                }
            }
            JsonObject saved = col("clientgroups").update(team, req.param("id"), change);
            if (req.body.has("linkcompanies")) {
                setMembers(team, "companies", "companyGroup", req.param("id"), ids(req.body.get("linkcompanies")));
            }
            return clientGroupView(team, saved);
        });
        Backend.route("DELETE", "clientgroups/{id}", req -> {
            String team = Backend.team(req);
            JsonObject gone = col("clientgroups").delete(team, req.param("id"));
            setMembers(team, "companies", "companyGroup", req.param("id"), Collections.emptyList());
            return gone;
        });
    }

    /** The stored fields of a contact from ClientPOST (name made from its parts when not given). */
    private static JsonObject contactFields(String team, JsonObject b, JsonObject old) {
        JsonObject c = new JsonObject();
        for (String k : new String[]{"salutation", "firstname", "middlename", "lastname", "name", "gstin", "contact", "alt_contact",
                "email", "address", "alternate_contacts", "custom", "file_number", "group", "customFields", "alert_for", "company"}) {
            if (b.has(k)) {
                c.add(k, b.get(k));
            }
        }
        JsonObject merged = old == null ? new JsonObject() : old.deepCopy();
        c.entrySet().forEach(e -> merged.add(e.getKey(), e.getValue()));
        String name = str(merged, "name");
        if (name == null || name.trim().isEmpty() || (old != null && !b.has("name"))) {
            StringBuilder sb = new StringBuilder();
            for (String k : new String[]{"firstname", "middlename", "lastname"}) {
                if (str(merged, k) != null && !str(merged, k).trim().isEmpty()) {
                    sb.append(sb.length() > 0 ? " " : "").append(str(merged, k).trim());
                }
            }
            name = sb.length() > 0 ? sb.toString() : name;
        }
        if (name == null || name.trim().isEmpty()) {
            throw new ApiError(400, "A contact needs a name");
        }
        c.addProperty("name", name.trim());
        c.addProperty("sortBy", name.trim());
        if (b.has("companyModel")) {
            String company = str(b, "companyModel");
            if (company == null || company.isEmpty()) {
                c.add("companyModel", JsonNull.INSTANCE);
            } else {
                c.addProperty("companyModel", company);
                c.addProperty("company", str(col("companies").require(team, company), "name"));
            }
        } else if (old == null) {
            c.add("companyModel", JsonNull.INSTANCE);
        }
        return c;
    }

    private static JsonObject companyFields(String team, JsonObject b) {
        JsonObject c = new JsonObject();
        for (String k : new String[]{"name", "description", "url", "file_number", "gstin", "address", "customFields"}) {
            if (b.has(k)) {
                c.add(k, b.get(k));
            }
        }
        if (b.has("companyGroup")) {
            String g = str(b, "companyGroup");
            if (g == null || g.isEmpty()) {
                c.add("companyGroup", JsonNull.INSTANCE);
            } else {
                col("clientgroups").require(team, g);
                c.addProperty("companyGroup", g);
            }
        } else {
            c.add("companyGroup", JsonNull.INSTANCE);
        }
        return c;
    }

    /** Makes exactly the given records of a collection point at owner through field. */
    private static void setMembers(String team, String collection, String field, String owner, List<String> members) {
        for (String m : members) {
            col(collection).require(team, m);
        }
        for (JsonObject o : col(collection).list(team, new Store.Query())) {
            String id = o.get("id").getAsString();
            boolean is = owner.equals(str(o, field));
            boolean should = members.contains(id);
            if (is != should) {
                JsonObject change = new JsonObject();
                if (should) {
                    change.addProperty(field, owner);
                } else {
                    change.add(field, JsonNull.INSTANCE);
                }
                if (collection.equals("clients")) {
                    change.add("company", should ? col("companies").require(team, owner).get("name") : JsonNull.INSTANCE);
                }
                col(collection).update(team, id, change);
            }
        }
    }

    private static JsonObject contactLight(JsonObject c) {
        JsonObject v = new JsonObject();
        v.addProperty("id", str(c, "id"));
        v.addProperty("sortBy", str(c, "sortBy"));
        v.addProperty("contact", str(c, "contact"));
        v.addProperty("email", str(c, "email"));
        return v;
    }

    private static JsonObject companyLite(JsonObject c) {
        JsonObject v = new JsonObject();
        v.addProperty("id", str(c, "id"));
        v.addProperty("name", str(c, "name"));
        v.addProperty("file_number", str(c, "file_number"));
        return v;
    }

    /** Contact: the stored contact with its company and the projects, cases and trademarks linked to it. */
    private static JsonObject contactView(String team, JsonObject c) {
        JsonObject v = c.deepCopy();
        v.remove("companyModel");
        String company = str(c, "companyModel");
        JsonObject co = company == null ? null : col("companies").get(team, company);
        if (co != null) {
            v.add("companyModel", companyLite(co));
        }
        addLinked(team, v, "clients", c.get("id").getAsString());
        return v;
    }

    private static JsonObject companyView(String team, JsonObject c) {
        String id = c.get("id").getAsString();
        JsonObject v = c.deepCopy();
        v.remove("companyGroup");
        String group = str(c, "companyGroup");
        JsonObject g = group == null ? null : col("clientgroups").get(team, group);
        if (g != null) {
            JsonObject gl = new JsonObject();
            for (String k : new String[]{"id", "name", "file_number", "description"}) {
                gl.add(k, g.has(k) ? g.get(k) : JsonNull.INSTANCE);
            }
            v.add("companyGroup", gl);
            v.addProperty("group", str(g, "name"));
        }
        JsonArray contacts = new JsonArray();
        where(team, "clients", "companyModel", id).forEach(x -> contacts.add(contactLight(x)));
        v.add("contacts", contacts);
        addLinked(team, v, "companies", id);
        return v;
    }

    private static JsonObject clientGroupView(String team, JsonObject g) {
        String id = g.get("id").getAsString();
        JsonObject v = g.deepCopy();
        JsonArray companies = new JsonArray();
        JsonArray projects = new JsonArray();
        JsonArray cases = new JsonArray();
        JsonArray tms = new JsonArray();
        for (JsonObject c : where(team, "companies", "companyGroup", id)) {
            companies.add(companyLite(c));
            JsonObject linked = new JsonObject();
            addLinked(team, linked, "companies", c.get("id").getAsString());
            projects.addAll(linked.getAsJsonArray("projects"));
            cases.addAll(linked.getAsJsonArray("usercases"));
            tms.addAll(linked.getAsJsonArray("trademark"));
        }
        v.add("companies", companies);
        v.add("projects", projects);
        v.add("usercases", cases);
        v.add("trademark", tms);
        return v;
    }

    /** projects (ClientProject), usercases (ClientUserCase) and trademark (ClientTM) that carry the id in field. */
    private static void addLinked(String team, JsonObject v, String field, String id) {
        JsonArray projects = new JsonArray();
        for (JsonObject p : where(team, "projects", field, id)) {
            JsonObject cp = new JsonObject();
            for (String k : new String[]{"id", "name", "description", "project_category", "team", "createdAt", "updatedAt"}) {
                cp.add(k, p.has(k) ? p.get(k) : JsonNull.INSTANCE);
            }
            projects.add(cp);
        }
        v.add("projects", projects);
        JsonArray cases = new JsonArray();
        for (JsonObject uc : where(team, "usercases", field, id)) {
            JsonObject cu = new JsonObject();
            cu.addProperty("id", str(uc, "id"));
            cu.add("case", uc.has("case") ? uc.get("case") : JsonNull.INSTANCE);
            cases.add(cu);
        }
        v.add("usercases", cases);
        JsonArray tms = new JsonArray();
        for (JsonObject tm : where(team, "usertm", field, id)) {
            JsonObject t = new JsonObject();
            t.addProperty("id", str(tm, "id"));
            t.add("trademark", tm.has("trademark") ? tm.get("trademark") : JsonNull.INSTANCE);
            tms.add(t);
        }
        v.add("trademark", tms);
    }

    // ---------------------------------------------------------------- team and profile

    private static void installTeam() {
        Backend.route("GET", "team/partners", req -> {
            JsonArray out = new JsonArray();
            Store.Query q = new Store.Query();
            q.sort = "name ASC";
            Accounts.users().list(Backend.team(req), q).forEach(u -> out.add(memberView(u)));
            return out;
        });
        Backend.route("GET", "users", req -> {
            JsonObject relations = jsonParam(req.query("relations"));
            JsonArray out = new JsonArray();
            Store.Query q = new Store.Query();
            q.sort = "name ASC";
            for (JsonObject u : Accounts.users().list(Backend.team(req), q)) {
                JsonObject has = u.has("relations") && u.get("relations").isJsonObject() ? u.getAsJsonObject("relations") : new JsonObject();
                if (Store.matches(has, relations)) {
                    out.add(memberView(u));
                }
            }
            return out;
        });
        Backend.route("POST", "users", req -> {
            requireOwner(req);
            JsonObject body = new JsonObject();
            body.addProperty("email", req.requireString("email"));
            body.addProperty("password", req.requireString("password"));
            body.addProperty("firstname", req.requireString("name"));
            JsonObject made = Accounts.register(body).getAsJsonObject("user");
            String id = made.get("id").getAsString();
            String ownTeam = made.get("team").getAsString();
            JsonObject change = new JsonObject();
            change.addProperty("team", Backend.team(req));
            change.addProperty("role", "partner".equals(req.string("role")) ? "partner" : "member");
            for (String k : new String[]{"designation", "phone", "relations", "profile", "address"}) {
                if (req.body.has(k)) {
                    change.add(k, req.body.get(k));
                }
            }
            JsonObject user = Accounts.users().get(null, id);
            Accounts.users().delete(null, id);
            for (Map.Entry<String, JsonElement> e : change.entrySet()) {
                user.add(e.getKey(), e.getValue());
            }
            user.remove("id");
            // the member joins the owner's team: the record is written again under that team, with its
            // sessions pointed at the new id, and the team made for it at sign-up is dropped
            JsonObject moved = Accounts.users().create(Backend.team(req), null, user);
            for (JsonObject s : where(null, "sessions", "user", id)) {
                JsonObject sc = new JsonObject();
                sc.addProperty("user", moved.get("id").getAsString());
                Accounts.sessions().update(null, s.get("id").getAsString(), sc);
            }
            Accounts.teams().delete(null, ownTeam);
            for (JsonObject p : Accounts.teamPreferences().list(ownTeam, new Store.Query())) {
                Accounts.teamPreferences().delete(ownTeam, p.get("id").getAsString());
            }
            return memberView(moved);
        });
        Backend.route("GET", "users/{id}", req -> {
            String team = Backend.team(req);
            JsonObject u = Accounts.users().get(team, req.param("id"));
            if (u == null) {
                throw new ApiError(404, "No user with id " + req.param("id"));
            }
            JsonObject v = new JsonObject();
            for (String k : new String[]{"name", "email", "designation", "address", "alt_contact", "createdAt", "relations"}) {
                if (u.has(k) && !u.get(k).isJsonNull()) v.add(k, u.get(k));
            }
            v.add("contact", u.has("phone") ? u.get("phone") : JsonNull.INSTANCE);
            JsonObject profile = u.has("profile") && u.get("profile").isJsonObject() ? u.getAsJsonObject("profile") : new JsonObject();
            v.add("profile", profile);
            JsonArray reportees = new JsonArray();
            for (JsonObject o : Accounts.users().list(team, new Store.Query())) {
                JsonElement p = o.get("profile");
                if (p != null && p.isJsonObject() && req.param("id").equals(str(p.getAsJsonObject(), "reporting_to"))) {
                    reportees.add(o.get("id").getAsString());
                }
            }
            v.add("reportees", reportees);
            v.addProperty("teamAdmin", "owner".equals(str(u, "role")));
            v.addProperty("verified", true);
            JsonArray groups = new JsonArray();
            for (JsonObject g : where(team, "usergroups", "users", req.param("id"))) {
                groups.add(groupView(team, g));
            }
            v.add("userGroups", groups);
            return v;
        });
        Backend.route("GET", "usergroups", req -> {
            String team = Backend.team(req);
            return views(col("usergroups").list(team, Store.Query.from(req, col("usergroups"))), g -> groupView(team, g));
        });
        Backend.route("POST", "usergroups", req -> {
            requireOwner(req);
            String team = Backend.team(req);
            JsonObject g = new JsonObject();
            g.addProperty("name", req.requireString("name"));
            g.addProperty("description", req.string("description"));
            g.add("users", checkedIds(team, "users", req.body.get("users")));
            return groupView(team, col("usergroups").create(team, Backend.userId(req), g));
        });
        Backend.route("PUT", "usergroups/{id}", req -> {
            requireOwner(req);
            String team = Backend.team(req);
            JsonObject change = new JsonObject();
            for (String k : new String[]{"name", "description"}) {
                if (req.body.has(k)) {
                    change.add(k, req.body.get(k));
                }
            }
            if (req.body.has("users")) {
                change.add("users", checkedIds(team, "users", req.body.get("users")));
            }
            return groupView(team, col("usergroups").update(team, req.param("id"), change));
        });
        Backend.route("DELETE", "usergroups/{id}", req -> {
            requireOwner(req);
            return col("usergroups").delete(Backend.team(req), req.param("id"));
        });
        Backend.openRoute("GET", "contact", req -> {
            JsonObject answer = new JsonObject();
            for (String k : new String[]{"support", "pricing"}) {
                JsonObject c = new JsonObject();
                c.addProperty("phone", System.getProperty("backend." + k + ".phone", "+91-11-4000-0000"));
                c.addProperty("email", System.getProperty("backend." + k + ".email", k + "@example.com"));
                answer.add(k, c);
            }
            return answer;
        });
    }

    static JsonObject memberView(JsonObject u) {
        JsonObject m = new JsonObject();
        m.addProperty("id", str(u, "id"));
        m.addProperty("name", str(u, "name"));
        m.addProperty("partner", "owner".equals(str(u, "role")) || "partner".equals(str(u, "role")));
        return m;
    }

    static JsonObject groupView(String team, JsonObject g) {
        JsonObject v = new JsonObject();
        v.addProperty("id", str(g, "id"));
        v.addProperty("name", str(g, "name"));
        v.addProperty("description", str(g, "description"));
        JsonArray list = new JsonArray();
        for (String u : ids(g.get("users"))) {
            JsonObject user = Accounts.users().get(team, u);
            if (user != null) {
                list.add(memberView(user));
            }
        }
        v.add("userlist", list);
        return v;
    }

    // ---------------------------------------------------------------- pricing and payments

    private static void installPayments() {
        Backend.route("GET", "pricing", req -> {
            JsonObject u = req.user;
            JsonObject answer = new JsonObject();
            answer.addProperty("name", str(u, "name"));
            answer.addProperty("firstname", str(u, "name") == null ? null : str(u, "name").split(" ")[0]);
            answer.addProperty("email", str(u, "email"));
            answer.addProperty("contact", str(u, "phone"));
            answer.addProperty("gstin", str(u, "gstin"));
            JsonElement billing = u.has("billingAddress") ? u.get("billingAddress") : new JsonObject();
            answer.add("address", billing.isJsonPrimitive() ? JsonParser.parseString(billing.getAsString()) : billing);
            answer.addProperty("signup_date", str(u, "createdAt"));
            answer.addProperty("valid_upto", str(u, "validupto"));
            answer.addProperty("rzpKeyId", System.getProperty("backend.rzpKeyId", "rzp_test_standin"));
            JsonArray plans = new JsonArray();
            for (Object[] p : PLANS) {
                JsonObject plan = new JsonObject();
                plan.addProperty("id", (String) p[0]);
                plan.addProperty("name", (String) p[1]);
                plan.addProperty("description", (String) p[2]);
                JsonObject pricing = new JsonObject();
                pricing.addProperty("monthly", (Integer) p[3]);
                pricing.addProperty("annual", (Integer) p[4]);
                pricing.addProperty("annual_off", (Integer) p[5]);
                pricing.addProperty("monthlyPaidAnnually", (Integer) p[4] / 12);
                plan.add("pricing", pricing);
                JsonArray features = new JsonArray();
                JsonObject perms = Accounts.userView(u).getAsJsonObject("permissions");
                for (String k : new String[]{"cases", "caveats", "trademarks"}) {
                    JsonObject f = new JsonObject();
                    f.addProperty("name", k);
                    f.addProperty("value", perms.has(k) ? perms.get(k).getAsString() : "");
                    f.addProperty("highlight", false);
                    features.add(f);
                }
                plan.add("features", features);
                plan.add("issues", new JsonArray());
                plans.add(plan);
            }
            answer.add("plans", plans);
            JsonArray states = new JsonArray();
            for (Object[] s : STATES) {
                JsonObject st = new JsonObject();
                st.addProperty("code", (String) s[0]);
                st.addProperty("name", (String) s[1]);
                JsonArray taxes = new JsonArray();
                for (int i = 2; i < s.length; i += 2) {
                    JsonObject t = new JsonObject();
                    t.addProperty("name", (String) s[i]);
                    t.addProperty("rate", (Integer) s[i + 1]);
                    t.addProperty("display_line", s[i] + " @ " + s[i + 1] + "%");
                    taxes.add(t);
                }
                st.add("taxes", taxes);
                states.add(st);
            }
            answer.add("states", states);
            return answer;
        });
        Backend.route("POST", "payment/quote", req -> {
            JsonObject cart = req.body.has("cart") && req.body.get("cart").isJsonObject() ? req.body.getAsJsonObject("cart") : null;
            JsonObject base = cart == null || !cart.has("basePlan") ? null : cart.getAsJsonObject("basePlan");
            if (base == null) {
                throw new ApiError(400, "cart.basePlan is required");
            }
            Object[] plan = plan(str(base, "id"));
            String duration = str(base, "duration");
            int quantity = base.has("quantity") ? Math.max(1, base.get("quantity").getAsInt()) : 1;
            int months;
            int total;
            if ("annual".equals(duration)) {
                months = 12;
                total = (Integer) plan[4];
                quantity = 1;
            } else if ("monthly".equals(duration)) {
                months = quantity;
                total = (Integer) plan[3] * quantity;
            } else {
                throw new ApiError(400, "duration must be annual or monthly");
            }
            JsonArray lines = new JsonArray();
            JsonArray line = new JsonArray();
            line.add(plan[1] + " plan, " + months + (months == 1 ? " month" : " months"));
            line.add(String.format(Locale.ROOT, "%.2f", total / 100.0)); // shown as given: rupees, not paise
            lines.add(line);
            long from = Math.max(System.currentTimeMillis(), Store.parseIso(str(req.user, "validupto")));
            JsonObject q = new JsonObject();
            q.add("line_items", lines);
            q.addProperty("sub_total", total);
            q.addProperty("months", months);
            q.addProperty("planName", (String) plan[1]);
            q.addProperty("planId", (String) plan[0]);
            q.add("cart", cart);
            q.addProperty("valid_upto", Store.iso(from + months * 30L * 24 * 3600 * 1000));
            return col("paymentquotes").create(Backend.team(req), Backend.userId(req), q);
        });
        Backend.route("POST", "payment", req -> {
            String team = Backend.team(req);
            JsonObject quote = col("paymentquotes").require(team, req.requireString("quote"));
            String paymentId = req.requireString("paymentId");
            int amount = req.body.has("amount") ? req.body.get("amount").getAsInt() : 0;
            if (amount < quote.get("sub_total").getAsInt()) {
                throw new ApiError(400, "The amount does not cover the quote");
            }
            Integer paid;
            synchronized (TeamRoutes.class) {
                paid = GATEWAY_PAID.get(paymentId);
            }
            if (paid == null || paid != amount) {
                throw new ApiError(402, "Payment not completed");
            }
            if (!where(team, "payments", "paymentId", paymentId).isEmpty()) {
                throw new ApiError(400, "This payment was already captured");
            }
            JsonObject owner = req.user;
            long from = Math.max(System.currentTimeMillis(), Store.parseIso(str(owner, "validupto")));
            int months = quote.get("months").getAsInt();
            JsonObject change = new JsonObject();
            change.addProperty("validupto", Store.iso(from + months * 30L * 24 * 3600 * 1000));
            change.addProperty("plan", str(quote, "planId"));
            if (str(req.body, "gstin") != null) {
                change.addProperty("gstin", str(req.body, "gstin"));
            }
            if (req.body.has("address")) {
                change.add("billingAddress", req.body.get("address"));
            }
            Accounts.users().update(null, Backend.userId(req), change);
            int number = col("payments").count(null, new Store.Query()) + 1;
            JsonObject p = new JsonObject();
            p.addProperty("paymentId", paymentId);
            p.addProperty("quote", str(quote, "id"));
            p.addProperty("amount", amount / 100.0);
            p.addProperty("months", months);
            p.addProperty("planName", str(quote, "planName"));
            p.addProperty("created_at", Store.iso(System.currentTimeMillis()));
            p.addProperty("invoiceEmail", str(owner, "email"));
            JsonObject inv = new JsonObject();
            inv.addProperty("invoice_num", String.format(Locale.ROOT, "INV-%06d", number));
            p.add("invoice", inv);
            JsonObject saved = col("payments").create(team, Backend.userId(req), p);
            JsonObject link = new JsonObject();
            link.addProperty("invoiceLink", "payment/" + saved.get("id").getAsString());
            col("payments").update(team, saved.get("id").getAsString(), link);
            JsonObject answer = new JsonObject();
            answer.addProperty("message", "Payment captured");
            answer.addProperty("valid_upto", change.get("validupto").getAsString());
            return answer;
        });
        Backend.route("GET", "payment", req -> {
            JsonObject answer = new JsonObject();
            answer.add("payments", Backend.toArray(col("payments").list(Backend.team(req), new Store.Query())));
            String current = Accounts.userView(req.user).getAsJsonObject("plan").get("name").getAsString();
            for (Object[] p : PLANS) {
                current = p[0].equals(str(req.user, "plan")) ? (String) p[1] : current;
            }
            answer.addProperty("currentPlan", current);
            return answer;
        });
    }

    private static Object[] plan(String id) {
        for (Object[] p : PLANS) {
            if (p[0].equals(id)) {
                return p;
            }
        }
        throw new ApiError(400, "Unknown plan " + id);
    }

    // ---------------------------------------------------------------- helpers

    private interface View {
        JsonObject of(JsonObject o);
    }

    private static JsonArray views(List<JsonObject> list, View view) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list) {
            out.add(view.of(o));
        }
        return out;
    }

    private static Store.Collection col(String name) {
        return Backend.store().collection(name);
    }

    /** Records of a collection whose field equals (or, for an array field, holds) value. */
    private static List<JsonObject> where(String team, String collection, String field, String value) {
        Store.Query q = new Store.Query();
        q.where.addProperty(field, value);
        return col(collection).list(team, q);
    }

    private static void requireOwner(Request req) {
        if (!"owner".equals(str(req.user, "role"))) {
            throw new ApiError(403, "Only the team owner can do this");
        }
    }

    private static JsonObject member(String team, String userId) {
        JsonObject u = Accounts.users().get(team, userId);
        if (u == null) {
            throw new ApiError(400, "No team member with id " + userId);
        }
        return u;
    }

    /** Ids given as a JSON array, JSON text of one, or one id; each must exist in the team. */
    private static JsonArray checkedIds(String team, String collection, JsonElement given) {
        List<String> list = ids(given);
        for (String id : list) {
            if (collection.equals("users")) {
                member(team, id);
            } else {
                col(collection).require(team, id);
            }
        }
        return array(new LinkedHashSet<>(list));
    }

    /** The ids a get_* body carries: {"where": {"id": [...]}}, {"ids": [...]} or a bare array. */
    private static List<String> bodyIds(Request req) {
        if (req.bodyArray != null) {
            return ids(req.bodyArray);
        }
        JsonElement where = req.body.get("where");
        if (where != null && where.isJsonObject() && where.getAsJsonObject().has("id")) {
            return ids(where.getAsJsonObject().get("id"));
        }
        return ids(req.body.get("ids"));
    }

    static List<String> ids(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) {
            return out;
        }
        if (e.isJsonPrimitive()) {
            String s = e.getAsString().trim();
            if (s.startsWith("[")) {
                return ids(JsonParser.parseString(s));
            }
            for (String part : s.split(",")) {
                if (!part.trim().isEmpty()) {
                    out.add(part.trim());
                }
            }
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonObject() && x.getAsJsonObject().has("id")) {
                    out.add(x.getAsJsonObject().get("id").getAsString());
                } else if (!x.isJsonNull()) {
                    out.add(x.getAsString());
                }
            }
        } else if (e.isJsonObject() && e.getAsJsonObject().has("id")) {
            out.add(e.getAsJsonObject().get("id").getAsString());
        }
        return out;
    }

    private static JsonArray array(Iterable<String> values) {
        JsonArray a = new JsonArray();
        values.forEach(a::add);
        return a;
    }

    private static JsonObject jsonParam(String text) {
        if (text == null || text.trim().isEmpty()) {
            return new JsonObject();
        }
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(400, "Expected a JSON object: " + text);
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean bool(JsonElement e) {
        return e != null && !e.isJsonNull() && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean()
                ? e.getAsBoolean() : "true".equalsIgnoreCase(e.getAsString()) || "1".equals(e.getAsString()));
    }

    private static long num(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        try {
            return (long) Double.parseDouble(e.getAsString());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }
}
