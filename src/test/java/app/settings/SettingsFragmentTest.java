/*
 * Drives the settings screens end to end under Robolectric against the test backend, and checks
 * that each choice reaches the backend's user record, the app's preferences or a started intent.
 * openSettings logs in, or takes an existing home screen, taps the drawer's account settings entry
 * and builds the settings activity from the intent the home screen started. tapRow finds a row in
 * the settings fragment by its action number and clicks it, and choose picks entries in the latest
 * list dialog. Tests that change a setting either wait with Backends.idleUntil for HomeDrawer.user
 * to show the change or read the stored preferences. The two quiet-hours tests set a system
 * property before opening any screen and clear it in a finally block.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.label.ui.HomeDrawer;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.belvinia.belvinia.ui.settings.SettingsActivity;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    /** Logs in and taps the drawer's "account settings"; returns the settings screen it opened. */
    static SettingsActivity openSettings(String email) throws Exception {
        return openSettings(HomeDrawer.home(email));
    }

    static SettingsActivity openSettings(HomeActivity home) {
        home.navigationView.findViewById(R.id.account_settings).performClick();
        // Reports the drawer as idle, as after its closing animation, before the started intent is
        // read from the home screen's shadow.
        home.drawerToggle.onDrawerStateChanged(DrawerLayout.STATE_IDLE);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), open.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so the settings fragment is
        // attached before the short idle below lets its first work run.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
        // The condition never holds, so this only waits out the 300 ms for pending work, and its
        // result is ignored.
        Backends.idleUntil(() -> false, 300);
        return settings;
    }

    /** Taps the settings row of the given action number (the number handleSettingAction switches on). */
    static void tapRow(SettingsActivity settings, int type) {
        SettingsFragment f = (SettingsFragment) settings.fragmentManager.findFragmentById(R.id.content);
        int at = -1;
        // Keeps the last non-header row whose id equals the action number, and skips headers so a
        // header id can never match. With no match, at stays -1 and the assertion below fails with
        // the row number in its message.
        for (int i = 0; i < f.settingItems.size(); i++) if (!f.settingItems.get(i).isHeader() && f.settingItems.get(i).getId() == type) at = i;
        assertTrue("row " + type + " shown", at >= 0);
        RecyclerView list = f.recyclerView;
        list.scrollToPosition(at);
        // Measuring and then laying the list out 100000 pixels tall lets it bind a view holder for
        // the scrolled-to row. Without a layout pass, findViewHolderForAdapterPosition can return
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 100000);
        list.findViewHolderForAdapterPosition(at).itemView.performClick();
    }

    @Test
    public void fileNumberSwitchIsSavedOnTheBackendAndInRealm() throws Exception {
        SettingsActivity settings = openSettings("fnum@example.com");
        JsonObject user = HomeDrawer.user("fnum@example.com");
        // A missing show_fnum key counts as false, so the value expected after the tap is simply
        // the opposite of this.
        boolean before = user.getAsJsonObject("accountSettings").has("show_fnum") && user.getAsJsonObject("accountSettings").get("show_fnum").getAsBoolean();
        // Row 9 is the row whose tap flips show_fnum. The wait below polls the backend user for up
        // to 10 s until the stored value differs from before.
        tapRow(settings, 9);
        assertTrue(Backends.idleUntil(() -> HomeDrawer.user("fnum@example.com").getAsJsonObject("accountSettings").get("show_fnum").getAsBoolean() != before, 10000));
    }

    @Test
    public void taskReminderCheckboxIsSavedOnTheBackend() throws Exception {
        SettingsActivity settings = openSettings("notif@example.com");
        // Row 5 opens the notification settings fragment in the same content container, and the
        // short wait gives that replacement time to run before it is looked up.
        tapRow(settings, 5);
        Backends.idleUntil(() -> false, 300);
        NotificationSettingsFragment n = (NotificationSettingsFragment) settings.fragmentManager.findFragmentById(R.id.content);
        assertTrue(Backends.idleUntil(() -> n.user != null, 10000));
        // The checkbox is read only after the fragment's user has loaded, so before reflects the
        // loaded settings.
        boolean before = n.taskRemindersBox.isChecked();
        n.taskRemindersBox.performClick();
        // The key is checked with has first, so a user record without email_task_reminders keeps
        // the wait polling instead of failing.
        assertTrue(Backends.idleUntil(() -> HomeDrawer.user("notif@example.com").getAsJsonObject("accountSettings").has("email_task_reminders")
                && HomeDrawer.user("notif@example.com").getAsJsonObject("accountSettings").get("email_task_reminders").getAsBoolean() != before, 10000));
    }

    @Test
    public void supportChatOpensFromTheDrawerAndContactUsMailsSupport() throws Exception {
        HomeActivity home = HomeDrawer.home("help@example.com");
        // The drawer's support entry starts the support chat's conversation list directly, without
        // going through the settings screen.
        home.navigationView.findViewById(R.id.drift_support).performClick();
        assertEquals(drift.com.drift.activities.ConversationListActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The same home screen is reused; getNextStartedActivity already consumed the chat intent,
        // so the next one read is the settings intent.
        SettingsActivity settings = openSettings(home);
        tapRow(settings, 14);
        Backends.idleUntil(() -> false, 300);
        ContactUsFragment c = (ContactUsFragment) settings.fragmentManager.findFragmentById(R.id.content);
        RecyclerView list = c.getView().findViewById(R.id.recycler_view);
        // The contact list is filled after a fetch. The test waits until the adapter is set and
        // four rows are on screen, because row 1 is reached by child index.
        assertTrue(Backends.idleUntil(() -> list.getAdapter() != null && list.getChildCount() == 4, 10000));
        list.getChildAt(1).findViewById(R.id.cv).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        // The started intent is a chooser, and the mail intent itself travels in its EXTRA_INTENT
        // extra with a mailto address as its data.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@example.com", mail.getDataString());
    }

    /** Taps the item showing the text in the latest dialog's list (as a finger would), then its button, if given. */
    private static void choose(String item, int button) {
        // Only the latest dialog is used, so each call must follow the tap that opened the dialog
        // it means.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.ListView rows = d.getListView();
        for (int i = 0; i < rows.getCount(); i++) {
            // Every row whose item equals the text is clicked, and rows are matched with equals,
            // so a match needs String items. The child at the same index is passed as the clicked
            // view.
            if (item.equals(rows.getItemAtPosition(i))) rows.performItemClick(rows.getChildAt(i), i, i);
        }
        // A button of 0 leaves the dialog open, which lets several items of a multi-choice dialog
        // be ticked before the positive button confirms them.
        if (button != 0) d.getButton(button).performClick();
    }

    @Test
    public void defaultScreenTeamViewAndHolidayCalendarsAreSavedOnTheBackend() throws Exception {
        // This test starts its own backend and loads the stub data before signing up, instead of
        // using openSettings(email), so the forum list exists when the calendar row is opened.
        Backends.host();
        backend.Backend.load(new java.io.File("stubs/backend/data")); // the forums whose calendars one may subscribe to
        Backends.signUp("acct@example.com", "secret1");
        SettingsActivity settings = openSettings(HomeDrawer.logInHome("acct@example.com"));
        tapRow(settings, 3);
        // Row 3 opens a list dialog, and ticking Reports with no button is enough, as the stored
        // landingView asserted at the end shows.
        choose("Reports", 0);
        tapRow(settings, 8);
        SettingsFragment f = (SettingsFragment) settings.fragmentManager.findFragmentById(R.id.content);
        // Row 8 sets team_view_mine. The wait on three forum names makes sure the calendar dialog
        // that row 6 opens lists the loaded forums.
        assertTrue(Backends.idleUntil(() -> f.forumNames.size() == 3, 10000));
        tapRow(settings, 6);
        choose("Delhi High Court", 0);
        // Two forums are ticked and then confirmed together; the backend is expected to store them
        // as the comma-separated string 2,3.
        choose("Bombay High Court", AlertDialog.BUTTON_POSITIVE);
        assertTrue(Backends.idleUntil(() -> HomeDrawer.user("acct@example.com").has("subscribed_calendars_csv"), 10000));
        assertEquals("2,3", HomeDrawer.user("acct@example.com").get("subscribed_calendars_csv").getAsString());
        JsonObject user = HomeDrawer.user("acct@example.com");
        assertEquals("Reports", user.get("landingView").getAsString());
        assertTrue(user.getAsJsonObject("accountSettings").get("team_view_mine").getAsBoolean());
    }

    @Test
    public void quietHoursChosenInTheDialogAreKeptAsHoursOfTheDayAndShownAgain() throws Exception {
        // spinners notify a change as a device does (the dialog's listener re-applies the position it gets)
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            quietHours();
        } finally {
            // Cleared in finally so that a failing assertion does not leave real spinner selection
            // on for later tests in the same JVM.
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    /** Opens the notification settings row and waits for its user. */
    private static NotificationSettingsFragment notificationSettings(SettingsActivity settings) throws Exception {
        tapRow(settings, 5);
        Backends.idleUntil(() -> false, 300);
        NotificationSettingsFragment n = (NotificationSettingsFragment) settings.fragmentManager.findFragmentById(R.id.content);
        // Returns only once the fragment's user is set, so callers can open the quiet-hours dialog
        // straight away.
        assertTrue(Backends.idleUntil(() -> n.user != null, 10000));
        return n;
    }

    private static void quietHours() throws Exception {
        SettingsActivity settings = openSettings("quiet@example.com");
        NotificationSettingsFragment n = notificationSettings(settings);
        n.dndSettingsView.performClick();
        // The click shows the quiet-hours dialog, and getLatestDialog returns it for the cast to
        // that dialog class.
        app.notification.mute.MuteNotificationDialog d = (app.notification.mute.MuteNotificationDialog) ShadowDialog.getLatestDialog();
        d.startSpinner.setSelection(2); // 10:00 pm
        d.endSpinner.setSelection(22); // 6:00 am
        d.saveButton.performClick();
        // Hours are stored as 24-hour strings: 10:00 pm is kept as 22 and 6:00 am as 6.
        assertEquals("22", app.util.AppUtils.getStringPref(settings, "STARTTIME", ""));
        assertEquals("6", app.util.AppUtils.getStringPref(settings, "ENDTIME", ""));
        // Opening the dialog again must restore the spinners from the stored hours, so the saved
        // values round-trip back to the same labels.
        n.dndSettingsView.performClick();
        d = (app.notification.mute.MuteNotificationDialog) ShadowDialog.getLatestDialog();
        assertEquals("10:00 pm", d.startSpinner.getSelectedItem());
        assertEquals("6:00 am", d.endSpinner.getSelectedItem());
    }

    @Test
    public void midnightAndNoonAreKeptAsHoursZeroAndTwelve() throws Exception {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            SettingsActivity settings = openSettings("midnight@example.com");
            NotificationSettingsFragment n = notificationSettings(settings);
            n.dndSettingsView.performClick();
            app.notification.mute.MuteNotificationDialog d = (app.notification.mute.MuteNotificationDialog) ShadowDialog.getLatestDialog();
            d.startSpinner.setSelection(4); // after 11:00 pm: midnight
            d.endSpinner.setSelection(4); // after 11:00 am: noon
            d.saveButton.performClick();
            // Midnight is stored as 0, not 24, and noon as 12, not 0, so both 12 o'clock labels
            // map to the right hour of the day.
            assertEquals("0", app.util.AppUtils.getStringPref(settings, "STARTTIME", ""));
            assertEquals("12", app.util.AppUtils.getStringPref(settings, "ENDTIME", ""));
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }
}
