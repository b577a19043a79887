package app.label.ui;

import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import com.belvinia.belvinia.ui.onboarding.LoginActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import backend.Backend;
import backend.Store;
import com.belvinia.belvinia.Backends;
import com.google.gson.JsonObject;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Logs a new user in and picks a drawer item on the home screen, as a person would. */
public final class HomeDrawer {
    private HomeDrawer() {
    }

    public static HomeActivity home(String email) throws Exception {
        return open(Backends.logIn(email, "secret1"));
    }

    /** Logs a user signed up after Backends.host() in through the login screen and opens home. */
    public static HomeActivity logInHome(String email) throws Exception {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        login.get().<TextView>findViewById(R.id.input_email).setText(email);
        login.get().<TextView>findViewById(R.id.input_password).setText("secret1");
        login.get().findViewById(R.id.login_button).performClick();
        Intent[] next = new Intent[1];
        Backends.idleUntil(() -> (next[0] = shadowOf(login.get()).getNextStartedActivity()) != null, 10000);
        return open(next[0]);
    }

    private static HomeActivity open(Intent intent) {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        Backends.idleUntil(() -> false, 1500);
        return controller.get();
    }

    /** How many records of a backend collection carry field = value (every team). */
    public static int stored(String collection, String field, String value) {
        Store.Query q = new Store.Query();
        q.where.addProperty(field, value);
        return Backend.store().collection(collection).count(null, q);
    }

    /** The backend's user record for an email (id, team, ...). */
    public static JsonObject user(String email) {
        Store.Query q = new Store.Query();
        q.where.addProperty("email", email);
        return Backend.store().collection("users").list(null, q).get(0);
    }

    /** Taps the drawer item and lets the drawer settle; returns the fragment then shown in the body. */
    public static Fragment pick(HomeActivity home, int itemId) {
        home.selectMenuItem(home.navigationView.getMenu().findItem(itemId));
        home.drawerToggle.onDrawerStateChanged(DrawerLayout.STATE_IDLE);
        Fragment[] shown = new Fragment[1];
        Backends.idleUntil(() -> (shown[0] = home.getSupportFragmentManager().findFragmentById(R.id.container_body)) != null
                && shown[0].getView() != null, 5000);
        assertNotNull(shown[0]);
        return shown[0];
    }
}
