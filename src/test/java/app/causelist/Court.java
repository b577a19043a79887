package app.causelist;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.robolectric.Robolectric;

/**
 * Test set-up for the cause-list, display-board and alert jobs: seeds the stand-in backend through its
 * own endpoints (a forum, a followed case and today's listing) and opens the home screen the way the
 * drawer does.
 */
public final class Court {
    public static final String FORUM = "High Court of Delhi";

    private Court() {
    }

    /** Calls the backend as the signed-in user would (JSON body or none). */
    public static JsonElement call(String token, String method, String path, JsonObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Backends.start() + "api/v2/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        if (c.getResponseCode() >= 400) throw new AssertionError(method + " " + path + ": " + bytes);
        return JsonParser.parseString(bytes.toString(StandardCharsets.UTF_8.name()));
    }

    /** A display-board forum, a case followed in it and a listing of that case today; returns the listing id. */
    public static String listToday(String token, String caseId, String court, String item) throws Exception {
        forum();
        JsonObject num = JsonParser.parseString("{\"case_num\":{\"forum\":\"7\",\"case_type\":\"1\",\"case_id\":\"" + caseId
                + "\",\"case_year\":\"2024\"}}").getAsJsonObject();
        String usercase = call(token, "POST", "usercases", num).getAsJsonObject().get("id").getAsString();
        JsonObject listing = new JsonObject();
        listing.addProperty("usercase", usercase);
        listing.addProperty("dated", backend.Store.iso(System.currentTimeMillis()).substring(0, 10));
        listing.addProperty("court_num", court);
        listing.addProperty("item_num", item);
        return call(token, "POST", "listings/custom", listing).getAsJsonObject().getAsJsonObject("listing").get("id").getAsString();
    }

    /** The display-board forum (reference data the backend holds). */
    public static void forum() {
        if (Backend.store().collection("forums").list(null, new backend.Store.Query()).isEmpty()) {
            Backend.store().collection("forums").create(null, null, JsonParser.parseString("{\"index\":\"7\",\"full_name\":\""
                    + FORUM + "\",\"short_name\":\"DHC\",\"sort_key\":\"01\",\"display_board\":true,"
                    + "\"case_types\":[{\"index\":1,\"name\":\"W.P.(C)\"}]}").getAsJsonObject());
        }
    }

    /** The backend's record of a signed-up user (its id and team). */
    public static JsonObject user(String email) {
        backend.Store.Query q = new backend.Store.Query();
        q.where.addProperty("email", email);
        return Backend.store().collection("users").list(null, q).get(0);
    }

    /** Opens the home screen with the intent the login produced. */
    public static HomeActivity home(Intent intent) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // the first sync after login runs in InitialDataFetchFragment; a person waits for it to finish
        Backends.idleUntil(() -> !home.getSharedPreferences(Backends.PREFS, 0).getBoolean("workspace_first_call_v2", true)
                && shown(home) != null && !(shown(home) instanceof app.home.actions.InitialDataFetchFragment), 20000);
        Backends.idleUntil(() -> false, 300);
        return home;
    }

    /** A tap on a push notification that names a screen (the running home screen gets the intent). */
    public static void openFromNotification(HomeActivity home, String view) {
        home.onNewIntent(new Intent(home, HomeActivity.class).putExtra("fragment", view));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Picks a drawer entry; the swap runs when the drawer settles, as on a device. */
    public static void drawer(HomeActivity home, int itemId) {
        MenuItem item = home.navigationView.getMenu().findItem(itemId);
        home.onNavigationItemSelected(item);
        home.drawerToggle.onDrawerStateChanged(DrawerLayout.STATE_IDLE);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The fragment shown in the home screen's container. */
    public static Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.container_body);
    }
}
