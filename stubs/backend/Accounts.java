/*
 * Stand-in backend (replaces the app's real server, which is not available here): accounts.
 * Local sign-up and login with a bearer token, the signed-in user (ModelUser's fields), team
 * preferences (TeamPreferenceResponse's fields), account settings, forgotten and changed
 * passwords (and the web console's, which ends the user's sessions), push-key registration, logout,
 * the sign-in providers and the sync feed ("updates").
 * A new account founds its own team, is its owner and starts on a 14-day trial; a solo account founds
 * none (GET user answers team "") and its records are kept under a key of its own, as a team's are
 * under the team's id. The billing server may take modules off an account's plan (setPlanModules).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class Accounts {
    static final long TRIAL_DAYS = 14;
    static final String[] LANDING_VIEWS = {"Workspace", "DisplayBoard", "Reports", "Cabinet", "Dashboard"};
    /** The sync feed's keys and the resources they report. */
    static final String[][] SYNC_KEYS = {{"caveats", "caveats"}, {"labels", "labels"}, {"project", "projects"},
            {"usercases", "usercases"}, {"timelogs", "logs"}, {"tasks", "tasks"}, {"expenses", "expenses"}};
    private static final SecureRandom RANDOM = new SecureRandom();

    private Accounts() {
    }

    static void install() {
        Backend.openRoute("POST", "auth/local/register", req -> register(req.body));
        Backend.openRoute("POST", "auth/local", req -> login(req.string("identifier"), req.string("password")));
        Backend.openRoute("GET", "authProviders", req -> providers());
        Backend.openRoute("POST", "forgotpass", req -> forgotPassword(req.requireString("email")));
        Backend.openRoute("GET", "user/{email}", req -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("isUserExist", findByIdentifier(req.param("email")) != null);
            return answer;
        });
        Backend.route("GET", "user", req -> userView(req.user));
        Backend.route("GET", "team/preference", req -> teamPreference(Backend.team(req)));
        Backend.route("POST", "settings/account", Accounts::updateAccountSettings);
        Backend.route("POST", "auth/updatepass", Accounts::changePassword);
        Backend.route("POST", "firebaseAuth", req -> {
            String key = req.requireString("firebase_key");
            JsonObject keys = new JsonObject();
            JsonArray list = pushKeys(req.user);
            String old = req.string("old_key");
            JsonArray kept = new JsonArray();
            for (JsonElement k : list) {
                if (!k.getAsString().equals(old) && !k.getAsString().equals(key)) {
                    kept.add(k);
                }
            }
            kept.add(key);
            keys.add("firebase_keys", kept);
            users().update(null, Backend.userId(req), keys);
            JsonObject answer = new JsonObject();
            answer.addProperty("message", "Key registered");
            return answer;
        });
        Backend.route("GET", "logout", req -> {
            String key = req.query("firebase_key");
            JsonArray kept = new JsonArray();
            for (JsonElement k : pushKeys(req.user)) {
                if (key == null || !k.getAsString().equals(key)) {
                    kept.add(k);
                }
            }
            JsonObject keys = new JsonObject();
            keys.add("firebase_keys", kept);
            users().update(null, Backend.userId(req), keys);
            sessions().delete(null, session(req.token).get("id").getAsString());
            JsonObject answer = new JsonObject();
            answer.addProperty("message", "Logged out");
            return answer;
        });
        Backend.route("GET", "updates", req -> {
            String now = Store.iso(System.currentTimeMillis());
            return new Backend.Reply(updates(Backend.team(req), req.query("since"))).header("PV-Last-Updated", now);
        });
    }

    static Store.Collection users() {
        return Backend.store().collection("users");
    }

    static Store.Collection sessions() {
        return Backend.store().collection("sessions");
    }

    static Store.Collection teams() {
        return Backend.store().collection("teams");
    }

    static Store.Collection teamPreferences() {
        return Backend.store().collection("teampreferences");
    }

    /** Sets req.user and req.token when the request carries a live bearer token. */
    static void authenticate(Request req) {
        String header = req.header("authorization");
        if (header == null || !header.startsWith("Bearer ")) {
            return;
        }
        String token = header.substring(7).trim();
        JsonObject session = session(token);
        if (session != null) {
            req.token = token;
            req.user = users().get(null, session.get("user").getAsString());
        }
    }

    private static JsonObject session(String token) {
        if (token == null) {
            return null;
        }
        Store.Query q = new Store.Query();
        q.where.addProperty("token", token);
        List<JsonObject> found = sessions().list(null, q);
        return found.isEmpty() ? null : found.get(0);
    }

    static JsonObject register(JsonObject body) {
        return register(body, false);
    }

    static JsonObject register(JsonObject body, boolean solo) {
        String email = text(body, "email");
        String password = text(body, "password");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(400, "A valid email is required");
        }
        if (password == null || password.length() < 6) {
            throw new ApiError(400, "Password must be at least 6 characters");
        }
        String confirm = text(body, "cfmpassword");
        if (confirm != null && !confirm.equals(password)) {
            throw new ApiError(400, "Passwords do not match");
        }
        if (body.has("accept") && !"on".equals(text(body, "accept"))) {
            throw new ApiError(400, "The terms must be accepted");
        }
        email = email.trim().toLowerCase(Locale.ROOT);
        String phone = text(body, "phone") != null ? text(body, "phone") : text(body, "contact");
        synchronized (Accounts.class) {
            if (findByIdentifier(email) != null) {
                throw new ApiError(400, "An account with this email already exists");
            }
            String first = text(body, "firstname") == null ? "" : text(body, "firstname").trim();
            String last = text(body, "lastname") == null ? "" : text(body, "lastname").trim();
            String name = (first + " " + last).trim();
            if (name.isEmpty()) {
                name = email.substring(0, email.indexOf('@'));
            }
            JsonObject team = new JsonObject();
            team.addProperty("name", name);
            // the user's "team" is the key its records are kept under: a solo account's is its own
            String teamId = solo ? Backend.store().newId() : teams().create(null, null, team).get("id").getAsString();

            JsonObject user = new JsonObject();
            user.addProperty("name", name);
            user.addProperty("email", email);
            user.addProperty("phone", phone);
            user.addProperty("role", "owner");
            if (solo) {
                user.addProperty("solo", true);
            }
            user.addProperty("landingView", "Dashboard");
            long now = System.currentTimeMillis();
            user.addProperty("validupto", Store.iso(now + TRIAL_DAYS * 24L * 3600L * 1000L));
            user.addProperty("plan", "trial");
            String salt = Base64.getEncoder().encodeToString(randomBytes(16));
            user.addProperty("salt", salt);
            user.addProperty("passwordHash", hash(password, salt));
            JsonObject settings = new JsonObject();
            settings.addProperty("email_daily_updates", true);
            settings.addProperty("email_task_reminders", true);
            settings.addProperty("show_fnum", false);
            settings.addProperty("team_notify_mine", false);
            settings.addProperty("team_view_mine", false);
            user.add("accountSettings", settings);
            user = users().create(teamId, null, user);

            JsonObject owner = new JsonObject();
            owner.addProperty("owner", user.get("id").getAsString());
            if (!solo) {
                teams().update(null, teamId, owner);
            }
            JsonObject prefs = new JsonObject();
            prefs.addProperty("team", teamId);
            // A new team's dashboard shows every section (DashboardConfig's keys); the app shows none without one.
            JsonObject dashboard = new JsonObject();
            for (String section : new String[]{"task", "scheduled_invoices", "pending_payments", "expenses_to_approve",
                    "rejected_timesheet", "timesheet_to_approve"}) {
                dashboard.addProperty(section, true);
            }
            prefs.add("dashBoardConfig", dashboard);
            // Timesheet settings (TimeSheetSettings' keys): no work types yet, approval on.
            JsonObject timesheet = new JsonObject();
            timesheet.add("work_types", new JsonArray());
            timesheet.addProperty("no_approval", false);
            prefs.add("timesheet", timesheet);
            teamPreferences().create(teamId, user.get("id").getAsString(), prefs);
            CabinetRoutes.giveCabinets(teamId, user.get("id").getAsString());
            return issueToken(user);
        }
    }

    static JsonObject login(String identifier, String password) {
        if (identifier == null || identifier.isEmpty() || password == null || password.isEmpty()) {
            throw new ApiError(400, "Email and password are required");
        }
        JsonObject user = findByIdentifier(identifier);
        if (user == null || !hash(password, user.get("salt").getAsString()).equals(user.get("passwordHash").getAsString())) {
            throw new ApiError(401, "Invalid email or password");
        }
        return issueToken(user);
    }

    private static JsonObject issueToken(JsonObject user) {
        JsonObject session = new JsonObject();
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(randomBytes(32));
        session.addProperty("token", token);
        session.addProperty("user", user.get("id").getAsString());
        sessions().create(null, null, session);
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        answer.add("user", userView(user));
        return answer;
    }

    /** A user by email (any case) or phone number. */
    static JsonObject findByIdentifier(String identifier) {
        if (identifier == null) {
            return null;
        }
        String id = identifier.trim();
        for (JsonObject u : users().list(null, new Store.Query())) {
            if (u.get("email").getAsString().equalsIgnoreCase(id)
                    || (u.has("phone") && !u.get("phone").isJsonNull() && u.get("phone").getAsString().equals(id))) {
                return u;
            }
        }
        return null;
    }

    static JsonObject forgotPassword(String email) {
        JsonObject user = findByIdentifier(email);
        if (user == null) {
            throw new ApiError(404, "No account found with this email");
        }
        JsonObject reset = new JsonObject();
        reset.addProperty("resetToken", Base64.getUrlEncoder().withoutPadding().encodeToString(randomBytes(24)));
        reset.addProperty("resetRequestedAt", Store.iso(System.currentTimeMillis()));
        users().update(null, user.get("id").getAsString(), reset);
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "Password reset instructions were sent to " + user.get("email").getAsString());
        return answer;
    }

    /** ResetPassPOST: the current password, the new one and its confirmation. */
    static Object changePassword(Request req) {
        String current = req.requireString("password");
        String fresh = req.requireString("newpassword");
        JsonObject user = req.user;
        if (!hash(current, user.get("salt").getAsString()).equals(user.get("passwordHash").getAsString())) {
            throw new ApiError(400, "The current password is wrong");
        }
        if (req.string("cfmpassword") != null && !fresh.equals(req.string("cfmpassword"))) {
            throw new ApiError(400, "Passwords do not match");
        }
        if (fresh.length() < 6) {
            throw new ApiError(400, "Password must be at least 6 characters");
        }
        storePassword(user.get("id").getAsString(), fresh);
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "Password updated");
        answer.addProperty("newAccessToken", issueToken(user).get("token").getAsString());
        return answer;
    }

    /**
     * The billing server sets the modules of the account's plan ({"project": false, ...}): it can only take
     * modules off the trial's; no validity, price or paid plan changes.
     */
    public static void setPlanModules(String email, JsonObject modules) {
        for (java.util.Map.Entry<String, JsonElement> e : modules.entrySet()) {
            if (!MODULES.contains(e.getKey()) || !e.getValue().isJsonPrimitive() || !e.getValue().getAsJsonPrimitive().isBoolean()) {
                throw new ApiError(400, "Not a module of the plan: " + e.getKey() + "=" + e.getValue());
            }
        }
        JsonObject change = new JsonObject();
        change.add("modules", modules.deepCopy());
        users().update(null, findByIdentifier(email).get("id").getAsString(), change);
    }

    /** The web console sets a user's password: the user's sessions end, so their tokens get 401. */
    public static void setPasswordFromConsole(String email, String password) {
        String id = findByIdentifier(email).get("id").getAsString();
        storePassword(id, password);
        Store.Query q = new Store.Query();
        q.where.addProperty("user", id);
        for (JsonObject session : sessions().list(null, q)) {
            sessions().delete(null, session.get("id").getAsString());
        }
    }

    /** Keeps the user's new password as a fresh salt and its hash. */
    private static void storePassword(String id, String password) {
        JsonObject change = new JsonObject();
        String salt = Base64.getEncoder().encodeToString(randomBytes(16));
        change.addProperty("salt", salt);
        change.addProperty("passwordHash", hash(password, salt));
        users().update(null, id, change);
    }

    /** The settings/account variants: each sends only its own keys (landing_view as an id). */
    static Object updateAccountSettings(Request req) {
        JsonObject user = req.user;
        JsonObject settings = user.getAsJsonObject("accountSettings");
        JsonObject change = new JsonObject();
        for (String key : new String[]{"email_daily_updates", "email_task_reminders", "show_fnum", "team_notify_mine", "team_view_mine"}) {
            String value = req.string(key);
            if (value != null) {
                settings.addProperty(key, Boolean.parseBoolean(value));
            }
        }
        change.add("accountSettings", settings);
        String landing = req.string("landing_view");
        if (landing != null) {
            int index;
            try {
                index = Integer.parseInt(landing.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, "landing_view must be a number");
            }
            if (index < 1 || index > LANDING_VIEWS.length) {
                throw new ApiError(400, "Unknown landing view " + landing);
            }
            change.addProperty("landingView", LANDING_VIEWS[index - 1]);
        }
        users().update(null, user.get("id").getAsString(), change);
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "Settings saved");
        return answer;
    }

    private static JsonArray pushKeys(JsonObject user) {
        return user.has("firebase_keys") ? user.getAsJsonArray("firebase_keys") : new JsonArray();
    }

    static JsonObject providers() {
        JsonObject answer = new JsonObject();
        JsonArray list = new JsonArray();
        JsonObject local = new JsonObject();
        local.addProperty("provider", "local");
        list.add(local);
        answer.add("authentication_mechanisms", list);
        return answer;
    }

    /** The user as GET user sends it: ModelUser's fields, computed from the stored account. */
    static JsonObject userView(JsonObject user) {
        String team = user.get("team").getAsString();
        boolean owner = "owner".equals(user.get("role").getAsString());
        // partners get every action, as the owner; plain members none until the owner grants them
        boolean full = owner || "partner".equals(user.get("role").getAsString());
        JsonObject view = new JsonObject();
        for (String key : new String[]{"id", "name", "email", "team", "landingView", "validupto", "accountSettings", "createdAt"}) {
            if (user.has(key)) {
                view.add(key, user.get(key));
            }
        }
        if (user.has("solo")) {
            view.addProperty("team", "");
        }
        view.add("client_settings", user.has("client_settings") ? user.get("client_settings")
                : Backend.GSON.fromJson("{\"global\":true,\"inactive\":false,\"edit\":true,\"alert_for\":{}}", JsonObject.class));
        view.addProperty("subscribed_calendars_csv", user.has("subscribed_calendars_csv") ? user.get("subscribed_calendars_csv").getAsString() : "");
        long left = Store.parseIso(user.get("validupto").getAsString()) - System.currentTimeMillis();
        view.addProperty("remaining", Math.max(0, (int) Math.ceil(left / (24.0 * 3600 * 1000))));
        JsonObject plan = new JsonObject();
        plan.addProperty("id", user.get("plan").getAsString());
        plan.addProperty("name", "Trial");
        plan.addProperty("description", TRIAL_DAYS + "-day trial");
        view.add("plan", plan);
        view.addProperty("verified", "true");
        Store.Query all = new Store.Query();
        Store.Query archived = new Store.Query();
        archived.where.addProperty("location", "archive");
        int cases = Backend.store().collection("usercases").count(team, all);
        int archivedCases = Backend.store().collection("usercases").count(team, archived);
        view.addProperty("total_cases", String.valueOf(cases));
        view.addProperty("workspace_count", String.valueOf(cases - archivedCases));
        view.addProperty("archives_count", String.valueOf(archivedCases));
        view.addProperty("total_caveats", Backend.store().collection("caveats").count(team, all));
        long bytes = 0;
        for (JsonObject d : Backend.store().collection("documents").list(team, all)) {
            bytes += d.has("size") ? d.get("size").getAsLong() : 0;
        }
        view.addProperty("storageUsed", String.valueOf(bytes));
        view.addProperty("storage", String.valueOf(5L * 1024 * 1024 * 1024));
        view.addProperty("isApprovalFlowActive", false);
        view.addProperty("canApproveExpense", owner);
        view.addProperty("canApproveProject", owner);
        view.addProperty("canUseUserOnBoarding", owner);
        view.addProperty("useCalendar", false);
        view.addProperty("disConCalendar", false);
        view.addProperty("hideDailyCauselist", false);
        view.addProperty("hideDisplayBoard", false);
        JsonArray landing = new JsonArray();
        for (int i = 0; i < LANDING_VIEWS.length; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("id", i + 1);
            item.addProperty("name", LANDING_VIEWS[i]);
            landing.add(item);
        }
        view.add("landingViews", landing);
        JsonArray members = new JsonArray();
        for (JsonObject m : users().list(team, new Store.Query())) {
            JsonObject member = new JsonObject();
            member.addProperty("id", m.get("id").getAsString());
            member.addProperty("name", m.get("name").getAsString());
            member.addProperty("partner", "owner".equals(m.get("role").getAsString()));
            members.add(member);
        }
        view.add("teamMembers", members);
        JsonObject invoiceSettings = new JsonObject();
        invoiceSettings.add("types", new JsonArray());
        invoiceSettings.addProperty("all_tab", owner);
        invoiceSettings.addProperty("expected_due_on", false);
        List<JsonObject> prefs = teamPreferences().list(team, new Store.Query());
        // the invoice types the web console set for the team (-Dstart.teamprefs={"invoiceSettings":{...}})
        boolean teamInvoiceSettings = !prefs.isEmpty() && prefs.get(0).has("invoiceSettings");
        view.add("invoiceSettings", teamInvoiceSettings ? prefs.get(0).get("invoiceSettings") : invoiceSettings);
        view.add("permissions", planPermissions(user));
        JsonObject newPermissions = rolePermissions(full ? 1f : 0f);
        // One entry per any-cabinet the team has defined, with the role's level on each action.
        JsonArray cabinets = newPermissions.getAsJsonArray("zallaTro");
        if (!prefs.isEmpty() && prefs.get(0).has("zallaTro")) {
            for (JsonElement e : prefs.get(0).getAsJsonArray("zallaTro")) {
                JsonObject item = new JsonObject();
                item.add("key", e.getAsJsonObject().get("key"));
                item.add("value", actions("show view add modify delete",
                        "expenses:view,add,approve,markAsPaid labels:link notes:view,add,delete tasks:view+,assign", full ? 1f : 0f));
                cabinets.add(item);
            }
        }
        view.add("newPermissions", newPermissions);
        return view;
    }

    /** The modules of the trial plan (AccountPermissions' keys). */
    private static final List<String> MODULES = java.util.Arrays.asList("cms", "labels", "offline", "reports", "dashboard",
            "invoicing2", "litigation", "timesheet", "project", "show_summary_tab", "tmSuggestions", "tmWatch", "melleRa");

    /** What the trial plan allows (AccountPermissions' keys): modules on but those the account's plan takes off, counts capped. */
    private static JsonObject planPermissions(JsonObject user) {
        JsonObject p = new JsonObject();
        JsonObject off = user.has("modules") ? user.getAsJsonObject("modules") : new JsonObject();
        for (String module : MODULES) {
            p.addProperty(module, !off.has(module) || off.get(module).getAsBoolean());
        }
        p.addProperty("cases", 100);
        p.addProperty("caveats", 20);
        p.addProperty("trademarks", 100);
        p.addProperty("proactive_alerts", 5);
        return p;
    }

    /**
     * NewPermissions for a role: every action that the app's permission models declare, set to the given
     * level (the app treats any non-zero value as allowed). A view marked "+" is one where the app tells
     * own (1) from the team's (above 1): a role with any level sees the team's (2).
     */
    static JsonObject rolePermissions(float level) {
        String crud = "show view add modify delete";
        String vm = "view,add,modify,delete";  // VMPerms
        String[][] spec = {
                {"case", crud + " orders listings", "clients:link documents:view,add,modify,delete expenses:view,add,approve,markAsPaid "
                        + "inventory:view invoices:view,add,raise labels:link notes:view,add,delete tasks:view+,assign timesheet:add"},
                {"project", crud + " archive", "cases:view,link clients:link expenses:view,add,approve,markAsPaid labels:link "
                        + "notes:view,add,delete tasks:view+,assign documents:view,add,modify,delete invoices:view,add,raise "
                        + "timesheet:add inventory:view"},
                {"trademark", crud, "clients:link labels:link expenses:view,add,approve,markAsPaid proposedForOpposition:" + vm
                        + " compliances:" + vm + " suggestions:" + vm + " notes:view,add,delete documents:view,add,modify,delete "
                        + "tasks:view+,assign timesheet:add tmwatch:" + vm},
                {"client", crud, "inventory:view notes:view,add,delete"},
                {"label", crud, ""},
                {"suggestions", crud + " addSuggestion deleteSuggestion", ""},
                {"externalResource", crud, ""},
                {"linkResource", "show link", ""},
                {"appealAlert", "show view add delete", ""},
                {"task", "show view+ assign", ""},
                {"timesheet", "show view+ add unsubmit approve", ""},
                {"expense", "show view add", ""},
                {"dailyCauselist", "show view claim assign", ""},
                {"invoice", "show capture credit add raise", ""},
                {"melleRa", "view", "paper:view,modify listing:view,modify"},
                {"activeAlert", crud, ""},
                {"note", "privateNotes", ""},
        };
        JsonObject perms = new JsonObject();
        for (String[] module : spec) {
            perms.add(module[0], actions(module[1], module[2], level));
        }
        perms.add("zallaTro", new JsonArray());
        return perms;
    }

    /** One module's actions (space-separated) and sub-resources ("name:action,action ..."), each at the level. */
    private static JsonObject actions(String list, String subs, float level) {
        JsonObject m = new JsonObject();
        for (String action : list.split(" ")) {
            m.addProperty(action.replace("+", ""), action.endsWith("+") && level > 0 ? 2f : level);
        }
        for (String sub : subs.isEmpty() ? new String[0] : subs.split(" ")) {
            String[] parts = sub.split(":");
            m.add(parts[0], actions(parts[1].replace(',', ' '), "", level));
        }
        return m;
    }

    /** The team's preferences: the stored document, with the lists the app expects present. */
    static JsonObject teamPreference(String team) {
        Store.Query q = new Store.Query();
        List<JsonObject> found = teamPreferences().list(team, q);
        if (found.isEmpty()) {
            throw new ApiError(404, "No preferences for this team");
        }
        JsonObject prefs = found.get(0);
        for (String list : new String[]{"expenses_types", "projectCategories", "fieldGroupsClient", "fieldGroupsProject",
                "fieldGroupsClientgroups", "fieldGroupsCompanies", "fieldGroupsUsercase", "fieldGroupsListing",
                "fieldGroupsPaper", "fieldGroupsTrademark", "zallaTro", "externalResource", "notificationFiltersConfig"}) {
            if (!prefs.has(list)) {
                prefs.add(list, new JsonArray());
            }
        }
        JsonArray categories = new JsonArray();
        for (JsonObject c : Backend.store().collection("projectcategories").list(team, new Store.Query())) {
            categories.add(c);
        }
        if (categories.size() > 0) {
            prefs.add("projectCategories", categories);
        }
        return prefs;
    }

    /** SyncApiResponse: per resource, the ids written and the ids deleted after "since". */
    static JsonObject updates(String team, String since) {
        long from = since == null || since.isEmpty() ? Long.MIN_VALUE : Store.parseIso(since);
        JsonObject answer = new JsonObject();
        for (String[] key : SYNC_KEYS) {
            Store.Collection c = Backend.store().collection(key[1]);
            JsonArray changed = new JsonArray();
            c.changedSince(team, from).forEach(changed::add);
            JsonArray deleted = new JsonArray();
            c.deletedSince(team, from).forEach(deleted::add);
            answer.add(key[0], changed);
            answer.add("deleted_" + (key[0].equals("project") ? "projects" : key[0]), deleted);
        }
        return answer;
    }

    private static String text(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        RANDOM.nextBytes(b);
        return b;
    }

    private static String hash(String password, String salt) {
        try {
            KeySpec spec = new PBEKeySpec(password.toCharArray(), Base64.getDecoder().decode(salt), 10000, 256);
            byte[] h = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            return Base64.getEncoder().encodeToString(h);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
