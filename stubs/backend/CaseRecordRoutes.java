/*
 * Stand-in backend (see Backend): the records around a followed case: a court paper's file, the case's
 * related matters (its applications, tracked or not) and the case actions (melleRa: one item per case and
 * day with listings or papers, and what the team recorded for that hearing).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class CaseRecordRoutes {
    /** Case-action items per page of melleRa/find. */
    static final int PAGE = 25;

    private CaseRecordRoutes() {
    }

    static void install() {
        // a court paper's file (its belvinia_url): the bytes kept with the paper, base64 in "file"
        Backend.route("GET", "papers/{id}/file", req -> {
            JsonObject paper = col("papers").require(null, req.param("id"));
            if (str(paper, "file") == null) {
                throw new ApiError(404, "The paper has no file yet");
            }
            return java.util.Base64.getDecoder().decode(str(paper, "file"));
        });
        // a case's related matters (reference "relatedmatters": mainCase, type, relatedCase = a court case id). The
        // team follows each application of a case it follows (a usercase, not tracked until PUT trackApplications);
        // filters[tracking] keeps tracked or untracked ones; filters[orders] answers the tracked ones' orders instead
        Backend.route("GET", "relatedmatters/{id}", req -> {
            String team = Backend.team(req);
            String type = req.query("type") == null ? "application" : req.query("type");
            String tracking = req.query("filters[tracking]");
            Store.Query q = new Store.Query();
            q.where.addProperty("case", req.param("id"));
            JsonObject main = col("usercases").list(team, q).stream().findFirst().orElse(null);
            List<JsonObject> matters = new ArrayList<>();
            JsonArray orders = new JsonArray();
            for (JsonObject m : col("relatedmatters").list(null, new Store.Query())) {
                JsonObject related = col("cases").get(null, str(m, "relatedCase"));
                if (!req.param("id").equals(str(m, "mainCase")) || !type.equals(str(m, "type")) || related == null) {
                    continue;
                }
                Store.Query mine = new Store.Query();
                mine.where.addProperty("case", str(related, "id"));
                List<JsonObject> ucs = col("usercases").list(team, mine);
                if (ucs.isEmpty() && main != null) {
                    JsonObject uc = new JsonObject();
                    uc.addProperty("case", str(related, "id"));
                    uc.addProperty("location", "application");
                    uc.addProperty("tracking", false);
                    ucs.add(col("usercases").create(team, Backend.userId(req), uc));
                }
                boolean tracked = !ucs.isEmpty() && ucs.get(0).has("tracking") && ucs.get(0).get("tracking").getAsBoolean();
                if (tracking != null && Boolean.parseBoolean(tracking) != tracked) {
                    continue;
                }
                if (tracked) {
                    Store.Query p = new Store.Query();
                    p.where.addProperty("case", str(related, "id"));
                    p.where.addProperty("type", "order");
                    col("papers").list(null, p).forEach(orders::add);
                }
                JsonObject view = related.deepCopy();
                view.add("usercase", Backend.toArray(ucs));
                JsonObject matter = new JsonObject();
                matter.addProperty("id", str(m, "id"));
                matter.addProperty("type", type);
                matter.addProperty("mainCase", str(m, "mainCase"));
                matter.add("relatedCase", view);
                matters.add(matter);
            }
            JsonObject answer = new JsonObject();
            if ("true".equals(req.query("filters[orders]"))) {
                answer.add("trackedCaseOrders", orders);
                return answer;
            }
            int skip = req.queryInt("filters[skip]", 0);
            JsonObject byType = new JsonObject();
            byType.add(type, Backend.toArray(matters.subList(Math.min(skip, matters.size()),
                    Math.min(skip + req.queryInt("filters[limit]", 25), matters.size()))));
            answer.add("relatedMattersWithUcase", byType);
            return answer;
        });
        // case actions: one item per followed case and day that has listings or papers, newest day first,
        // with what the team recorded for that hearing (POST melleRa)
        Backend.route("GET", "melleRa/find", req -> {
            String team = Backend.team(req);
            String search = req.query("searchString") == null ? "" : req.query("searchString").trim().toLowerCase(Locale.ROOT);
            TreeMap<String, List<JsonObject>> byDay = new TreeMap<>();
            for (JsonObject uc : col("usercases").list(team, new Store.Query())) {
                JsonObject caseDoc = CaseRoutes.caseView(team, uc);
                if (!search.isEmpty() && !(str(caseDoc, "petitioner") + " " + str(caseDoc, "respondent") + " "
                        + str(caseDoc, "case_id")).toLowerCase(Locale.ROOT).contains(search)) {
                    continue;
                }
                TreeMap<String, JsonObject> days = new TreeMap<>();
                collect(days, "listings", "dated", str(uc, "case"), team);
                collect(days, "papers", "date", str(uc, "case"), team);
                for (Map.Entry<String, JsonObject> d : days.entrySet()) {
                    JsonObject item = d.getValue();
                    item.add("caseDoc", caseDoc);
                    item.addProperty("currentDate", d.getKey() + "T00:00:00.000Z");
                    JsonObject hearing = new JsonObject();
                    for (JsonObject a : col("caseactions").list(team, new Store.Query())) {
                        if (str(uc, "case").equals(str(a, "case")) && d.getKey().equals(str(a, "day"))) {
                            hearing.add("customFields_" + str(a, "resource") + "s", a.get("fields"));
                        }
                    }
                    item.add("hearingData", hearing);
                    byDay.computeIfAbsent(d.getKey(), k -> new ArrayList<>()).add(item);
                }
            }
            // the page after the cursor: days before "dated", and the rest of "dated" past dateSkipCount
            String cursor = req.query("dated") == null ? null : req.query("dated").substring(0, Math.min(10, req.query("dated").length()));
            int skip = req.queryInt("dateSkipCount", 0);
            JsonArray result = new JsonArray();
            String lastDay = null;
            int lastSkip = 0;
            for (Map.Entry<String, List<JsonObject>> d : byDay.descendingMap().entrySet()) {
                if (cursor != null && d.getKey().compareTo(cursor) > 0) {
                    continue;
                }
                int from = cursor != null && d.getKey().equals(cursor) ? skip : 0;
                for (int i = from; i < d.getValue().size() && result.size() < PAGE; i++) {
                    result.add(d.getValue().get(i));
                    lastSkip = d.getKey().equals(lastDay) ? lastSkip + 1 : i + 1;
                    lastDay = d.getKey();
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("result", result);
            if (result.size() == PAGE) {
                JsonObject last = new JsonObject();
                last.addProperty("lastDate", lastDay + "T00:00:00.000Z");
                last.addProperty("lastDateSkip", lastSkip);
                answer.add("lastDateDetails", last);
            }
            return answer;
        });
        Backend.route("POST", "melleRa", req -> {
            String team = Backend.team(req);
            String caseId = req.requireString("case_id");
            String resource = req.requireString("resource");
            if (!resource.equals("listing") && !resource.equals("paper")) {
                throw new ApiError(400, "resource must be listing or paper");
            }
            if (col("usercases").list(team, new Store.Query()).stream().noneMatch(uc -> caseId.equals(str(uc, "case")))) {
                throw new ApiError(404, "The case is not in your workspace");
            }
            // the app sends the item's day as a local date-time with its offset; the day is the UTC one
            String date = req.requireString("date");
            String day = date.length() > 10 ? java.time.OffsetDateTime.parse(date).withOffsetSameInstant(java.time.ZoneOffset.UTC)
                    .toLocalDate().toString() : date;
            JsonObject fields = new JsonObject();
            for (Map.Entry<String, JsonElement> e : req.body.entrySet()) {
                if (e.getKey().startsWith("customfields[") && e.getKey().endsWith("]")) {
                    fields.add(e.getKey().substring("customfields[".length(), e.getKey().length() - 1).replace("][", "."), e.getValue());
                }
            }
            fields.addProperty("filled", true);
            for (JsonObject a : col("caseactions").list(team, new Store.Query())) {
                if (caseId.equals(str(a, "case")) && day.equals(str(a, "day")) && resource.equals(str(a, "resource"))) {
                    col("caseactions").delete(team, str(a, "id"));
                }
            }
            JsonObject a = new JsonObject();
            a.addProperty("case", caseId);
            a.addProperty("day", day);
            a.addProperty("resource", resource);
            a.add("fields", fields);
            JsonObject created = col("caseactions").create(team, Backend.userId(req), a);
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            answer.addProperty("message", "Updated");
            answer.addProperty("id", str(created, "id"));
            return answer;
        });
    }

    /** Groups the court case's records of a collection by day under their kind ("listings", "papers"). */
    private static void collect(TreeMap<String, JsonObject> days, String kind, String dateField, String caseId, String team) {
        Store.Query q = new Store.Query();
        q.where.addProperty("case", caseId);
        List<JsonObject> found = col(kind).list(null, q);
        // a court listing the team keeps its own copy of (court_listing) shows once, as the team's copy
        java.util.Set<String> copied = new java.util.HashSet<>();
        found.stream().filter(o -> team.equals(str(o, "team")) && str(o, "court_listing") != null).forEach(o -> copied.add(str(o, "court_listing")));
        for (JsonObject o : found) {
            if (str(o, dateField) == null || copied.contains(str(o, "id")) || (o.has("team") && !o.get("team").isJsonNull() && !str(o, "team").equals(team))) {
                continue;
            }
            JsonObject item = days.computeIfAbsent(str(o, dateField).substring(0, 10), k -> new JsonObject());
            if (!item.has(kind)) {
                item.add(kind, new JsonArray());
            }
            item.getAsJsonArray(kind).add(o);
        }
    }

    private static Store.Collection col(String name) {
        return Backend.store().collection(name);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
