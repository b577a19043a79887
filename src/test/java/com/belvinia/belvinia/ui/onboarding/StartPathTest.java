/*
 * Covers Welcome's routing with a stored token, sign-up creating a backend account and opening the
 * intro, and a Google tap before providers load. It also covers saving a practice number onto the
 * user and the intro sending a new user through practice numbers and then to Home. Screens are
 * driven under Robolectric, and the started intents are checked.
 */
package com.belvinia.belvinia.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import app.onboarding.OnboardingFieldsFragment;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.belvinia.belvinia.ui.util.SearchableSpinner;
import com.google.gson.JsonObject;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Welcome's routing, sign-up and the practice-number onboarding, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    /**
     * Each poll advances the main looper by 100 ms, so delayed starts get to run. The intent goes
     * into a one-element array because the lambda can't assign a local. getNextStartedActivity
     * consumes the intent, so the caller gets the first one started, or the test fails with "no
     * screen was opened".
     */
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
        // logIn leaves a token stored, which Welcome reads to pick Home.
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
        // A non-null login result shows the account exists on the backend with that password.
        assertNotNull(Backend.login("nia@example.com", "longsecret"));
    }

    @Test
    public void googleButtonTappedBeforeTheProvidersLoadLeavesSignUpOpen() throws Exception {
        Backends.host();
        Activity a = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // the Google button's own button, inside the SignInButton, takes the tap
        ((android.view.ViewGroup) a.findViewById(R.id.google_login)).getChildAt(0).performClick();
        // A tap before the providers load must not close sign-up.
        assertFalse(a.isFinishing());
    }

    @Test
    public void practiceNumbersAreSavedOnTheUser() throws Exception {
        Backends.logIn("aor@example.com", "secret1");
        PracticeNumbersActivity a = Robolectric.buildActivity(PracticeNumbersActivity.class,
                new Intent().putExtra("onboarding", true)).setup().get();
        OnboardingFieldsFragment fields = (OnboardingFieldsFragment) a.getSupportFragmentManager().findFragmentById(R.id.root_container);
        // The field kinds come from the backend, so the add button is used only after they load.
        assertTrue("no field kinds", Backends.idleUntil(() -> fields.onboardingFields != null, 10000));
        a.findViewById(R.id.add_btn).performClick();
        // a touch on the field-type spinner opens its search dialog; the pick comes back through onItemChosen
        SearchableSpinner type = a.findViewById(R.id.field_type_spinner);
        type.showSearchDialog();
        // Choosing index 0 makes the saved value's key 1, as the assertion below expects.
        type.onItemChosen("Supreme Court advocate-on-record number", 0);  // the backend's first kind, an AOR number
        // Runs the work posted by the pick before the code is typed.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) a.findViewById(R.id.code_field)).setText("2417");
        a.findViewById(R.id.done_btn).performClick();
        // Polls until the user record gains an onboarding array with the saved entry.
        assertTrue(Backends.idleUntil(() -> user("aor@example.com").has("onboarding"), 10000));
        JsonObject saved = user("aor@example.com").getAsJsonArray("onboarding").get(0).getAsJsonObject();
        assertEquals(1, saved.get("key").getAsInt());
        assertEquals("2417", saved.getAsJsonObject("value").get("num").getAsString());
    }

    @Test
    public void introPagesLeadToPracticeNumbersThenHome() throws Exception {
        Backends.logIn("intro@example.com", "secret1");
        ActivityController<IntroActivity> screen = Robolectric.buildActivity(IntroActivity.class).setup();
        IntroActivity intro = screen.get();
        TextView next = intro.findViewById(R.id.next_intro);
        next.performClick();
        next.performClick();
        // Two taps move the pager from page 0 to page 2.
        assertEquals(2, intro.pager.getCurrentItem());
        // On the last page the tap starts PracticeNumbersActivity with onboarding set instead of
        // paging further.
        next.performClick();
        Intent practice = shadowOf(intro).getNextStartedActivity();
        assertEquals(PracticeNumbersActivity.class.getName(), practice.getComponent().getClassName());
        assertTrue(practice.getBooleanExtra("onboarding", false));
        // the numbers were saved (PracticeNumbersActivity.finishWithResult): the intro starts again, two pages long
        screen.pause().stop();
        shadowOf(intro).receiveResult(practice, Activity.RESULT_OK, null);
        screen.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // After the result the pager is back on page 0.
        assertEquals(0, intro.pager.getCurrentItem());
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One tap is enough to reach DONE, so the restarted intro has two pages.
        assertEquals("DONE", next.getText().toString());
        next.performClick();
        // DONE opens Home and finishes the intro.
        assertEquals(HomeActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    /**
     * Linear scan of every stored user. It throws AssertionError when the email is absent, so
     * callers never get null.
     */
    private static JsonObject user(String email) {
        for (JsonObject u : Backend.store().collection("users").list(null, new backend.Store.Query())) {
            if (email.equals(u.get("email").getAsString())) return u;
        }
        throw new AssertionError("no user " + email);
    }
}
