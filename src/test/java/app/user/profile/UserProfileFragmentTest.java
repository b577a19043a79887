/*
 * Opens the user's own profile from the home drawer's header view and checks the text fields that
 * the profile fragment fills once the team user loads.
 */
package app.user.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.label.ui.HomeDrawer;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.belvinia.belvinia.ui.module.profile.UserProfileActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserProfileFragmentTest {
    @Test
    public void drawerViewProfileShowsOwnProfilePlanAndValidity() throws Exception {
        HomeActivity home = HomeDrawer.home("pro@example.com");
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class); // the library's manifest entry
        // The click only records the started intent. The test asserts the intent targets
        // UserProfileActivity and then builds that activity itself.
        home.viewProfileView.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), open.getComponent().getClassName());
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, open).setup().get();
        UserProfileFragment f = (UserProfileFragment) profile.getSupportFragmentManager().findFragmentById(R.id.container_body);
        // teamUser becoming non-null is the sign that the profile has loaded; the text fields are
        // read only after that.
        assertTrue(Backends.idleUntil(() -> f.teamUser != null, 10000));
        // The expected name is the email's part before the @ followed by "User", the first and
        // last names that Backends.signUp derives from an email.
        assertEquals("pro User", f.userName.getText().toString());
        assertEquals("pro@example.com", f.email.getText().toString());
        assertEquals("Trial", f.currentPlan.getText().toString());
        assertEquals("0.00GB used of 5.37GB (0.00%)", f.storageUsed.getText().toString());
        // Validity is only required to be non-empty, since the test's data does not fix its text.
        assertTrue(f.validity.getText().length() > 0);
    }
}
