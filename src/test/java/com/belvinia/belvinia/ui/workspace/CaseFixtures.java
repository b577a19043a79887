package com.belvinia.belvinia.ui.workspace;

import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Test setup for the case screens: a signed-in user, a forum in the backend's reference data, and
 * cases the user's team followed earlier (as another device of the team would have added them).
 */
public final class CaseFixtures {
    public static String token;

    private CaseFixtures() {
    }

    /** Logs in through the app (a new user each time) and seeds forum 7. */
    public static android.content.Intent logIn(String email) throws Exception {
        android.content.Intent next = Backends.logIn(email, "secret1");
        token = Backend.login(email, "secret1");
        // a fresh backend store each login (Backends.host); the court of the cases below
        Backend.store().collection("forums").create(null, null, JsonParser.parseString(
                "{\"index\":7,\"full_name\":\"High Court of Delhi\",\"short_name\":\"DHC\",\"sort_key\":7,\"forum_dir\":\"dhc\","
                        + "\"case_types\":[{\"index\":3,\"name\":\"W.P.(C)\"}]}").getAsJsonObject());
        return next;
    }

    /** The courts' reference data the start command loads (stubs/backend/data/courts.json: forums, court cases, categories). */
    public static void courts() throws Exception {
        for (JsonObject f : Backend.store().collection("forums").list(null, new backend.Store.Query())) {
            Backend.store().collection("forums").delete(null, f.get("id").getAsString()); // logIn's forum 7 is courts.json's too
        }
        java.nio.file.Path dir = java.nio.file.Files.createTempDirectory("courts");
        java.nio.file.Files.copy(java.nio.file.Paths.get("stubs/backend/data/courts.json"), dir.resolve("courts.json"));
        Backend.load(dir.toFile());
    }

    /** The team follows a court case (forum 7, type 3); returns the usercase id. */
    public static String follow(String caseId, String year, String petitioner, String respondent) throws Exception {
        JsonObject answer = call("POST", "usercases", "{\"case_num\":{\"forum\":7,\"case_type\":3,\"case_id\":\"" + caseId
                + "\",\"case_year\":\"" + year + "\"},\"petitioner\":\"" + petitioner + "\",\"respondent\":\"" + respondent + "\"}");
        return answer.get("id").getAsString();
    }

    /** A court paper of the usercase's case, its file kept by the backend (served at its belvinia_url). */
    public static String paper(String usercase, String type, String name, String key, String content) {
        String court = Backend.store().collection("usercases").get(null, usercase).get("case").getAsString();
        JsonObject p = Backend.store().collection("papers").create(null, null, JsonParser.parseString("{\"case\":\"" + court
                + "\",\"type\":\"" + type + "\",\"name\":\"" + name + "\",\"key\":\"" + key + "\",\"date\":\"2024-02-01T00:00:00.000Z\"}").getAsJsonObject());
        JsonObject file = new JsonObject();
        file.addProperty("file", java.util.Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.UTF_8)));
        file.addProperty("belvinia_url", Backend.url() + "papers/" + p.get("id").getAsString() + "/file");
        Backend.store().collection("papers").update(null, p.get("id").getAsString(), file);
        return p.get("id").getAsString();
    }

    public static JsonObject call(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Backend.url() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (c.getResponseCode() >= 400) throw new AssertionError(path + ": " + text);
            return JsonParser.parseString(text).getAsJsonObject();
        }
    }

    /** The first view of the given type under root (depth first). */
    public static <T extends android.view.View> T find(android.view.View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the home screen and picks a drawer item as a person would; returns the home activity. */
    public static androidx.fragment.app.FragmentActivity openFromDrawer(android.content.Intent home, int itemId) throws Exception {
        return pick(openHome(home), itemId);
    }

    /**
     * Opens the home screen and waits for the first-run download (its callbacks need the fragment attached)
     * and for the cases it queued (CaseId rows) to be fetched and stored; home drops each row once its case is in Realm.
     */
    public static com.belvinia.belvinia.ui.home.HomeActivity openHome(android.content.Intent home) {
        com.belvinia.belvinia.ui.home.HomeActivity a = org.robolectric.Robolectric.buildActivity(
                com.belvinia.belvinia.ui.home.HomeActivity.class, home).setup().get();
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        Backends.idleUntil(() -> {
            realm.refresh();
            return !a.getSharedPreferences(Backends.PREFS, 0).getBoolean("workspace_first_call_v2", true)
                    && realm.where(com.belvinia.belvinia.data.db.CaseId.class).count() == 0;
        }, 15000);
        realm.close();
        return a;
    }

    /** Picks a drawer item on the opened home screen. */
    public static androidx.fragment.app.FragmentActivity pick(com.belvinia.belvinia.ui.home.HomeActivity a, int itemId) {
        androidx.drawerlayout.widget.DrawerLayout drawer = find(a.getWindow().getDecorView(), androidx.drawerlayout.widget.DrawerLayout.class);
        drawer.openDrawer(androidx.core.view.GravityCompat.START, false);
        Backends.idleUntil(() -> drawer.isDrawerOpen(androidx.core.view.GravityCompat.START), 2000);
        com.google.android.material.navigation.NavigationView nav = a.findViewById(com.belvinia.belvinia.R.id.nav_view);
        a.onNavigationItemSelected(nav.getMenu().findItem(itemId));
        // the drawer slides shut on the looper's clock; the picked screen is swapped in once it settles
        for (int i = 0; i < 30 && drawer.isDrawerOpen(androidx.core.view.GravityCompat.START); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        // Robolectric's drawer does not run its slide; report it settled as the real one would
        a.drawerToggle.onDrawerStateChanged(androidx.drawerlayout.widget.DrawerLayout.STATE_IDLE);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        return a;
    }

    @SuppressWarnings("unchecked")
    public static <T extends androidx.fragment.app.Fragment> T fragment(androidx.fragment.app.FragmentActivity a, Class<T> type) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        return null;
    }
}
