package com.belvinia.belvinia.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.work.impl.WorkManagerImpl;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.belvinia.belvinia.ui.util.SearchableSpinner;
import com.google.gson.JsonObject;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Welcome's routing, sign-up and the practice-number onboarding, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    @Before
    public void forgetWorkManager() {
        // WorkManager's singleton outlives a test in the same sandbox; the host creates it again.
        WorkManagerImpl.setDelegate(null);
    }

    private static Intent next(Activity a, long millis) {
        Intent[] next = new Intent[1];
        Backends.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return (next[0] = shadowOf(a).getNextStartedActivity()) != null;
        }, millis);
        assertNotNull("no screen was opened", next[0]);
        return next[0];
    }

    @Test
    public void welcomeOpensHomeWhenATokenIsStored() throws Exception {
        Backends.logIn("back@example.com", "secret1");
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), next(welcome, 10000).getComponent().getClassName());
    }

    @Test
    public void signUpRegistersOnTheBackendAndOpensTheIntro() throws Exception {
        Backends.host();
        Activity a = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        ((TextView) a.findViewById(R.id.input_first_name)).setText("Nia");
        ((TextView) a.findViewById(R.id.input_last_name)).setText("Rao");
        ((TextView) a.findViewById(R.id.input_email)).setText(" nia@example.com ");
        ((TextView) a.findViewById(R.id.input_password)).setText("longsecret");
        ((TextView) a.findViewById(R.id.input_phone)).setText("9876543210");
        a.findViewById(R.id.signup_button).performClick();
        assertEquals(IntroActivity.class.getName(), next(a, 10000).getComponent().getClassName());
        assertNotNull(Backend.login("nia@example.com", "longsecret"));
    }

    @Test
    public void practiceNumbersAreSavedOnTheUser() throws Exception {
        JsonObject field = new JsonObject();
        field.addProperty("key", 1);
        field.addProperty("displayName", "Advocate on record");
        field.addProperty("fieldType", "aor");
        Backend.store().collection("onboardingfields").create(null, null, field);
        Backends.logIn("aor@example.com", "secret1");
        Activity a = Robolectric.buildActivity(PracticeNumbersActivity.class,
                new Intent().putExtra("onboarding", true)).setup().get();
        Backends.idleUntil(() -> a.findViewById(R.id.results_heading).isShown(), 10000);
        a.findViewById(R.id.add_btn).performClick();
        // a touch on the field-type spinner opens its search dialog; the pick comes back through onItemChosen
        SearchableSpinner type = a.findViewById(R.id.field_type_spinner);
        type.showSearchDialog();
        type.onItemChosen("Advocate on record", 0);
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) a.findViewById(R.id.code_field)).setText("2417");
        a.findViewById(R.id.done_btn).performClick();
        assertTrue(Backends.idleUntil(() -> user("aor@example.com").has("onboarding"), 10000));
        JsonObject saved = user("aor@example.com").getAsJsonArray("onboarding").get(0).getAsJsonObject();
        assertEquals(1, saved.get("key").getAsInt());
        assertEquals("2417", saved.getAsJsonObject("value").get("num").getAsString());
    }

    private static JsonObject user(String email) {
        for (JsonObject u : Backend.store().collection("users").list(null, new backend.Store.Query())) {
            if (email.equals(u.get("email").getAsString())) return u;
        }
        throw new AssertionError("no user " + email);
    }
}
