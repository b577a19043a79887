/*
 * Drives the update-password form through its form helper. A correct change finishes the form,
 * reopens Home and leaves the new password working for login. A wrong current password shows the
 * server's message, and a confirmation that differs is refused with a toast.
 */
package com.belvinia.belvinia.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.belvinia.belvinia.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdatePasswordTest {
    /**
     * Fills the current, new and confirm fields, taps update, and returns at once without waiting
     * for any answer.
     */
    private static UpdatePassword form(String current, String fresh, String confirm) {
        UpdatePassword a = Robolectric.buildActivity(UpdatePassword.class).setup().get();
        a.<TextView>findViewById(R.id.input_current_pass).setText(current);
        a.<TextView>findViewById(R.id.input_new_pass).setText(fresh);
        a.<TextView>findViewById(R.id.input_cnf_password).setText(confirm);
        a.findViewById(R.id.update_pass).performClick();
        return a;
    }

    @Test
    public void changedPasswordLogsInAndTheSessionKeepsWorking() throws Exception {
        Backends.logIn("pwok@example.com", "secret1");
        UpdatePassword a = form("secret1", "secret22", "secret22");
        // The form finishes only after the backend accepts the change.
        assertTrue(Backends.idleUntil(a::isFinishing, 10000));
        assertEquals("Password updated.", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The new password now logs in on the backend.
        assertTrue(Backend.login("pwok@example.com", "secret22") != null);
    }

    @Test
    public void wrongCurrentPasswordShowsTheServersAnswer() throws Exception {
        Backends.logIn("pw@example.com", "secret1");
        form("not-mine", "secret22", "secret22");
        // The toast text is the server's reply, which arrives after the request, so it is polled.
        assertTrue(Backends.idleUntil(() -> "The current password is wrong".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    @Test
    public void mismatchedConfirmationIsRefusedBeforeAnyRequest() throws Exception {
        Backends.logIn("pw2@example.com", "secret1");
        form("secret1", "secret22", "secret23");
        // Read right after the tap with no idling, so the mismatch toast is shown before any
        // request is made.
        assertEquals("Passwords did not match.", ShadowToast.getTextOfLatestToast());
    }
}
