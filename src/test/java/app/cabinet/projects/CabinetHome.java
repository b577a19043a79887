package app.cabinet.projects;

import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.belvinia.belvinia.ui.onboarding.LoginActivity;
import org.robolectric.android.controller.ActivityController;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.robolectric.Robolectric;

/** Signs a user in, opens home, picks drawer items, and calls the backend as that user. */
public final class CabinetHome {
    private static final OkHttpClient HTTP = new OkHttpClient();
    public static String token;

    private CabinetHome() {
    }

    /** Hosts the app and signs a new user up on the backend; api() then calls it as that user. */
    public static void signUp(String email) throws Exception {
        Backends.host();
        token = Backends.signUp(email, "secret1");
    }

    /** Logs the signed-up user in through the login screen and opens the home screen it leads to. */
    public static HomeActivity home(String email) throws Exception {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        Activity a = login.get();
        ((TextView) a.findViewById(R.id.input_email)).setText(email);
        ((TextView) a.findViewById(R.id.input_password)).setText("secret1");
        a.findViewById(R.id.login_button).performClick();
        Intent[] next = new Intent[1];
        Backends.idleUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null, 10000);
        login.pause().stop().destroy();
        Intent intent = next[0];
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        Backends.idleUntil(() -> false, 1500);
        return home;
    }

    /** Taps a drawer item and waits for the fragment shown in the body. */
    public static Fragment pick(HomeActivity home, int itemId) {
        home.selectMenuItem(home.navigationView.getMenu().findItem(itemId));
        home.drawerToggle.onDrawerStateChanged(DrawerLayout.STATE_IDLE);
        Fragment[] shown = new Fragment[1];
        Backends.idleUntil(() -> (shown[0] = home.getSupportFragmentManager().findFragmentById(R.id.container_body)) != null
                && shown[0].getView() != null, 5000);
        assertNotNull(shown[0]);
        return shown[0];
    }

    /** Calls the backend as the signed-in user (JSON body, or none); returns the parsed answer. */
    public static JsonElement api(String method, String path, String json) throws Exception {
        RequestBody body = json == null ? null : RequestBody.create(MediaType.parse("application/json"), json);
        Request request = new Request.Builder().url(Backend.url() + path).header("Authorization", "Bearer " + token)
                .method(method, body).build();
        try (Response response = HTTP.newCall(request).execute()) {
            String text = response.body().string();
            if (!response.isSuccessful()) throw new AssertionError(method + " " + path + ": " + response.code() + " " + text);
            return new JsonParser().parse(text);
        }
    }
}
