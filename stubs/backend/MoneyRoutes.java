/*
 * Stand-in backend (see Backend): the endpoints for time logs, timesheets, expenses, approvals, invoices, reports and trademarks.
 *
 * Collections: "logs" (time logs), "timesheetnotes" (rejection notes), "expenses", "receipts",
 * "newinvoices", "creditnotes", "invoicepayments", "reports", "usertm" (a team's trademarks),
 * "trademarks" (the shared register of marks, no team), "brands", "tmwatch", "tmcompliances",
 * "tmsuggestiondecisions". Records of other areas are read by id: "usercases", "projects", "tasks",
 * "labels", "usergroups", "users", "notes", "documents", "keywords", "client", "companies".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;

final class MoneyRoutes {
    private static final long DAY = 24L * 3600L * 1000L;

    private MoneyRoutes() {
    }

    static void install() {
        installTimeLogs();
        installExpenses();
        installInvoices();
        installReports();
        installTrademarks();
    }

    // ---------------------------------------------------------------- time logs and timesheets

    private static void installTimeLogs() {
        Backend.route("GET", "logs", req -> logsResponse(req, list("logs", Backend.team(req), logWhere(req, whereOf(req)), -1, 0, "log_start ASC")));
        Backend.route("POST", "get_logs", req -> logsResponse(req, byIds(req, "logs")));
        Backend.route("POST", "logs", req -> {
            JsonObject fields = logFields(req.body, new JsonObject());
            fields.addProperty("user", Backend.userId(req));
            JsonObject log = col("logs").create(Backend.team(req), Backend.userId(req), fields);
            return logView(Backend.team(req), log);
        });
        Backend.route("PUT", "logs/{id}", req -> {
            String team = Backend.team(req);
            JsonObject log = col("logs").require(team, req.param("id"));
            ownLog(req, log);
            if (bool(log, "approved")) {
                throw new ApiError(400, "An approved time log cannot be edited");
            }
            return logView(team, col("logs").update(team, log.get("id").getAsString(), logFields(req.body, log)));
        });
        Backend.route("DELETE", "logs/{id}", req -> {
            String team = Backend.team(req);
            JsonObject log = col("logs").require(team, req.param("id"));
            ownLog(req, log);
            if (bool(log, "saved") || bool(log, "approved")) {
                throw new ApiError(400, "A submitted time log cannot be deleted");
            }
            col("logs").delete(team, log.get("id").getAsString());
            return message("Time log deleted");
        });
        Backend.route("PUT", "save/logs", req -> {
            String team = Backend.team(req);
            JsonObject where = new JsonObject();
            where.addProperty("user", Backend.userId(req));
            range(where, "log_start", req.string("where[log_start]"), req.string("where[log_end]"));
            JsonArray saved = new JsonArray();
            JsonObject change = new JsonObject();
            change.addProperty("saved", true);
            change.addProperty("rejected", false);
            for (JsonObject log : list("logs", team, where, -1, 0, "log_start ASC")) {
                if (!bool(log, "approved") && (!bool(log, "saved") || bool(log, "rejected"))) {
                    saved.add(logView(team, col("logs").update(team, log.get("id").getAsString(), change)));
                }
            }
            return saved;
        });
        Backend.route("POST", "unsubmit/logs", req -> {
            String team = Backend.team(req);
            JsonObject where = new JsonObject();
            where.addProperty("user", req.requireString("user"));
            where.addProperty("saved", true);
            range(where, "log_start", req.string("start"), req.string("end"));
            JsonObject change = new JsonObject();
            change.addProperty("saved", false);
            change.addProperty("approved", false);
            int n = 0;
            for (JsonObject log : list("logs", team, where, -1, 0, null)) {
                col("logs").update(team, log.get("id").getAsString(), change);
                n++;
            }
            return count("Timesheet unsubmitted", n);
        });
        Backend.route("PUT", "approve/logs", MoneyRoutes::approveLogs);
        Backend.route("GET", "logs/stats", req -> {
            String team = Backend.team(req);
            JsonObject where = logWhere(req, whereOf(req));
            Map<Long, Map<String, Long>> weeks = new TreeMap<>((a, b) -> Long.compare(b, a));
            for (JsonObject log : list("logs", team, where, -1, 0, null)) {
                long start = millis(log, "log_start");
                long week = weekStart(start);
                weeks.computeIfAbsent(week, w -> new LinkedHashMap<>())
                        .merge(str(log, "user"), num(log, "duration").longValue(), Long::sum);
            }
            int limit = req.queryInt("limit", -1);
            JsonArray answer = new JsonArray();
            for (Map.Entry<Long, Map<String, Long>> w : weeks.entrySet()) {
                if (limit >= 0 && answer.size() >= limit) {
                    break;
                }
                JsonObject frame = new JsonObject();
                frame.addProperty("log_start", Store.iso(w.getKey()));
                frame.addProperty("log_end", Store.iso(w.getKey() + 7 * DAY - 1));
                JsonArray stats = new JsonArray();
                for (Map.Entry<String, Long> s : w.getValue().entrySet()) {
                    JsonObject stat = new JsonObject();
                    stat.addProperty("user", s.getKey());
                    stat.addProperty("timeLogged", s.getValue());
                    stats.add(stat);
                }
                JsonObject item = new JsonObject();
                item.add("weekFrame", frame);
                item.add("stats", stats);
                answer.add(item);
            }
            return answer;
        });
        Backend.route("GET", "logsof/users", req -> {
            Set<String> users = new LinkedHashSet<>();
            for (JsonObject log : list("logs", Backend.team(req), new JsonObject(), -1, 0, "log_start ASC")) {
                users.add(str(log, "user"));
            }
            JsonArray answer = new JsonArray();
            users.forEach(answer::add);
            return answer;
        });
    }

    /** The fields of an AddLogPOST body over an existing log: dates in ISO, duration in seconds. */
    private static JsonObject logFields(JsonObject body, JsonObject old) {
        JsonObject log = new JsonObject();
        String start = str(body, "log_start") != null ? str(body, "log_start") : str(old, "log_start");
        if (start == null) {
            throw new ApiError(400, "log_start is required");
        }
        long from = parseTime(start);
        String end = str(body, "log_end");
        long to = end == null ? from : parseTime(end);
        if (to < from) {
            throw new ApiError(400, "log_end is before log_start");
        }
        long seconds;
        JsonObject dict = body.has("duration_dict") && body.get("duration_dict").isJsonObject() ? body.getAsJsonObject("duration_dict") : null;
        if (dict != null) {
            seconds = (num(dict, "hours").longValue() * 60 + num(dict, "minutes").longValue()) * 60;
        } else {
            seconds = (to - from) / 1000;
        }
        if (seconds <= 0) {
            throw new ApiError(400, "A time log needs a duration");
        }
        JsonObject duration = new JsonObject();
        duration.addProperty("hours", seconds / 3600);
        duration.addProperty("minutes", (seconds % 3600) / 60);
        log.addProperty("log_start", Store.iso(from));
        log.addProperty("log_end", Store.iso(to));
        log.add("duration_dict", duration);
        log.addProperty("duration", seconds);
        for (String key : new String[]{"case", "project", "task", "usertm", "description", "work", "attendees"}) {
            if (body.has(key)) {
                log.add(key, body.get(key));
            }
        }
        log.addProperty("billable", body.has("billable") ? bool(body, "billable") : bool(old, "billable"));
        if (!old.has("id")) {
            log.addProperty("saved", false);
            log.addProperty("approved", false);
            log.addProperty("rejected", false);
        }
        return log;
    }

    private static void ownLog(Request req, JsonObject log) {
        if (!Backend.userId(req).equals(str(log, "user"))) {
            throw new ApiError(403, "Only the author can change this time log");
        }
    }

    /** The where of logs and logs/stats: a date range, the approval shortcuts, the rest as given. */
    private static JsonObject logWhere(Request req, JsonObject where) {
        JsonObject w = where.deepCopy();
        String from = str(w, "log_start");
        String to = str(w, "log_end");
        w.remove("log_start");
        w.remove("log_end");
        range(w, "log_start", from, to);
        boolean teamView = w.has("to_approve") || w.has("show_all") || w.has("show_unsubmitted");
        if (bool(w, "to_approve") && !w.has("user")) {  // a member the approver picked, else everyone but the approver
            JsonObject notMe = new JsonObject();
            notMe.addProperty("!", Backend.userId(req));
            w.add("user", notMe);
        }
        if (bool(w, "show_unsubmitted")) {
            w.add("saved", not(true));
        }
        w.remove("to_approve");
        w.remove("show_all");
        w.remove("show_unsubmitted");
        if (!teamView && !w.has("user") && !w.has("saved") && !w.has("or") && !w.has("id")) {
            w.addProperty("user", Backend.userId(req));
        }
        return w;
    }

    /** TimeLogsListResponse: the logs with their rejection notes. */
    private static JsonObject logsResponse(Request req, List<JsonObject> logs) {
        String team = Backend.team(req);
        JsonArray results = new JsonArray();
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject log : logs) {
            results.add(logView(team, log));
            ids.add(log.get("id").getAsString());
        }
        JsonArray notes = new JsonArray();
        for (JsonObject note : list("timesheetnotes", team, new JsonObject(), -1, 0, "createdAt ASC")) {
            boolean mine = false;
            for (JsonElement id : array(note, "logsIds")) {
                mine |= ids.contains(id.getAsString());
            }
            if (mine) {
                JsonObject view = note.deepCopy();
                view.add("added_by", member(str(note, "added_by")));
                notes.add(view);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("results", results);
        answer.add("notes", notes);
        answer.add("addDefaults", JsonNull.INSTANCE);
        return answer;
    }

    /** TimeLogModel: the linked case, project, task and trademark as the objects the app reads. */
    private static JsonObject logView(String team, JsonObject log) {
        JsonObject view = log.deepCopy();
        JsonObject c = record(team, str(log, "case"), "usercases");
        if (c != null) {
            JsonObject light = new JsonObject();
            light.add("id", c.get("id"));
            light.add("petitioner", orNull(c, "petitioner"));
            light.add("respondent", orNull(c, "respondent"));
            view.add("case", light);
        } else {
            view.add("case", JsonNull.INSTANCE);
        }
        view.add("project", projectLight(team, str(log, "project")));
        JsonObject t = record(team, str(log, "task"), "tasks");
        if (t != null) {
            JsonObject task = new JsonObject();
            task.add("id", t.get("id"));
            task.add("task", orNull(t, "task"));
            view.add("task", task);
        } else {
            view.add("task", JsonNull.INSTANCE);
        }
        JsonObject tm = record(team, str(log, "usertm"), "usertm");
        if (tm != null) {
            JsonObject ref = new JsonObject();
            ref.add("id", tm.get("id"));
            ref.add("trademark", trademarkLight(tm));
            view.add("usertm", ref);
        } else {
            view.add("usertm", JsonNull.INSTANCE);
        }
        return view;
    }

    /** PUT approve/logs: by ids or by one user's week, approving or rejecting (with a note). */
    private static Object approveLogs(Request req) {
        String team = Backend.team(req);
        String me = Backend.userId(req);
        List<JsonObject> approve = new ArrayList<>();
        List<JsonObject> reject = new ArrayList<>();
        collect(req, team, "approve", approve);
        collect(req, team, "reject", reject);
        if (approve.isEmpty() && reject.isEmpty()) {
            throw new ApiError(400, "No time logs to approve or reject");
        }
        for (JsonObject log : approve) {
            if (!bool(log, "saved")) {
                throw new ApiError(400, "Only submitted time logs can be approved");
            }
            JsonObject change = new JsonObject();
            change.addProperty("approved", true);
            change.addProperty("rejected", false);
            change.addProperty("approvedBy", me);
            col("logs").update(team, log.get("id").getAsString(), change);
        }
        if (!reject.isEmpty()) {
            JsonArray ids = new JsonArray();
            for (JsonObject log : reject) {
                JsonObject change = new JsonObject();
                change.addProperty("approved", false);
                change.addProperty("rejected", true);
                change.addProperty("saved", false);
                change.addProperty("rejectedBy", me);
                col("logs").update(team, log.get("id").getAsString(), change);
                ids.add(log.get("id").getAsString());
            }
            JsonObject note = new JsonObject();
            note.addProperty("added_by", me);
            note.addProperty("content", req.string("where[note]"));
            note.add("logsIds", ids);
            col("timesheetnotes").create(team, me, note);
        }
        JsonObject answer = message(approve.isEmpty() ? "Time logs rejected" : "Time logs approved");
        answer.addProperty("approved", approve.size());
        answer.addProperty("rejected", reject.size());
        return answer;
    }

    private static void collect(Request req, String team, String action, List<JsonObject> into) {
        for (String id : ids(req.body.get("where[to_" + action + "_ids]"))) {
            into.add(col("logs").require(team, id));
        }
        String user = req.string("where[" + action + "_logs][0][user]");
        if (user != null) {
            JsonObject where = new JsonObject();
            where.addProperty("user", user);
            where.addProperty("saved", true);
            range(where, "log_start", req.string("where[" + action + "_logs][0][log_start]"), req.string("where[" + action + "_logs][0][log_end]"));
            into.addAll(list("logs", team, where, -1, 0, null));
        }
    }

    // ---------------------------------------------------------------- expenses

    private static void installExpenses() {
        Backend.route("GET", "expenses", req -> {
            JsonArray answer = new JsonArray();
            for (JsonObject e : list("expenses", Backend.team(req), expenseWhere(whereOf(req)), req.queryInt("limit", -1),
                    req.queryInt("skip", 0), req.query("sort") == null ? "date DESC" : req.query("sort"))) {
                answer.add(expenseView(Backend.team(req), e));
            }
            return answer;
        });
        Backend.route("POST", "get_expenses", req -> {
            JsonArray answer = new JsonArray();
            byIds(req, "expenses").forEach(e -> answer.add(expenseView(Backend.team(req), e)));
            return answer;
        });
        Backend.route("POST", "expenses", req -> {
            String team = Backend.team(req);
            JsonObject fields = expenseFields(req, team, new JsonObject());
            fields.addProperty("added_by", Backend.userId(req));
            fields.addProperty("approved", false);
            fields.addProperty("rejected", false);
            fields.addProperty("paid", false);
            fields.addProperty("attached", false);
            JsonObject e = col("expenses").create(team, Backend.userId(req), fields);
            return expenseView(team, e);
        });
        Backend.route("PUT", "expenses/{id}", req -> {
            String team = Backend.team(req);
            String me = Backend.userId(req);
            JsonObject e = col("expenses").require(team, req.param("id"));
            JsonObject change;
            if (bool(req.body, "approved") || bool(req.body, "rejected")) {
                if (me.equals(str(e, "added_by"))) {
                    throw new ApiError(403, "An expense cannot be approved or rejected by its author");
                }
                change = new JsonObject();
                boolean approved = bool(req.body, "approved");
                change.addProperty("approved", approved);
                change.addProperty("rejected", !approved);
                change.addProperty(approved ? "approvedBy" : "rejectedBy", me);
                if (!approved) {
                    JsonArray notes = array(e, "rejectionNotes");
                    JsonObject note = new JsonObject();
                    note.addProperty("id", Backend.store().newId());
                    note.addProperty("content", req.string("note"));
                    note.addProperty("added_by", me);
                    note.addProperty("user_name", str(Accounts.users().get(team, me), "name"));
                    note.addProperty("createdAt", Store.iso(System.currentTimeMillis()));
                    notes.add(note);
                    change.add("rejectionNotes", notes);
                }
            } else {
                if (!me.equals(str(e, "added_by"))) {
                    throw new ApiError(403, "Only the author can edit this expense");
                }
                if (bool(e, "approved")) {
                    throw new ApiError(400, "An approved expense cannot be edited");
                }
                change = expenseFields(req, team, e);
                change.addProperty("rejected", false);
            }
            return expenseView(team, col("expenses").update(team, e.get("id").getAsString(), change));
        });
        Backend.route("DELETE", "expenses/{id}", req -> {
            String team = Backend.team(req);
            JsonObject e = col("expenses").require(team, req.param("id"));
            if (bool(e, "attached")) {
                throw new ApiError(400, "An expense attached to an invoice cannot be deleted");
            }
            for (JsonElement r : array(e, "receipts")) {
                col("receipts").delete(team, str(r.getAsJsonObject(), "id"));
            }
            col("expenses").delete(team, e.get("id").getAsString());
            return message("Expense deleted");
        });
        Backend.route("POST", "expenses/{status}", req -> {
            String team = Backend.team(req);
            String status = req.param("status");
            if (!status.equals("paidup") && !status.equals("unpaid")) {
                throw new ApiError(400, "Unknown expense status " + status);
            }
            List<String> ids = ids(req.body.get("id"));
            for (String id : ids) {
                JsonObject e = col("expenses").require(team, id);
                if (!bool(e, "approved")) {
                    throw new ApiError(400, "Only approved expenses can be marked paid or unpaid");
                }
            }
            JsonObject change = new JsonObject();
            change.addProperty("paid", status.equals("paidup"));
            change.add("paidUpBy", status.equals("paidup") ? new JsonPrimitive(Backend.userId(req)) : JsonNull.INSTANCE);
            for (String id : ids) {
                col("expenses").update(team, id, change);
            }
            return count(status.equals("paidup") ? "Marked as paid" : "Marked as unpaid", ids.size());
        });
        Backend.route("GET", "expenses/receipt/{id}", req -> {
            JsonObject r = col("receipts").require(Backend.team(req), req.param("id"));
            return Base64.getDecoder().decode(str(r, "data"));
        });
    }

    /** The multipart fields of POST/PUT expenses, with new receipts stored and removed ones dropped. */
    private static JsonObject expenseFields(Request req, String team, JsonObject old) {
        JsonObject e = new JsonObject();
        String amount = req.string("amount") != null ? req.string("amount") : str(old, "amount");
        double value;
        try {
            value = Double.parseDouble(amount == null ? "" : amount.trim());
        } catch (NumberFormatException ex) {
            throw new ApiError(400, "amount must be a number");
        }
        if (value <= 0) {
            throw new ApiError(400, "amount must be more than 0");
        }
        e.addProperty("amount", value);
        String date = req.string("date") != null ? req.string("date") : str(old, "date");
        if (date == null) {
            throw new ApiError(400, "date is required");
        }
        e.addProperty("date", Store.iso(dayStart(date)));
        String type = req.string("expense_type");
        if (type != null) {
            e.addProperty("expense_type", Integer.parseInt(type.trim()));
            e.addProperty("expense_type_name", expenseTypeName(team, Integer.parseInt(type.trim())));
        }
        if (req.string("description") != null) {
            e.addProperty("description", req.string("description"));
        }
        if (req.string("billable") != null) {
            e.addProperty("billable", Boolean.parseBoolean(req.string("billable")));
        }
        for (String key : new String[]{"project", "case", "usertm", "anycabinets"}) {
            String v = req.string(key);
            if (v != null && !v.isEmpty()) {
                e.addProperty(key.equals("case") ? "usercase" : key, v);
            }
        }
        JsonArray receipts = new JsonArray();
        List<String> removed = ids(req.body.get("removed_receipts"));
        for (JsonElement r : array(old, "receipts")) {
            String id = str(r.getAsJsonObject(), "id");
            if (removed.contains(id)) {
                col("receipts").delete(team, id);
            } else {
                receipts.add(r);
            }
        }
        for (Request.Upload u : req.uploads) {
            JsonObject file = new JsonObject();
            file.addProperty("name", u.filename);
            file.addProperty("contentType", u.contentType);
            file.addProperty("size", u.data.length);
            file.addProperty("data", Base64.getEncoder().encodeToString(u.data));
            String id = col("receipts").create(team, Backend.userId(req), file).get("id").getAsString();
            JsonObject receipt = new JsonObject();
            receipt.addProperty("id", id);
            receipt.addProperty("name", u.filename);
            receipt.addProperty("url", "expenses/receipt/" + id);
            receipt.addProperty("belvinia_url", Backend.url() + "api/v2/expenses/receipt/" + id);
            receipts.add(receipt);
        }
        e.add("receipts", receipts);
        int dot = receipts.size() == 0 ? -1 : str(receipts.get(0).getAsJsonObject(), "name").lastIndexOf('.');
        e.addProperty("fileExtension", dot < 0 ? null : str(receipts.get(0).getAsJsonObject(), "name").substring(dot + 1));
        return e;
    }

    private static String expenseTypeName(String team, int type) {
        try {
            for (JsonElement t : array(Accounts.teamPreference(team), "expenses_types")) {
                if (t.isJsonObject() && num(t.getAsJsonObject(), "id").intValue() == type) {
                    return str(t.getAsJsonObject(), "name");
                }
            }
        } catch (ApiError ignored) {
            // a team without preferences has no named types
        }
        return null;
    }

    private static JsonObject expenseWhere(JsonObject where) {
        JsonObject w = where.deepCopy();
        if (w.has("date") && w.get("date").isJsonObject()) {
            JsonObject d = w.getAsJsonObject("date");
            range(w, "date", str(d, ">="), str(d, "<="));
        }
        if (bool(w, "onlyPaid")) {
            w.addProperty("paid", true);
        }
        if (bool(w, "onlyUnPaid")) {
            w.add("paid", not(true));
        }
        w.remove("onlyPaid");
        w.remove("onlyUnPaid");
        return w;
    }

    /** Expense: the project and trademark as {id, name, description}. */
    private static JsonObject expenseView(String team, JsonObject e) {
        JsonObject view = e.deepCopy();
        view.add("project", projectLight(team, str(e, "project")));
        JsonObject tm = record(team, str(e, "usertm"), "usertm");
        if (tm != null) {
            JsonObject light = new JsonObject();
            light.add("id", tm.get("id"));
            light.add("name", orNull(tm.getAsJsonObject("trademark"), "tm_word"));
            light.add("description", orNull(tm.getAsJsonObject("trademark"), "tm_application_no"));
            view.add("usertm", light);
        } else {
            view.add("usertm", JsonNull.INSTANCE);
        }
        return view;
    }

    // ---------------------------------------------------------------- invoices

    private static void installInvoices() {
        Backend.route("GET", "newinvoices", req -> {
            String team = Backend.team(req);
            JsonObject where = invoiceWhere(whereOf(req));
            int limit = req.queryInt("limit", -1);
            List<JsonObject> all = list("newinvoices", team, where, -1, 0, req.query("sort") == null ? "createdAt DESC" : req.query("sort"));
            JsonObject total = new JsonObject();
            double scheduled = 0, raised = 0, pending = 0, paid = 0, credited = 0, requested = 0;
            for (JsonObject i : all) {
                double amount = num(i, "total_amount").doubleValue();
                switch (String.valueOf(str(i, "type"))) {
                    case "scheduled": scheduled += amount; break;
                    case "requested": requested += amount; break;
                    case "raised":
                        raised += amount;
                        pending += Math.max(0, amount + num(i, "credit_amount").doubleValue() - num(i, "amount_paid").doubleValue());
                        break;
                    default: break;
                }
                paid += num(i, "amount_paid").doubleValue();
                credited -= num(i, "credit_amount").doubleValue();
            }
            total.addProperty("scheduled", scheduled);
            total.addProperty("raised", raised);
            total.addProperty("pending", pending);
            total.addProperty("paid", paid);
            total.addProperty("credited", credited);
            total.addProperty("requested", requested);
            total.addProperty("count", all.size());
            int skip = Math.min(all.size(), Math.max(0, req.queryInt("skip", 0)));
            // limit=0 (InvoiceListFragment passes its page there) reads as "no limit"
            int end = limit <= 0 ? all.size() : Math.min(all.size(), skip + limit);
            JsonArray invoices = new JsonArray();
            for (JsonObject i : all.subList(skip, end)) {
                invoices.add(invoiceView(team, i, false));
            }
            JsonObject answer = new JsonObject();
            answer.add("total", total);
            answer.add("invoices", invoices);
            return answer;
        });
        Backend.route("GET", "newinvoices/{id}", req -> invoiceView(Backend.team(req), col("newinvoices").require(Backend.team(req), req.param("id")), true));
        Backend.route("POST", "newinvoices", MoneyRoutes::createInvoices);
        Backend.route("PUT", "newinvoices/{id}", req -> {
            String team = Backend.team(req);
            JsonObject inv = col("newinvoices").require(team, req.param("id"));
            JsonObject change = new JsonObject();
            String type = req.string("type");
            if (type != null && !type.equals(str(inv, "type"))) {
                if (!type.equals("raised") && !type.equals("requested") && !type.equals("scheduled")) {
                    throw new ApiError(400, "Unknown invoice type " + type);
                }
                if (str(inv, "type").equals("raised")) {
                    throw new ApiError(400, "A raised invoice cannot change its type");
                }
                change.addProperty("type", type);
                if (type.equals("raised")) {
                    raise(team, inv, change, req.string("raised_on"));
                }
            }
            if (req.body.has("line_items")) {
                change.add("line_items", req.body.get("line_items"));
                change.addProperty("total_amount", req.body.has("total_amount") ? num(req.body, "total_amount").doubleValue()
                        : lineTotal(req.body.getAsJsonArray("line_items")));
            } else if (req.body.has("total_amount")) {
                change.addProperty("total_amount", num(req.body, "total_amount").doubleValue());
            }
            for (String key : new String[]{"due_date", "raised_on"}) {
                if (str(req.body, key) != null && !change.has(key)) {
                    change.addProperty(key, Store.iso(dayStart(str(req.body, key))));
                }
            }
            for (String key : new String[]{"client", "company"}) {
                if (str(req.body, key) != null) {
                    change.addProperty(key, str(req.body, key));
                }
            }
            JsonObject updated = col("newinvoices").update(team, inv.get("id").getAsString(), change);
            return invoiceView(team, settle(team, updated), true);
        });
        Backend.route("PUT", "newinvoices/updatedueon/{id}", req -> {
            String team = Backend.team(req);
            JsonObject change = new JsonObject();
            for (String key : new String[]{"due_on", "expected_due_on"}) {
                if (req.string(key) != null) {
                    change.addProperty(key, Store.iso(dayStart(req.string(key))));
                }
            }
            if (change.size() == 0) {
                throw new ApiError(400, "due_on or expected_due_on is required");
            }
            return invoiceView(team, col("newinvoices").update(team, col("newinvoices").require(team, req.param("id")).get("id").getAsString(), change), true);
        });
        Backend.route("DELETE", "newinvoices/{id}", req -> {
            String team = Backend.team(req);
            String id = req.param("id");
            JsonObject credit = col("creditnotes").get(team, id);
            if (credit != null) {
                col("creditnotes").delete(team, id);
                JsonObject inv = col("newinvoices").get(team, str(credit, "credit_for"));
                if (inv != null) {
                    settle(team, inv);
                }
                return message("Credit note deleted");
            }
            JsonObject inv = col("newinvoices").require(team, id);
            if (num(inv, "amount_paid").doubleValue() > 0) {
                throw new ApiError(400, "An invoice with payments cannot be deleted");
            }
            JsonObject detach = new JsonObject();
            detach.addProperty("attached", false);
            detach.add("invoice", JsonNull.INSTANCE);
            for (String c : new String[]{"logs", "expenses"}) {
                JsonObject w = new JsonObject();
                w.addProperty("invoice", id);
                for (JsonObject r : list(c, team, w, -1, 0, null)) {
                    col(c).update(team, r.get("id").getAsString(), detach);
                }
            }
            for (String c : new String[]{"creditnotes", "invoicepayments"}) {
                JsonObject w = new JsonObject();
                w.addProperty(c.equals("creditnotes") ? "credit_for" : "invoice_to", id);
                for (JsonObject r : list(c, team, w, -1, 0, null)) {
                    col(c).delete(team, r.get("id").getAsString());
                }
            }
            col("newinvoices").delete(team, id);
            return message("Invoice deleted");
        });
        Backend.route("POST", "capture/payment/{id}", req -> {
            String team = Backend.team(req);
            JsonObject inv = col("newinvoices").require(team, req.param("id"));
            if (!"raised".equals(str(inv, "type"))) {
                throw new ApiError(400, "Payments can only be captured on raised invoices");
            }
            double amount = num(req.body, "amount").doubleValue();
            if (amount <= 0) {
                throw new ApiError(400, "amount must be more than 0");
            }
            double due = num(inv, "total_amount").doubleValue() + num(inv, "credit_amount").doubleValue() - num(inv, "amount_paid").doubleValue();
            if (amount > due + 0.005) {
                throw new ApiError(400, "amount is more than the balance due");
            }
            JsonObject payment = new JsonObject();
            payment.addProperty("invoice_to", inv.get("id").getAsString());
            payment.addProperty("amount", amount);
            payment.addProperty("paid_on", req.string("paid_on") == null ? Store.iso(System.currentTimeMillis()) : Store.iso(dayStart(req.string("paid_on"))));
            payment.addProperty("pay_mode", req.string("pay_mode"));
            payment.addProperty("payment_id", req.string("payment_id"));
            payment.addProperty("captured_by", Backend.userId(req));
            col("invoicepayments").create(team, Backend.userId(req), payment);
            return invoiceView(team, settle(team, inv), true);
        });
        Backend.route("DELETE", "capture/payment/{id}", req -> {
            String team = Backend.team(req);
            JsonObject payment = col("invoicepayments").delete(team, req.param("id"));
            JsonObject inv = col("newinvoices").get(team, str(payment, "invoice_to"));
            if (inv != null) {
                settle(team, inv);
            }
            return message("Payment deleted");
        });
        Backend.route("PUT", "attach/timesheet/{id}", req -> {
            String team = Backend.team(req);
            JsonObject inv = col("newinvoices").require(team, req.param("id"));
            int n = 0;
            for (JsonElement e : array(req.body, "attach_times")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject log = col("logs").require(team, str(item, "timelog_id"));
                if (bool(log, "attached") && !inv.get("id").getAsString().equals(str(log, "invoice"))) {
                    throw new ApiError(400, "Time log " + log.get("id").getAsString() + " is attached to another invoice");
                }
                JsonObject change = new JsonObject();
                change.addProperty("attached", true);
                change.addProperty("invoice", inv.get("id").getAsString());
                JsonObject attached = new JsonObject();
                attached.addProperty("duration", item.has("timelog") ? num(item.getAsJsonObject("timelog"), "duration").longValue() : num(log, "duration").longValue());
                change.add("attached_log", attached);
                col("logs").update(team, log.get("id").getAsString(), change);
                n++;
            }
            return count("Time logs attached", n);
        });
        Backend.route("PUT", "expenses/invoice2/{id}", req -> {
            String team = Backend.team(req);
            JsonObject inv = col("newinvoices").require(team, req.param("id"));
            String invoiceId = inv.get("id").getAsString();
            List<String> ids = ids(req.body.get("expenses"));
            for (JsonObject e : resourceItems(team, "expenses", inv)) {
                boolean selected = ids.contains(e.get("id").getAsString());
                if (selected || invoiceId.equals(str(e, "invoice"))) {
                    JsonObject change = new JsonObject();
                    change.addProperty("attached", selected);
                    change.add("invoice", selected ? new JsonPrimitive(invoiceId) : JsonNull.INSTANCE);
                    col("expenses").update(team, e.get("id").getAsString(), change);
                }
            }
            JsonObject change = new JsonObject();
            String other = req.string("other_expenses");
            double pocket;
            try {
                pocket = other == null || other.trim().isEmpty() ? 0 : Double.parseDouble(other.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, "other_expenses must be a number");
            }
            change.addProperty("pocket_expenses", pocket);
            change.addProperty("pocket_expense_key", "Out-of-pocket expenses");
            col("newinvoices").update(team, invoiceId, change);
            return count("Expenses attached", ids.size());
        });
    }

    /** POST newinvoices: one invoice, one per scheduled date or milestone, or a credit note. */
    private static Object createInvoices(Request req) {
        String team = Backend.team(req);
        String me = Backend.userId(req);
        JsonObject body = req.body;
        JsonArray created = new JsonArray();
        String creditFor = str(body, "credit_for");
        if (creditFor != null) {
            JsonObject inv = col("newinvoices").require(team, creditFor);
            if (!"raised".equals(str(inv, "type"))) {
                throw new ApiError(400, "Credit notes can only be raised against raised invoices");
            }
            JsonObject note = invoiceFields(team, body, new JsonObject());
            note.addProperty("type", "credit");
            note.addProperty("credit_for", creditFor);
            note.addProperty("invoice_number", "CN-" + str(inv, "invoice_number") + "-" + (list("creditnotes", team, eq("credit_for", creditFor), -1, 0, null).size() + 1));
            created.add(col("creditnotes").create(team, me, note));
            settle(team, inv);
            return created;
        }
        JsonObject base = invoiceFields(team, body, new JsonObject());
        String type = str(body, "type") == null ? "scheduled" : str(body, "type");
        List<JsonObject> parts = new ArrayList<>();
        for (String key : new String[]{"scheduled_invoices", "milestones"}) {
            for (JsonElement e : array(body, key)) {
                JsonObject part = invoiceFields(team, e.getAsJsonObject(), base.deepCopy());
                part.addProperty("schedule", key.equals("milestones") ? "milestone" : "recurring");
                parts.add(part);
            }
        }
        if (parts.isEmpty()) {
            parts.add(base);
        }
        for (JsonObject part : parts) {
            part.addProperty("type", type);
            part.addProperty("complete", false);
            part.addProperty("amount_paid", 0);
            part.addProperty("credit_amount", 0);
            if (type.equals("raised")) {
                raise(team, part, part, str(body, "raised_on"));
            }
            created.add(col("newinvoices").create(team, me, part));
        }
        return created;
    }

    private static JsonObject invoiceFields(String team, JsonObject body, JsonObject into) {
        if (body.has("line_items") && body.get("line_items").isJsonArray()) {
            into.add("line_items", body.get("line_items"));
        }
        double total = body.has("total_amount") && !body.get("total_amount").isJsonNull() ? num(body, "total_amount").doubleValue()
                : lineTotal(array(into, "line_items"));
        if (total <= 0) {
            throw new ApiError(400, "total_amount must be more than 0");
        }
        into.addProperty("total_amount", total);
        if (str(body, "due_date") != null) {
            into.addProperty("due_date", Store.iso(dayStart(str(body, "due_date"))));
            into.addProperty("due_on", Store.iso(dayStart(str(body, "due_date"))));
        }
        if (str(body, "raised_on") != null) {
            into.addProperty("raised_on", Store.iso(dayStart(str(body, "raised_on"))));
        }
        for (String key : new String[]{"client", "company", "hourly_schedule_format"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                into.add(key, body.get(key));
            }
        }
        String resource = str(body, "resource");
        String resourceId = str(body, "resourceId");
        if (resource != null && resourceId != null) {
            boolean project = resource.startsWith("project");
            JsonObject linked = record(team, resourceId, project ? "projects" : "usercases");
            if (linked == null) {
                throw new ApiError(404, "No " + resource + " with id " + resourceId);
            }
            into.addProperty(project ? "project" : "usercase", resourceId);
            if (project && str(linked, "partner") != null) {
                into.addProperty("partner", str(linked, "partner"));
            }
        }
        return into;
    }

    private static void raise(String team, JsonObject inv, JsonObject change, String raisedOn) {
        change.addProperty("raised_on", raisedOn == null ? Store.iso(System.currentTimeMillis()) : Store.iso(dayStart(raisedOn)));
        if (str(inv, "invoice_number") == null) {
            int max = 0;
            for (JsonObject i : list("newinvoices", team, new JsonObject(), -1, 0, null)) {
                String n = str(i, "invoice_number");
                if (n != null && n.startsWith("INV-")) {
                    max = Math.max(max, Integer.parseInt(n.substring(4)));
                }
            }
            change.addProperty("invoice_number", "INV-" + (max + 1));
        }
    }

    /** Recomputes an invoice's paid and credited amounts and whether it is complete. */
    private static JsonObject settle(String team, JsonObject inv) {
        String id = inv.get("id").getAsString();
        double paid = 0;
        for (JsonObject p : list("invoicepayments", team, eq("invoice_to", id), -1, 0, null)) {
            paid += num(p, "amount").doubleValue();
        }
        double credit = 0;
        for (JsonObject c : list("creditnotes", team, eq("credit_for", id), -1, 0, null)) {
            credit += num(c, "total_amount").doubleValue();
        }
        JsonObject change = new JsonObject();
        change.addProperty("amount_paid", paid);
        // the app reads credit_amount as a negative sum ("paid - credit_amount" is what is accrued)
        change.addProperty("credit_amount", -credit);
        change.addProperty("complete", "raised".equals(str(inv, "type")) && paid + credit >= num(inv, "total_amount").doubleValue() - 0.005);
        return col("newinvoices").update(team, id, change);
    }

    private static double lineTotal(JsonArray items) {
        double total = 0;
        for (JsonElement e : items) {
            total += num(e.getAsJsonObject(), "cost").doubleValue();
        }
        return total;
    }

    private static JsonObject invoiceWhere(JsonObject where) {
        JsonObject w = where.deepCopy();
        String dateType = str(w, "date_type");
        String from = str(w, "from");
        String to = str(w, "to");
        w.remove("date_type");
        w.remove("from");
        w.remove("to");
        if (from != null || to != null) {
            range(w, dateType == null ? "raised_on" : dateType, from, to);
        }
        for (String key : new String[]{"due_on", "due_date", "raised_on", "expected_due_on"}) {
            if (w.has(key) && w.get(key).isJsonObject()) {
                JsonObject d = w.getAsJsonObject(key);
                range(w, key, str(d, ">="), str(d, "<="));
            }
        }
        if (w.has("complete") && w.get("complete").isJsonPrimitive() && !bool(w, "complete")) {
            w.add("complete", not(true));
        }
        return w;
    }

    /** InvoiceModel: linked records resolved; the detail adds notes, payments, credit notes, logs and expenses. */
    private static JsonObject invoiceView(String team, JsonObject inv, boolean detail) {
        JsonObject view = inv.deepCopy();
        JsonObject project = record(team, str(inv, "project"), "projects");
        view.add("project", project == null ? JsonNull.INSTANCE : project);
        JsonObject uc = record(team, str(inv, "usercase"), "usercases");
        if (uc != null) {
            JsonObject cases = new JsonObject();
            JsonObject src = uc.has("cases") && uc.get("cases").isJsonObject() ? uc.getAsJsonObject("cases") : uc;
            cases.add("petitioner", orNull(src, "petitioner"));
            cases.add("respondent", orNull(src, "respondent"));
            cases.addProperty("case_type_id_yr", caseTypeIdYear(src));
            JsonObject ref = new JsonObject();
            ref.add("cases", cases);
            view.add("usercase", ref);
        } else {
            view.add("usercase", JsonNull.INSTANCE);
        }
        JsonObject client = record(team, str(inv, "client"), "client", "clients");
        view.add("client", client == null ? JsonNull.INSTANCE : client);
        JsonObject company = record(team, str(inv, "company"), "companies");
        view.add("company", company == null ? JsonNull.INSTANCE : company);
        if (client != null) {
            JsonObject poc = new JsonObject();
            poc.add("contact", orNull(client, "contact"));
            poc.add("email", orNull(client, "email"));
            poc.add("address", orNull(client, "address"));
            view.add("poc", poc);
        }
        if (detail) {
            String id = inv.get("id").getAsString();
            view.add("payments", Backend.toArray(list("invoicepayments", team, eq("invoice_to", id), -1, 0, "createdAt ASC")));
            view.add("creditNotes", Backend.toArray(list("creditnotes", team, eq("credit_for", id), -1, 0, "createdAt ASC")));
            view.add("notes", Backend.toArray(list("notes", team, eq("invoiceto", id), -1, 0, "createdAt DESC")));
            JsonArray logs = new JsonArray();
            for (JsonObject log : resourceItems(team, "logs", inv)) {
                if (bool(log, "billable") && (!bool(log, "attached") || id.equals(str(log, "invoice")))) {
                    JsonObject l = log.deepCopy();
                    l.add("attached_log", bool(log, "attached") ? log.get("attached_log") : JsonNull.INSTANCE);
                    logs.add(l);
                }
            }
            view.add("logs", logs);
            JsonArray expenses = new JsonArray();
            for (JsonObject e : resourceItems(team, "expenses", inv)) {
                if (bool(e, "billable") && bool(e, "approved") && (!bool(e, "attached") || id.equals(str(e, "invoice")))) {
                    expenses.add(expenseView(team, e));
                }
            }
            view.add("expenses", expenses);
        }
        return view;
    }

    private static String caseTypeIdYear(JsonObject c) {
        if (str(c, "case_type_id_yr") != null) {
            return str(c, "case_type_id_yr");
        }
        JsonObject num = array(c, "case_nums").size() > 0 && array(c, "case_nums").get(0).isJsonObject() ? array(c, "case_nums").get(0).getAsJsonObject() : c;
        StringBuilder b = new StringBuilder();
        for (String key : new String[]{"case_type", "case_type_num", "case_id", "case_year"}) {
            String v = str(num, key) != null ? str(num, key) : str(c, key);
            if (v != null && !v.isEmpty() && b.indexOf(v) < 0) {
                b.append(b.length() == 0 ? "" : "/").append(v);
            }
        }
        return b.length() == 0 ? null : b.toString();
    }

    /** The logs or expenses of an invoice's case or project. */
    private static List<JsonObject> resourceItems(String team, String collection, JsonObject inv) {
        JsonObject w = new JsonObject();
        if (str(inv, "project") != null) {
            w.addProperty("project", str(inv, "project"));
        } else if (str(inv, "usercase") != null) {
            w.addProperty(collection.equals("logs") ? "case" : "usercase", str(inv, "usercase"));
        } else {
            w.addProperty("invoice", inv.get("id").getAsString());
        }
        return list(collection, team, w, -1, 0, "createdAt ASC");
    }

    // ---------------------------------------------------------------- reports

    /** The reports every team has: key, name, charts (id, title, type), widgets (id, name, type), filters. */
    private static final String[][][] REPORTS = {
            {{"timesheets", "Timesheets"},
                    {"hours_by_member", "Hours logged by member", "bar", "billable_split", "Billable and non-billable hours", "pie"},
                    {"total_hours", "Total hours", "number", "billable_hours", "Billable hours", "number"},
                    {"date", "Date", "date", "subscribers", "Members", "user"}},
            {{"expenses", "Expenses"},
                    {"amount_by_type", "Expenses by type", "pie", "amount_by_member", "Expenses by member", "bar"},
                    {"total_amount", "Total expenses", "money", "unpaid_amount", "Approved and unpaid", "money"},
                    {"date", "Date", "date", "expense_type", "Expense type", "expense_type", "subscribers", "Members", "user"}},
            {{"invoices", "Invoices"},
                    {"amount_by_type", "Invoiced amount by status", "bar"},
                    {"raised_amount", "Raised", "money", "received_amount", "Received", "money", "outstanding_amount", "Outstanding", "money"},
                    {"date", "Date", "date", "project", "Projects", "project", "partner", "Partners", "partner"}},
    };

    private static void installReports() {
        Backend.route("GET", "reports", req -> {
            JsonArray answer = new JsonArray();
            for (JsonObject r : teamReports(Backend.team(req))) {
                answer.add(reportView(r));
            }
            return answer;
        });
        Backend.route("PUT", "reports/{id}", req -> {
            JsonObject change = new JsonObject();
            change.addProperty("last_updated", Store.iso(System.currentTimeMillis()));
            return reportView(col("reports").update(Backend.team(req), req.param("id"), change));
        });
        Backend.route("GET", "reports/{id}", req -> {
            String team = Backend.team(req);
            JsonObject report = col("reports").require(team, req.param("id"));
            JsonObject filter = req.query("filterBy") == null || req.query("filterBy").isEmpty() ? new JsonObject()
                    : JsonParser.parseString(req.query("filterBy")).getAsJsonObject();
            List<JsonObject> items = reportItems(team, str(report, "key"), filter);
            if (req.query("chart") != null) {
                JsonObject answer = new JsonObject();
                answer.add("chart", chart(team, str(report, "key"), req.query("chart"), items));
                return answer;
            }
            if (req.query("widget") != null) {
                JsonObject answer = new JsonObject();
                answer.add("widget", widget(str(report, "key"), req.query("widget"), items));
                return answer;
            }
            throw new ApiError(400, "chart or widget is required");
        });
        Backend.route("POST", "reports/items", req -> {
            String team = Backend.team(req);
            JsonObject report = col("reports").require(team, req.requireString("id"));
            String key = str(report, "key");
            List<String> ids = ids(req.body.get("reports"));
            String collection = key.equals("timesheets") ? "logs" : key.equals("expenses") ? "expenses" : "newinvoices";
            String[] fields = key.equals("timesheets") ? new String[]{"Date", "Member", "Description", "Hours", "Billable", "Status"}
                    : key.equals("expenses") ? new String[]{"Date", "Member", "Type", "Description", "Amount", "Status"}
                    : new String[]{"Number", "Status", "Raised on", "Due on", "Amount", "Paid"};
            List<List<String>> rows = new ArrayList<>();
            for (JsonObject r : col(collection).byIds(team, ids)) {
                List<String> row = new ArrayList<>();
                if (key.equals("timesheets")) {
                    row.add(day(str(r, "log_start")));
                    row.add(userName(team, str(r, "user")));
                    row.add(str(r, "description"));
                    row.add(String.format(Locale.ROOT, "%.2f", num(r, "duration").doubleValue() / 3600));
                    row.add(bool(r, "billable") ? "Yes" : "No");
                    row.add(bool(r, "approved") ? "Approved" : bool(r, "rejected") ? "Rejected" : bool(r, "saved") ? "Submitted" : "Draft");
                } else if (key.equals("expenses")) {
                    row.add(day(str(r, "date")));
                    row.add(userName(team, str(r, "added_by")));
                    row.add(str(r, "expense_type_name") != null ? str(r, "expense_type_name") : str(r, "expense_type"));
                    row.add(str(r, "description"));
                    row.add(String.format(Locale.ROOT, "%.2f", num(r, "amount").doubleValue()));
                    row.add(bool(r, "approved") ? (bool(r, "paid") ? "Paid" : "Approved") : bool(r, "rejected") ? "Rejected" : "Pending");
                } else {
                    row.add(str(r, "invoice_number"));
                    row.add(str(r, "type"));
                    row.add(day(str(r, "raised_on")));
                    row.add(day(str(r, "due_on")));
                    row.add(String.format(Locale.ROOT, "%.2f", num(r, "total_amount").doubleValue()));
                    row.add(String.format(Locale.ROOT, "%.2f", num(r, "amount_paid").doubleValue()));
                }
                rows.add(row);
            }
            if (bool(req.body, "csv")) {
                StringBuilder csv = new StringBuilder(csvLine(java.util.Arrays.asList(fields)));
                rows.forEach(r -> csv.append(csvLine(r)));
                return csv.toString();
            }
            JsonArray data = new JsonArray();
            for (List<String> row : rows) {
                JsonArray cells = new JsonArray();
                for (int i = 0; i < row.size(); i++) {
                    JsonObject cell = new JsonObject();
                    cell.addProperty("name", fields[i]);
                    cell.addProperty("value", row.get(i));
                    cells.add(cell);
                }
                data.add(cells);
            }
            JsonObject results = new JsonObject();
            results.add("data", data);
            JsonArray names = new JsonArray();
            for (String f : fields) {
                names.add(f);
            }
            results.add("fields", names);
            JsonArray reportIds = new JsonArray();
            ids.forEach(reportIds::add);
            results.add("reportIds", reportIds);
            JsonObject answer = new JsonObject();
            answer.add("results", results);
            return answer;
        });
    }

    private static synchronized List<JsonObject> teamReports(String team) {
        List<JsonObject> reports = list("reports", team, new JsonObject(), -1, 0, "createdAt ASC");
        if (reports.isEmpty()) {
            for (String[][] def : REPORTS) {
                JsonObject r = new JsonObject();
                r.addProperty("key", def[0][0]);
                r.addProperty("name", def[0][1]);
                r.addProperty("last_updated", Store.iso(System.currentTimeMillis()));
                reports.add(col("reports").create(team, null, r));
            }
        }
        return reports;
    }

    private static JsonObject reportView(JsonObject r) {
        String[][] def = null;
        for (String[][] d : REPORTS) {
            if (d[0][0].equals(str(r, "key"))) {
                def = d;
            }
        }
        JsonObject view = r.deepCopy();
        JsonArray charts = new JsonArray();
        for (int i = 0; i < def[1].length; i += 3) {
            JsonObject c = new JsonObject();
            c.addProperty("id", def[1][i]);
            c.addProperty("name", def[1][i]);
            c.addProperty("title", def[1][i + 1]);
            c.addProperty("type", def[1][i + 2]);
            c.addProperty("showOnApp", true);
            charts.add(c);
        }
        JsonArray widgets = new JsonArray();
        for (int i = 0; i < def[2].length; i += 3) {
            JsonObject w = new JsonObject();
            w.addProperty("id", def[2][i]);
            w.addProperty("name", def[2][i + 1]);
            widgets.add(w);
        }
        JsonArray filters = new JsonArray();
        for (int i = 0; i < def[3].length; i += 3) {
            JsonObject f = new JsonObject();
            f.addProperty("name", def[3][i]);
            f.addProperty("key", def[3][i]);
            f.addProperty("displayName", def[3][i + 1]);
            f.addProperty("type", def[3][i + 2]);
            if (def[3][i + 2].equals("date")) {
                JsonObject defaults = new JsonObject();
                long now = System.currentTimeMillis();
                defaults.addProperty("startDate", day(Store.iso(now - 30 * DAY)));
                defaults.addProperty("endDate", day(Store.iso(now)));
                f.add("defaults", defaults);
            }
            filters.add(f);
        }
        view.add("charts", charts);
        view.add("widgets", widgets);
        view.add("filters", filters);
        return view;
    }

    /** The records a report counts, narrowed by its filterBy (from/to and the picked ids). */
    private static List<JsonObject> reportItems(String team, String key, JsonObject filter) {
        JsonObject w = new JsonObject();
        String collection;
        String date;
        if (key.equals("timesheets")) {
            collection = "logs";
            date = "log_start";
            putIn(w, "user", filter.get("subscribers"));
        } else if (key.equals("expenses")) {
            collection = "expenses";
            date = "date";
            putIn(w, "added_by", filter.get("subscribers"));
            putIn(w, "expense_type", filter.get("expense_type"));
        } else {
            collection = "newinvoices";
            date = "createdAt";
            putIn(w, "project", filter.get("project"));
            putIn(w, "partner", filter.get("partner"));
        }
        range(w, date, str(filter, "from"), str(filter, "to"));
        return list(collection, team, w, -1, 0, date + " ASC");
    }

    private static void putIn(JsonObject w, String field, JsonElement values) {
        if (values != null && values.isJsonArray() && values.getAsJsonArray().size() > 0) {
            w.add(field, values);
        }
    }

    private static JsonObject chart(String team, String report, String chart, List<JsonObject> items) {
        Map<String, double[]> values = new LinkedHashMap<>();
        Map<String, JsonArray> ids = new LinkedHashMap<>();
        Map<String, String> names = new LinkedHashMap<>();
        String title;
        String yType = "money";
        String yLabel = "Amount";
        String xLabel;
        for (JsonObject r : items) {
            String group;
            double v;
            if (report.equals("timesheets")) {
                v = num(r, "duration").doubleValue() / 3600;
                group = chart.equals("billable_split") ? (bool(r, "billable") ? "billable" : "non_billable") : str(r, "user");
                names.put(group, chart.equals("billable_split") ? (bool(r, "billable") ? "Billable" : "Non-billable") : userName(team, group));
            } else if (report.equals("expenses")) {
                v = num(r, "amount").doubleValue();
                group = chart.equals("amount_by_type") ? String.valueOf(str(r, "expense_type")) : str(r, "added_by");
                names.put(group, chart.equals("amount_by_type")
                        ? (str(r, "expense_type_name") != null ? str(r, "expense_type_name") : "Type " + group) : userName(team, group));
            } else {
                v = num(r, "total_amount").doubleValue();
                group = str(r, "type");
                names.put(group, group.substring(0, 1).toUpperCase(Locale.ROOT) + group.substring(1));
            }
            values.computeIfAbsent(group, g -> new double[1])[0] += v;
            ids.computeIfAbsent(group, g -> new JsonArray()).add(r.get("id").getAsString());
        }
        if (report.equals("timesheets")) {
            title = chart.equals("billable_split") ? "Billable and non-billable hours" : "Hours logged by member";
            yType = "time";
            yLabel = "Hours";
            xLabel = chart.equals("billable_split") ? "Billing" : "Member";
        } else if (report.equals("expenses")) {
            title = chart.equals("amount_by_type") ? "Expenses by type" : "Expenses by member";
            xLabel = chart.equals("amount_by_type") ? "Type" : "Member";
        } else {
            title = "Invoiced amount by status";
            xLabel = "Status";
        }
        JsonArray labels = new JsonArray();
        JsonArray data = new JsonArray();
        JsonArray colours = new JsonArray();
        JsonArray info = new JsonArray();
        String[] palette = {"#3F51B5", "#E91E63", "#009688", "#FF9800", "#9C27B0", "#795548"};
        int i = 0;
        for (Map.Entry<String, double[]> e : values.entrySet()) {
            labels.add(names.get(e.getKey()));
            data.add((float) e.getValue()[0]);
            colours.add(palette[i++ % palette.length]);
            JsonObject o = new JsonObject();
            o.addProperty("_id", e.getKey());
            o.addProperty("short_name", names.get(e.getKey()));
            o.addProperty("full_name", names.get(e.getKey()));
            o.addProperty("yKeyType", yType);
            o.addProperty("count", ids.get(e.getKey()).size());
            o.add("items", ids.get(e.getKey()));
            info.add(o);
        }
        JsonObject set = new JsonObject();
        set.addProperty("label", yLabel);
        set.add("data", data);
        set.add("appBackgroundColor", colours);
        set.add("otherInfo", info);
        JsonArray sets = new JsonArray();
        if (!values.isEmpty()) {
            // no records: no data set (the app draws nothing for an empty "data")
            sets.add(set);
        }
        String type = null;
        for (String[][] d : REPORTS) {
            for (int k = 0; d[0][0].equals(report) && k < d[1].length; k += 3) {
                type = d[1][k].equals(chart) ? d[1][k + 2] : type;
            }
        }
        if (type == null) {
            throw new ApiError(404, "No chart " + chart);
        }
        JsonObject body = new JsonObject();
        body.addProperty("title", title);
        body.addProperty("type", type);
        body.add("labels", labels);
        body.add("data", sets);
        body.addProperty("hide_on_app", false);
        body.addProperty("yAxisLabel", yLabel);
        body.addProperty("xAxisLabel", xLabel);
        body.addProperty("stacked", false);
        body.addProperty("grouped", false);
        return body;
    }

    private static JsonObject widget(String report, String widget, List<JsonObject> items) {
        double value = 0;
        String type = "money";
        String name = null;
        for (JsonObject r : items) {
            switch (report + "/" + widget) {
                case "timesheets/total_hours": value += num(r, "duration").doubleValue() / 3600; break;
                case "timesheets/billable_hours": value += bool(r, "billable") ? num(r, "duration").doubleValue() / 3600 : 0; break;
                case "expenses/total_amount": value += num(r, "amount").doubleValue(); break;
                case "expenses/unpaid_amount": value += bool(r, "approved") && !bool(r, "paid") ? num(r, "amount").doubleValue() : 0; break;
                case "invoices/raised_amount": value += "raised".equals(str(r, "type")) ? num(r, "total_amount").doubleValue() : 0; break;
                case "invoices/received_amount": value += num(r, "amount_paid").doubleValue(); break;
                case "invoices/outstanding_amount":
                    value += "raised".equals(str(r, "type")) ? num(r, "total_amount").doubleValue() - num(r, "amount_paid").doubleValue()
                            + num(r, "credit_amount").doubleValue() : 0;
                    break;
                default: break;
            }
        }
        for (String[][] d : REPORTS) {
            for (int k = 0; d[0][0].equals(report) && k < d[2].length; k += 3) {
                if (d[2][k].equals(widget)) {
                    name = d[2][k + 1];
                    type = d[2][k + 2];
                }
            }
        }
        if (name == null) {
            throw new ApiError(404, "No widget " + widget);
        }
        JsonObject w = new JsonObject();
        w.addProperty("id", widget);
        w.addProperty("name", name);
        w.addProperty("type", type);
        w.addProperty("value", Math.round(value * 100) / 100.0);
        return w;
    }

    private static String csvLine(List<String> cells) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < cells.size(); i++) {
            String c = cells.get(i) == null ? "" : cells.get(i);
            b.append(i == 0 ? "" : ",");
            b.append(c.contains(",") || c.contains("\"") || c.contains("\n") ? "\"" + c.replace("\"", "\"\"") + "\"" : c);
        }
        return b.append("\n").toString();
    }

    // ---------------------------------------------------------------- trademarks

    private static void installTrademarks() {
        Backend.route("GET", "usertm", req -> {
            String team = Backend.team(req);
            JsonObject w = new JsonObject();
            String party = req.query("party");
            if (party != null && !party.isEmpty()) {
                w.addProperty("party", party);
            }
            if (req.query("brand") != null && !req.query("brand").isEmpty()) {
                w.addProperty("brand", req.query("brand"));
            }
            putIn(w, "trademark.tm_class", toArray(req.query.get("tm_classes[]")));
            putIn(w, "labels", toArray(req.query.get("labels[]")));
            for (String key : new String[]{"tm_status", "tm_type"}) {
                if (req.query(key) != null) {
                    w.addProperty("trademark." + key, req.query(key));
                }
            }
            for (String[] like : new String[][]{{"tm_proprietor", "trademark.proprietor_name"}, {"tm_opponent", "trademark.opponentName"},
                    {"opp_rec_no", "trademark.opp_rec_no"}}) {
                if (req.query(like[0]) != null && !req.query(like[0]).isEmpty()) {
                    JsonObject c = new JsonObject();
                    c.addProperty("contains", req.query(like[0]));
                    w.add(like[1], c);
                }
            }
            w.add("archived", "true".equals(req.query("archived")) ? new JsonPrimitive(true) : not(true));
            JsonArray black = toArray(req.query.get("blacklistTrademarks[]"));
            if (black != null) {
                JsonObject nin = new JsonObject();
                nin.add("nin", black);
                w.add("id", nin);
            }
            Store.Query q = new Store.Query();
            q.where = w;
            q.search = req.query("search");
            q.skip = Math.max(0, req.queryInt("skip", 0));
            q.limit = req.queryInt("limit", -1);
            q.sort = "createdAt DESC";
            JsonArray results = new JsonArray();
            for (JsonObject tm : col("usertm").list(team, q)) {
                results.add(trademarkView(team, tm, false));
            }
            Set<Integer> classes = new java.util.TreeSet<>();
            Set<String> statuses = new java.util.TreeSet<>();
            for (JsonObject tm : list("usertm", team, new JsonObject(), -1, 0, null)) {
                JsonObject t = tm.getAsJsonObject("trademark");
                try {
                    classes.add(Integer.parseInt(String.valueOf(str(t, "tm_class")).trim()));
                } catch (NumberFormatException ignored) {
                    // a mark without a class
                }
                if (str(t, "tm_status") != null) {
                    statuses.add(str(t, "tm_status"));
                }
            }
            JsonObject options = new JsonObject();
            JsonArray c = new JsonArray();
            classes.forEach(c::add);
            JsonArray s = new JsonArray();
            statuses.forEach(s::add);
            options.add("tm_classes", c);
            options.add("tm_status", s);
            JsonObject answer = new JsonObject();
            answer.add("filterOptions", options);
            answer.add("results", results);
            return answer;
        });
        Backend.route("POST", "get_usertms", req -> {
            JsonArray results = new JsonArray();
            byIds(req, "usertm").forEach(tm -> results.add(trademarkView(Backend.team(req), tm, false)));
            JsonObject answer = new JsonObject();
            answer.add("results", results);
            return answer;
        });
        Backend.route("GET", "usertm/{id}", req -> trademarkView(Backend.team(req), col("usertm").require(Backend.team(req), req.param("id")), true));
        Backend.route("GET", "trademark/{id}", req -> {
            JsonObject t = col("trademarks").require(null, req.param("id"));
            JsonObject view = new JsonObject();
            view.add("id", t.get("id"));
            view.addProperty("archived", false);
            view.add("trademark", t);
            return view;
        });
        Backend.route("POST", "usertm", req -> {
            String team = Backend.team(req);
            String number = req.requireString("trademark_no").trim();
            String party = req.string("party") == null ? "applicant" : req.string("party");
            if (!party.equals("applicant") && !party.equals("opponent")) {
                throw new ApiError(400, "party must be applicant or opponent");
            }
            JsonObject dup = new JsonObject();
            dup.addProperty("trademark.tm_application_no", number);
            dup.addProperty("party", party);
            if (!list("usertm", team, dup, -1, 0, null).isEmpty()) {
                throw new ApiError(400, "Trademark " + number + " is already added as " + party);
            }
            JsonObject mark = register(number, req.body);
            JsonObject tm = new JsonObject();
            tm.addProperty("party", party);
            tm.addProperty("archived", false);
            tm.add("trademark", mark);
            for (String key : new String[]{"clients", "companies", "subscribers", "labels", "usergroups"}) {
                tm.add(key, req.body.has(key) && req.body.get(key).isJsonArray() ? req.body.get(key) : new JsonArray());
            }
            tm.add("customFields", req.body.has("customFields") ? req.body.get("customFields") : new JsonObject());
            tm.addProperty("dontWatch", "true".equals(req.string("dontWatch")));
            tm.addProperty("brand", brandFor(team, req.string("brand_id"), req.string("brand_name") != null && !req.string("brand_name").isEmpty() ? req.string("brand_name") : str(mark, "tm_word")));
            tm = col("usertm").create(team, Backend.userId(req), tm);
            compliances(team, tm);
            watch(team, tm);
            return trademarkView(team, tm, true);
        });
        Backend.route("PUT", "usertm/bulk", req -> {
            String team = Backend.team(req);
            JsonObject change = new JsonObject();
            if (req.string("archived") != null) {
                change.addProperty("archived", Boolean.parseBoolean(req.string("archived")));
            }
            // the detail screen names the direction: archive=true or unarchive=true
            if ("true".equals(req.string("archive")) || "true".equals(req.string("unarchive"))) {
                change.addProperty("archived", "true".equals(req.string("archive")));
            }
            if (req.string("party") != null) {
                change.addProperty("party", req.string("party"));
            }
            if (change.size() == 0) {
                throw new ApiError(400, "Nothing to change");
            }
            List<String> ids = ids(req.body.get("usertms"));
            for (String id : ids) {
                col("usertm").require(team, id);
            }
            for (String id : ids) {
                col("usertm").update(team, id, change);
            }
            return count("Trademarks updated", ids.size());
        });
        Backend.route("PUT", "usertm/{id}", req -> {
            String team = Backend.team(req);
            JsonObject tm = col("usertm").require(team, req.param("id"));
            JsonObject change = new JsonObject();
            for (String key : new String[]{"clients", "companies", "subscribers", "usergroups", "labels"}) {
                if (req.body.has(key)) {
                    JsonArray values = new JsonArray();
                    ids(req.body.get(key)).forEach(values::add);
                    change.add(key, values);
                }
            }
            for (String key : new String[]{"party", "customFields", "archived"}) {
                if (req.body.has(key)) {
                    change.add(key, key.equals("archived") ? new JsonPrimitive(bool(req.body, key)) : req.body.get(key));
                }
            }
            JsonObject mark = tm.getAsJsonObject("trademark");
            boolean dates = false;
            for (String key : TM_FIELDS) {
                if (req.string(key) != null) {
                    mark.addProperty(key, req.string(key));
                    dates |= key.startsWith("date") || key.startsWith("journal") || key.equals("tm_valid_upto");
                }
            }
            change.add("trademark", mark);
            tm = col("usertm").update(team, tm.get("id").getAsString(), change);
            if (dates) {
                compliances(team, tm);
            }
            return trademarkView(team, tm, true);
        });
        Backend.route("DELETE", "usertm/{id}", req -> {
            String team = Backend.team(req);
            String id = req.param("id");
            col("usertm").delete(team, id);
            for (String c : new String[]{"tmcompliances", "tmwatch"}) {
                for (JsonObject r : list(c, team, eq("usertm", id), -1, 0, null)) {
                    col(c).delete(team, r.get("id").getAsString());
                }
            }
            return message("Trademark deleted");
        });
        Backend.route("PUT", "labels/usertm/{id}", req -> {
            String team = Backend.team(req);
            JsonObject tm = col("usertm").require(team, req.param("id"));
            Set<String> labels = new LinkedHashSet<>(ids(tm.get("labels")));
            for (String l : ids(req.body.get("labels"))) {
                if (record(team, l, "labels") == null) {
                    throw new ApiError(404, "No label with id " + l);
                }
                labels.add(l);
            }
            labels.removeAll(ids(req.body.get("remove_labels")));
            JsonObject change = new JsonObject();
            JsonArray values = new JsonArray();
            labels.forEach(values::add);
            change.add("labels", values);
            return trademarkView(team, col("usertm").update(team, tm.get("id").getAsString(), change), true);
        });

        Backend.route("GET", "brands", req -> {
            String team = Backend.team(req);
            Store.Query q = new Store.Query();
            if (req.query("search_str") != null && !req.query("search_str").isEmpty()) {
                JsonObject c = new JsonObject();
                c.addProperty("contains", req.query("search_str"));
                q.where.add("displayName", c);
            }
            q.sort = "displayName ASC";
            String party = req.query("party");
            JsonArray results = new JsonArray();
            List<JsonObject> all = col("brands").list(team, q);
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject b : all) {
                JsonObject w = eq("brand", b.get("id").getAsString());
                if (party != null && !party.isEmpty()) {
                    w.addProperty("party", party);
                }
                List<JsonObject> tms = list("usertm", team, w, -1, 0, null);
                if (party == null || party.isEmpty() || !tms.isEmpty()) {
                    JsonObject view = b.deepCopy();
                    view.addProperty("total_count", tms.size());
                    view.add("display_name", b.get("displayName"));
                    JsonArray images = new JsonArray();
                    for (JsonObject tm : tms) {
                        JsonElement image = tm.getAsJsonObject("trademark").get("tm_image");
                        if (image != null && image.isJsonObject()) {
                            images.add(image);
                        }
                    }
                    view.add("images", images);
                    shown.add(view);
                }
            }
            int skip = Math.min(shown.size(), Math.max(0, req.queryInt("skip", 0)));
            int limit = req.queryInt("limit", -1);
            shown.subList(skip, limit < 0 ? shown.size() : Math.min(shown.size(), skip + limit)).forEach(results::add);
            JsonObject answer = new JsonObject();
            answer.add("results", results);
            return answer;
        });
        Backend.route("PUT", "brands", req -> {
            String team = Backend.team(req);
            JsonObject tm = col("usertm").require(team, req.requireString("usertm"));
            JsonObject brand = col("brands").require(team, req.requireString("brand_id"));
            JsonObject change = new JsonObject();
            change.add("brand", brand.get("id"));
            col("usertm").update(team, tm.get("id").getAsString(), change);
            String old = req.string("current_brand");
            if (old != null && !old.equals(brand.get("id").getAsString()) && col("brands").get(team, old) != null
                    && list("usertm", team, eq("brand", old), -1, 0, null).isEmpty()) {
                col("brands").delete(team, old);
            }
            return message("Brand updated");
        });
        Backend.route("PUT", "brands/merge", req -> {
            String team = Backend.team(req);
            List<String> ids = ids(req.body.get("brands"));
            String name = req.requireString("new_brand_name").trim();
            if (ids.size() < 2) {
                throw new ApiError(400, "Select at least two brands to merge");
            }
            for (String id : ids) {
                col("brands").require(team, id);
            }
            JsonObject target = new JsonObject();
            target.addProperty("displayName", name);
            String targetId = col("brands").create(team, Backend.userId(req), target).get("id").getAsString();
            JsonObject change = new JsonObject();
            change.addProperty("brand", targetId);
            for (String id : ids) {
                for (JsonObject tm : list("usertm", team, eq("brand", id), -1, 0, null)) {
                    col("usertm").update(team, tm.get("id").getAsString(), change);
                }
                col("brands").delete(team, id);
            }
            JsonObject answer = message("Brands merged");
            answer.addProperty("id", targetId);
            return answer;
        });

        Backend.route("GET", "tmwatch", req -> {
            String team = Backend.team(req);
            JsonObject w = new JsonObject();
            if ("1".equals(req.query("proposed"))) {
                w.addProperty("action", "accept");
            } else if (req.query("action") != null && !req.query("action").isEmpty()) {
                w.addProperty("action", req.query("action"));
            } else {
                w.add("action", not("reject"));
            }
            if (req.query("type") != null && !req.query("type").equals("any")) {
                w.addProperty("type", req.query("type"));
            }
            if (req.query("threshold") != null && !req.query("threshold").isEmpty()) {
                JsonObject c = new JsonObject();
                c.addProperty(">=", Double.parseDouble(req.query("threshold")));
                w.add("match", c);
            }
            putIn(w, "trademark.tm_class", toArray(req.query.get("tm_classes[]")));
            return watchResponse(team, w, req);
        });
        Backend.route("GET", "tmwatch/{usertm}", req -> {
            String team = Backend.team(req);
            col("usertm").require(team, req.param("usertm"));
            JsonObject w = eq("usertm", req.param("usertm"));
            return watchResponse(team, w, req);
        });
        Backend.route("POST", "tmwatch", req -> {
            String team = Backend.team(req);
            JsonObject tm = col("usertm").require(team, req.requireString("usertm"));
            String conflict = req.requireString("conflict").trim();
            JsonObject other = null;
            for (JsonObject t : list("trademarks", null, new JsonObject(), -1, 0, null)) {
                if (conflict.equalsIgnoreCase(str(t, "tm_application_no")) || conflict.equalsIgnoreCase(str(t, "tm_word"))) {
                    other = t;
                }
            }
            if (other == null) {
                JsonObject fields = new JsonObject();
                fields.addProperty(conflict.matches("\\d+") ? "tm_application_no" : "tm_word", conflict);
                other = col("trademarks").create(null, null, fields);
            }
            JsonObject item = watchItem(tm, other, req.string("watch_type") == null ? "word" : req.string("watch_type"));
            item.addProperty("action", "accept");
            return col("tmwatch").create(team, Backend.userId(req), item);
        });
        Backend.route("PUT", "tmwatch/{id}", req -> {
            String action = req.requireString("action");
            if (!action.equals("accept") && !action.equals("reject")) {
                throw new ApiError(400, "action must be accept or reject");
            }
            JsonObject change = new JsonObject();
            change.addProperty("action", action);
            change.addProperty("actionBy", Backend.userId(req));
            return col("tmwatch").update(Backend.team(req), req.param("id"), change);
        });

        Backend.route("GET", "tmsuggestions", req -> {
            String team = Backend.team(req);
            List<String> terms = new ArrayList<>();
            JsonArray keywords = new JsonArray();
            for (JsonObject k : list("keywords", team, new JsonObject(), -1, 0, null)) {
                String term = str(k, "searched_str");
                if (term != null && !term.trim().isEmpty()) {
                    terms.add(term.trim().toLowerCase(Locale.ROOT));
                    JsonArray match = new JsonArray();
                    for (String field : new String[]{"tm_word", "proprietorName"}) {
                        JsonObject m = new JsonObject();
                        m.addProperty("field", field);
                        m.addProperty("term", term.trim());
                        match.add(m);
                    }
                    JsonObject keyword = new JsonObject();
                    keyword.add("match_terms", match);
                    keywords.add(keyword);
                }
            }
            List<JsonObject> found = suggestions(team, terms);
            int skip = Math.min(found.size(), Math.max(0, req.queryInt("skip", 0)));
            int limit = req.queryInt("limit", -1);
            JsonArray results = new JsonArray();
            for (JsonObject t : found.subList(skip, limit < 0 ? found.size() : Math.min(found.size(), skip + limit))) {
                JsonObject r = new JsonObject();
                r.add("id", t.get("id"));
                r.add("trademark", t);
                results.add(r);
            }
            JsonObject answer = new JsonObject();
            answer.add("keywords", keywords);
            answer.add("results", results);
            return answer;
        });
        Backend.route("PUT", "tmsuggestions", req -> {
            String team = Backend.team(req);
            String status = req.requireString("status");
            if (!status.equals("accepted") && !status.equals("declined")) {
                throw new ApiError(400, "status must be accepted or declined");
            }
            List<String> ids = ids(req.body.get("ids"));
            for (String id : ids) {
                JsonObject mark = col("trademarks").require(null, id);
                JsonObject decision = new JsonObject();
                decision.addProperty("trademark", id);
                decision.addProperty("status", status);
                col("tmsuggestiondecisions").create(team, Backend.userId(req), decision);
                if (status.equals("accepted")) {
                    JsonObject tm = new JsonObject();
                    tm.addProperty("party", "applicant");
                    tm.addProperty("archived", false);
                    tm.add("trademark", mark);
                    for (String key : new String[]{"clients", "companies", "subscribers", "labels", "usergroups"}) {
                        tm.add(key, new JsonArray());
                    }
                    tm.addProperty("brand", brandFor(team, null, str(mark, "tm_word")));
                    tm = col("usertm").create(team, Backend.userId(req), tm);
                    compliances(team, tm);
                }
            }
            return count(status.equals("accepted") ? "Suggestions accepted" : "Suggestions declined", ids.size());
        });

        Backend.route("GET", "tmcompliances", req -> {
            String team = Backend.team(req);
            JsonObject w = new JsonObject();
            String status = req.query("status");
            if (status != null) {
                w.add("complete", status.equals("complete") ? new JsonPrimitive(true) : not(true));
            }
            String party = req.query("party");
            if (party != null && !party.equals("both")) {
                w.addProperty("party", party);
            }
            putIn(w, "key", toArray(req.query.get("key[]")));
            range(w, "date", req.query("since"), req.query("till"));
            Store.Query q = new Store.Query();
            q.where = w;
            q.skip = Math.max(0, req.queryInt("skip", 0));
            q.limit = req.queryInt("limit", 25);
            q.sort = (req.query("sortf") == null ? "date" : req.query("sortf")) + " " + (req.query("sorto") == null ? "ASC" : req.query("sorto"));
            JsonArray results = new JsonArray();
            for (JsonObject c : col("tmcompliances").list(team, q)) {
                JsonObject tm = col("usertm").get(team, str(c, "usertm"));
                if (tm == null) {
                    continue;
                }
                JsonObject view = c.deepCopy();
                view.add("trademark", trademarkLight(tm));
                JsonObject ref = new JsonObject();
                ref.add("id", tm.get("id"));
                ref.add("party", tm.get("party"));
                ref.add("trademark", tm.getAsJsonObject("trademark").get("id"));
                ref.add("createdAt", tm.get("createdAt"));
                ref.add("updatedAt", tm.get("updatedAt"));
                view.add("usertm", ref);
                results.add(view);
            }
            JsonObject answer = new JsonObject();
            answer.add("results", results);
            answer.addProperty("total", col("tmcompliances").count(team, q));
            return answer;
        });
        Backend.route("PUT", "tmcompliances/{id}", req -> {
            JsonObject change = new JsonObject();
            change.addProperty("complete", req.string("complete") == null || Boolean.parseBoolean(req.string("complete")));
            change.addProperty("completedBy", Backend.userId(req));
            return col("tmcompliances").update(Backend.team(req), req.param("id"), change);
        });
    }

    /** The register fields a trademark body may carry (the register itself is not reachable here). */
    private static final String[] TM_FIELDS = {"tm_word", "tm_class", "tm_status", "tm_type", "proprietor_name", "tm_proprietor_address",
            "tm_goods_service_details", "date_of_application", "journal_date", "journal_no", "tm_valid_upto", "tm_agent_name", "opponentName", "opp_rec_no"};

    /** The shared register entry of an application number, created or completed from the body. */
    private static synchronized JsonObject register(String number, JsonObject body) {
        JsonObject mark = null;
        for (JsonObject t : list("trademarks", null, eq("tm_application_no", number), -1, 0, null)) {
            mark = t;
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("tm_application_no", number);
        JsonObject custom = body.has("customFields") && body.get("customFields").isJsonObject() ? body.getAsJsonObject("customFields") : new JsonObject();
        for (String key : TM_FIELDS) {
            String v = str(body, key) != null ? str(body, key) : str(custom, key);
            if (v != null) {
                fields.addProperty(key, v);
            }
        }
        if (str(fields, "tm_word") == null && str(body, "brand_name") != null && (mark == null || str(mark, "tm_word") == null)) {
            fields.addProperty("tm_word", str(body, "brand_name"));
        }
        if (mark == null) {
            if (str(fields, "tm_status") == null) {
                fields.addProperty("tm_status", "Pending");
            }
            if (str(fields, "tm_type") == null) {
                fields.addProperty("tm_type", "WORD");
            }
            mark = col("trademarks").create(null, null, fields);
        } else if (fields.size() > 1) {
            mark = col("trademarks").update(null, mark.get("id").getAsString(), fields);
        }
        return mark;
    }

    private static String brandFor(String team, String brandId, String name) {
        if (brandId != null && !brandId.isEmpty()) {
            return col("brands").require(team, brandId).get("id").getAsString();
        }
        if (name == null || name.trim().isEmpty()) {
            return null;
        }
        for (JsonObject b : list("brands", team, new JsonObject(), -1, 0, null)) {
            if (name.trim().equalsIgnoreCase(str(b, "displayName"))) {
                return b.get("id").getAsString();
            }
        }
        JsonObject b = new JsonObject();
        b.addProperty("displayName", name.trim());
        return col("brands").create(team, null, b).get("id").getAsString();
    }

    /**
     * The compliance dates of a trademark: renewal ten years from the application (or the valid-upto
     * date) for an applicant, and the four-month opposition window after the journal for both parties.
     * A mark with no known application date counts from the day it was added.
     */
    private static void compliances(String team, JsonObject tm) {
        JsonObject mark = tm.getAsJsonObject("trademark");
        String tmId = tm.get("id").getAsString();
        Map<String, Long> due = new LinkedHashMap<>();
        if ("applicant".equals(str(tm, "party"))) {
            if (str(mark, "tm_valid_upto") != null) {
                due.put("date_of_renewal", dayStart(str(mark, "tm_valid_upto")));
            } else {
                long filed = dayStart(str(mark, "date_of_application") != null ? str(mark, "date_of_application") : str(tm, "createdAt"));
                due.put("date_of_renewal", addMonths(filed, 120));
            }
        }
        if (str(mark, "journal_date") != null) {
            due.put("open_for_opposition_till", addMonths(dayStart(str(mark, "journal_date")), 4));
        }
        String[][] names = {{"date_of_renewal", "Date of Renewal"}, {"open_for_opposition_till", "Open for opposition till"}};
        for (String[] n : names) {
            JsonObject w = eq("usertm", tmId);
            w.addProperty("key", n[0]);
            List<JsonObject> old = list("tmcompliances", team, w, -1, 0, null);
            if (!due.containsKey(n[0])) {
                continue;
            }
            JsonObject c = new JsonObject();
            c.addProperty("usertm", tmId);
            c.addProperty("party", str(tm, "party"));
            c.addProperty("key", n[0]);
            c.addProperty("name", n[1]);
            c.addProperty("date", Store.iso(due.get(n[0])));
            if (old.isEmpty()) {
                c.addProperty("complete", false);
                col("tmcompliances").create(team, null, c);
            } else {
                col("tmcompliances").update(team, old.get(0).get("id").getAsString(), c);
            }
        }
    }

    /** Watch items: the team's applicant marks close to a newly added mark, and register marks close to a new applicant mark. */
    private static void watch(String team, JsonObject tm) {
        JsonObject mark = tm.getAsJsonObject("trademark");
        for (JsonObject mine : list("usertm", team, eq("party", "applicant"), -1, 0, null)) {
            JsonObject own = mine.getAsJsonObject("trademark");
            if (!bool(mine, "dontWatch") && !own.get("id").equals(mark.get("id")) && similarity(str(own, "tm_word"), str(mark, "tm_word")) >= 0.6) {
                col("tmwatch").create(team, null, watchItem(mine, mark, "word"));
            }
        }
        if (!"applicant".equals(str(tm, "party")) || bool(tm, "dontWatch")) {
            return;
        }
        for (JsonObject other : list("trademarks", null, new JsonObject(), -1, 0, null)) {
            if (!other.get("id").equals(mark.get("id")) && similarity(str(mark, "tm_word"), str(other, "tm_word")) >= 0.6) {
                col("tmwatch").create(team, null, watchItem(tm, other, "word"));
            }
        }
    }

    private static JsonObject watchItem(JsonObject tm, JsonObject other, String type) {
        JsonObject item = new JsonObject();
        item.addProperty("usertm", tm.get("id").getAsString());
        item.addProperty("type", type);
        item.addProperty("match", Math.round(similarity(str(tm.getAsJsonObject("trademark"), "tm_word"), str(other, "tm_word")) * 100) / 100.0);
        item.add("trademark", other);
        item.add("date_of_application", orNull(other, "date_of_application"));
        item.add("action", JsonNull.INSTANCE);
        return item;
    }

    private static JsonObject watchResponse(String team, JsonObject w, Request req) {
        Store.Query q = new Store.Query();
        q.where = w;
        q.skip = Math.max(0, req.queryInt("skip", 0));
        q.limit = req.queryInt("limit", 25);
        q.sort = "match DESC";
        String myNo = req.query("my_application_no");
        String myWord = req.query("my_tm_word");
        String word = req.query("tm_word");
        long from = req.query("tm_journal_date_from") == null ? Long.MIN_VALUE : dayStart(req.query("tm_journal_date_from"));
        long to = req.query("tm_journal_date_to") == null ? Long.MAX_VALUE : dayEnd(req.query("tm_journal_date_to"));
        List<JsonObject> all = new ArrayList<>();
        Store.Query everything = new Store.Query();
        everything.where = w;
        everything.sort = q.sort;
        Set<Integer> classes = new java.util.TreeSet<>();
        for (JsonObject item : col("tmwatch").list(team, everything)) {
            JsonObject tm = col("usertm").get(team, str(item, "usertm"));
            if (tm == null) {
                continue;
            }
            JsonObject mine = tm.getAsJsonObject("trademark");
            JsonObject other = item.getAsJsonObject("trademark");
            String journal = str(other, "journal_date");
            if ((myNo != null && !myNo.isEmpty() && !myNo.equals(str(mine, "tm_application_no")))
                    || (myWord != null && !myWord.isEmpty() && !contains(str(mine, "tm_word"), myWord))
                    || (word != null && !word.isEmpty() && !contains(str(other, "tm_word"), word))
                    || ((from != Long.MIN_VALUE || to != Long.MAX_VALUE) && (journal == null || dayStart(journal) < from || dayStart(journal) > to))) {
                continue;
            }
            try {
                classes.add(Integer.parseInt(String.valueOf(str(other, "tm_class")).trim()));
            } catch (NumberFormatException ignored) {
                // a mark without a class
            }
            JsonObject view = item.deepCopy();
            view.add("usertm", trademarkView(team, tm, false));
            all.add(view);
        }
        JsonArray results = new JsonArray();
        int skip = Math.min(all.size(), q.skip);
        all.subList(skip, q.limit < 0 ? all.size() : Math.min(all.size(), skip + q.limit)).forEach(results::add);
        JsonObject options = new JsonObject();
        JsonArray c = new JsonArray();
        classes.forEach(c::add);
        options.add("tm_classes", c);
        JsonObject answer = new JsonObject();
        answer.addProperty("total_count", all.size());
        answer.add("filterOptions", options);
        answer.add("results", results);
        return answer;
    }

    /** Register marks matching one of the team's keywords that the team neither holds nor decided on. */
    private static List<JsonObject> suggestions(String team, List<String> terms) {
        Set<String> known = new LinkedHashSet<>();
        for (JsonObject tm : list("usertm", team, new JsonObject(), -1, 0, null)) {
            known.add(tm.getAsJsonObject("trademark").get("id").getAsString());
        }
        for (JsonObject d : list("tmsuggestiondecisions", team, new JsonObject(), -1, 0, null)) {
            known.add(str(d, "trademark"));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : list("trademarks", null, new JsonObject(), -1, 0, "createdAt DESC")) {
            if (known.contains(t.get("id").getAsString())) {
                continue;
            }
            for (String term : terms) {
                if (contains(str(t, "tm_word"), term) || contains(str(t, "proprietor_name"), term)) {
                    found.add(t);
                    break;
                }
            }
        }
        return found;
    }

    /** TrademarkDetailResponse; the detail adds the notes, documents and compliances of the mark. */
    private static JsonObject trademarkView(String team, JsonObject tm, boolean detail) {
        JsonObject view = new JsonObject();
        String id = tm.get("id").getAsString();
        view.addProperty("id", id);
        view.addProperty("archived", bool(tm, "archived"));
        view.add("party", tm.get("party"));
        JsonObject mark = tm.getAsJsonObject("trademark").deepCopy();
        JsonObject brand = record(team, str(tm, "brand"), "brands");
        mark.add("brand", orNull(tm, "brand"));
        mark.add("brand_name", brand == null ? JsonNull.INSTANCE : brand.get("displayName"));
        JsonArray labels = new JsonArray();
        for (String l : ids(tm.get("labels"))) {
            JsonObject label = record(team, l, "labels");
            if (label != null) {
                labels.add(label);
            }
        }
        view.add("labels", labels);
        JsonArray subscribers = new JsonArray();
        for (String u : ids(tm.get("subscribers"))) {
            if (Accounts.users().get(team, u) != null) {
                subscribers.add(member(u));
            }
        }
        view.add("subscribers", subscribers);
        JsonArray groups = new JsonArray();
        for (String g : ids(tm.get("usergroups"))) {
            JsonObject group = record(team, g, "usergroups");
            if (group != null) {
                groups.add(group);
            }
        }
        view.add("usergroups", groups);
        view.add("fieldGroups", new JsonArray());
        view.add("attributeHierarchies", new JsonArray());
        if (detail) {
            mark.add("notes", Backend.toArray(list("notes", team, eq("usertm", id), -1, 0, "createdAt DESC")));
            JsonObject docs = new JsonObject();
            JsonArray or = new JsonArray();
            or.add(eq("tmid", id));
            or.add(eq("usertm", id));
            docs.add("or", or);
            mark.add("documents", Backend.toArray(list("documents", team, docs, -1, 0, "createdAt DESC")));
            JsonArray compliances = new JsonArray();
            for (JsonObject c : list("tmcompliances", team, eq("usertm", id), -1, 0, "date ASC")) {
                JsonObject item = new JsonObject();
                item.add("name", c.get("name"));
                item.add("date", c.get("date"));
                item.addProperty("status", bool(c, "complete") ? "complete" : "pending");
                compliances.add(item);
            }
            mark.add("compliances", compliances);
            JsonArray clients = new JsonArray();
            for (String c : ids(tm.get("clients"))) {
                JsonObject client = record(team, c, "client", "clients");
                if (client != null) {
                    clients.add(client);
                }
            }
            mark.add("clients", clients);
            JsonArray companies = new JsonArray();
            for (String c : ids(tm.get("companies"))) {
                JsonObject company = record(team, c, "companies");
                if (company != null) {
                    companies.add(company);
                }
            }
            mark.add("companies", companies);
        }
        view.add("trademark", mark);
        return view;
    }

    private static JsonObject trademarkLight(JsonObject tm) {
        JsonObject mark = tm.getAsJsonObject("trademark");
        JsonObject light = new JsonObject();
        for (String key : new String[]{"id", "tm_word", "tm_image", "tm_status", "tm_class", "tm_application_no", "tm_type"}) {
            light.add(key, orNull(mark, key));
        }
        return light;
    }

    /** Similarity of two words, 0..1, from their edit distance (case and spaces ignored). */
    private static double similarity(String a, String b) {
        if (a == null || b == null) {
            return 0;
        }
        String x = a.toLowerCase(Locale.ROOT).replaceAll("\\s+", "");
        String y = b.toLowerCase(Locale.ROOT).replaceAll("\\s+", "");
        if (x.isEmpty() || y.isEmpty()) {
            return 0;
        }
        int[] prev = new int[y.length() + 1];
        int[] cur = new int[y.length() + 1];
        for (int j = 0; j <= y.length(); j++) {
            prev[j] = j;
        }
        for (int i = 1; i <= x.length(); i++) {
            cur[0] = i;
            for (int j = 1; j <= y.length(); j++) {
                cur[j] = Math.min(Math.min(cur[j - 1], prev[j]) + 1, prev[j - 1] + (x.charAt(i - 1) == y.charAt(j - 1) ? 0 : 1));
            }
            int[] t = prev;
            prev = cur;
            cur = t;
        }
        return 1.0 - (double) prev[y.length()] / Math.max(x.length(), y.length());
    }

    // ---------------------------------------------------------------- helpers

    private static Store.Collection col(String name) {
        return Backend.store().collection(name);
    }

    private static List<JsonObject> list(String name, String team, JsonObject where, int limit, int skip, String sort) {
        Store.Query q = new Store.Query();
        q.where = where;
        q.limit = limit;
        q.skip = skip;
        q.sort = sort;
        return col(name).list(team, q);
    }

    /** The records of POST get_name: {"where": {"id": [...]}}, {"ids": [...]} or a bare array. */
    private static List<JsonObject> byIds(Request req, String name) {
        JsonElement given = req.bodyArray != null ? req.bodyArray : req.body.has("ids") ? req.body.get("ids")
                : req.body.has("where") && req.body.get("where").isJsonObject() ? req.body.getAsJsonObject("where").get("id") : null;
        return col(name).byIds(Backend.team(req), ids(given));
    }

    private static JsonObject whereOf(Request req) {
        String where = req.query("where");
        if (where == null || where.trim().isEmpty()) {
            return new JsonObject();
        }
        try {
            return JsonParser.parseString(where).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(400, "where must be a JSON object");
        }
    }

    /** Adds {">=": start of from, "<=": end of to} on a field; either side may be absent. */
    private static void range(JsonObject where, String field, String from, String to) {
        JsonObject c = new JsonObject();
        if (from != null && !from.isEmpty()) {
            c.addProperty(">=", Store.iso(dayStart(from)));
        }
        if (to != null && !to.isEmpty()) {
            c.addProperty("<=", Store.iso(dayEnd(to)));
        }
        if (c.size() > 0) {
            where.add(field, c);
        } else if (where.has(field) && where.get(field).isJsonObject()) {
            where.remove(field);
        }
    }

    /** An ISO time or date; also the "+05:30" offsets that Joda prints and Store.parseIso refuses. */
    private static long parseTime(String text) {
        try {
            return java.time.OffsetDateTime.parse(text.trim()).toInstant().toEpochMilli();
        } catch (java.time.format.DateTimeParseException e) {
            return Store.parseIso(text);
        }
    }

    /** The first instant of a date ("yyyy-MM-dd", "yyyy/MM/dd" or a full ISO time, taken as is). */
    private static long dayStart(String text) {
        return parseTime(text.trim().replace('/', '-'));
    }

    private static long dayEnd(String text) {
        String t = text.trim().replace('/', '-');
        return t.length() <= 10 ? parseTime(t) + DAY - 1 : parseTime(t);
    }

    /** The Sunday 00:00 UTC that starts the week of an instant. */
    private static long weekStart(long millis) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ROOT);
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - c.get(Calendar.DAY_OF_WEEK));
        return c.getTimeInMillis();
    }

    private static long addMonths(long millis, int months) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ROOT);
        c.setTimeInMillis(millis);
        c.add(Calendar.MONTH, months);
        return c.getTimeInMillis();
    }

    private static String day(String iso) {
        return iso == null ? null : iso.substring(0, Math.min(10, iso.length()));
    }

    private static long millis(JsonObject o, String key) {
        return parseTime(str(o, key));
    }

    /** A record of another area by id, looked for in the given collections in turn. */
    private static JsonObject record(String team, String id, String... collections) {
        if (id == null || id.isEmpty()) {
            return null;
        }
        for (String c : collections) {
            JsonObject r = col(c).get(team, id);
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    private static JsonElement projectLight(String team, String id) {
        JsonObject p = record(team, id, "projects");
        if (p == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject light = new JsonObject();
        light.add("id", p.get("id"));
        light.add("name", orNull(p, "name"));
        light.add("description", orNull(p, "description"));
        return light;
    }

    /** A team member as TeamMembersModel: id, name and whether a partner (the owner). */
    private static JsonObject member(String userId) {
        JsonObject u = userId == null ? null : Accounts.users().get(null, userId);
        JsonObject m = new JsonObject();
        m.addProperty("id", userId);
        m.addProperty("name", u == null ? null : str(u, "name"));
        m.addProperty("partner", u != null && "owner".equals(str(u, "role")));
        return m;
    }

    private static String userName(String team, String userId) {
        JsonObject u = userId == null ? null : Accounts.users().get(team, userId);
        return u == null ? userId : str(u, "name");
    }

    private static JsonObject eq(String field, String value) {
        JsonObject w = new JsonObject();
        w.addProperty(field, value);
        return w;
    }

    private static JsonObject not(Object value) {
        JsonObject c = new JsonObject();
        if (value instanceof Boolean) {
            c.addProperty("!", (Boolean) value);
        } else {
            c.addProperty("!", String.valueOf(value));
        }
        return c;
    }

    private static JsonObject message(String text) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", text);
        return answer;
    }

    private static JsonObject count(String text, int n) {
        JsonObject answer = message(text);
        answer.addProperty("count", n);
        return answer;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonElement orNull(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null ? JsonNull.INSTANCE : e;
    }

    private static boolean bool(JsonObject o, String key) {
        String v = str(o, key);
        return v != null && (v.equalsIgnoreCase("true") || v.equals("1"));
    }

    private static Number num(JsonObject o, String key) {
        String v = str(o, key);
        if (v == null || v.trim().isEmpty()) {
            return 0;
        }
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, key + " must be a number");
        }
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    /** Ids given as an array, one id, a JSON array in text or ids separated by commas. */
    private static List<String> ids(JsonElement e) {
        List<String> ids = new ArrayList<>();
        if (e == null || e.isJsonNull()) {
            return ids;
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonObject() && x.getAsJsonObject().has("id")) {
                    ids.add(x.getAsJsonObject().get("id").getAsString());
                } else if (!x.isJsonNull()) {
                    ids.add(x.getAsString());
                }
            }
            return ids;
        }
        String text = e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        if (text.startsWith("[")) {
            return ids(JsonParser.parseString(text));
        }
        for (String part : text.split(",")) {
            if (!part.trim().isEmpty()) {
                ids.add(part.trim());
            }
        }
        return ids;
    }

    private static JsonArray toArray(List<String> values) {
        if (values == null || values.isEmpty()) {
            return null;
        }
        JsonArray a = new JsonArray();
        values.forEach(a::add);
        return a;
    }

    private static boolean contains(String text, String part) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }
}
