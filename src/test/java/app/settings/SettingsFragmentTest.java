package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.drawerlayout.widget.DrawerLayout;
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

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    /** Logs in and taps the drawer's "account settings"; returns the settings screen it opened. */
    static SettingsActivity openSettings(String email) throws Exception {
        return openSettings(HomeDrawer.home(email));
    }

    static SettingsActivity openSettings(HomeActivity home) {
        home.navigationView.findViewById(R.id.account_settings).performClick();
        home.drawerToggle.onDrawerStateChanged(DrawerLayout.STATE_IDLE);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), open.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
        Backends.idleUntil(() -> false, 300);
        return settings;
    }

    /** Taps the settings row of the given action number (the number handleSettingAction switches on). */
    static void tapRow(SettingsActivity settings, int type) {
        SettingsFragment f = (SettingsFragment) settings.fragmentManager.findFragmentById(R.id.content);
        int at = -1;
        for (int i = 0; i < f.settingItems.size(); i++) if (!f.settingItems.get(i).isHeader() && f.settingItems.get(i).getId() == type) at = i;
        assertTrue("row " + type + " shown", at >= 0);
        RecyclerView list = f.recyclerView;
        list.scrollToPosition(at);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 100000);
        list.findViewHolderForAdapterPosition(at).itemView.performClick();
    }

    @Test
    public void fileNumberSwitchIsSavedOnTheBackendAndInRealm() throws Exception {
        SettingsActivity settings = openSettings("fnum@example.com");
        JsonObject user = HomeDrawer.user("fnum@example.com");
        boolean before = user.getAsJsonObject("accountSettings").has("show_fnum") && user.getAsJsonObject("accountSettings").get("show_fnum").getAsBoolean();
        tapRow(settings, 9);
        assertTrue(Backends.idleUntil(() -> HomeDrawer.user("fnum@example.com").getAsJsonObject("accountSettings").get("show_fnum").getAsBoolean() != before, 10000));
    }

    @Test
    public void taskReminderCheckboxIsSavedOnTheBackend() throws Exception {
        SettingsActivity settings = openSettings("notif@example.com");
        tapRow(settings, 5);
        Backends.idleUntil(() -> false, 300);
        NotificationSettingsFragment n = (NotificationSettingsFragment) settings.fragmentManager.findFragmentById(R.id.content);
        assertTrue(Backends.idleUntil(() -> n.user != null, 10000));
        boolean before = n.taskRemindersBox.isChecked();
        n.taskRemindersBox.performClick();
        assertTrue(Backends.idleUntil(() -> HomeDrawer.user("notif@example.com").getAsJsonObject("accountSettings").has("email_task_reminders")
                && HomeDrawer.user("notif@example.com").getAsJsonObject("accountSettings").get("email_task_reminders").getAsBoolean() != before, 10000));
    }

    @Test
    public void supportChatOpensFromTheDrawerAndContactUsMailsSupport() throws Exception {
        HomeActivity home = HomeDrawer.home("help@example.com");
        home.navigationView.findViewById(R.id.drift_support).performClick();
        assertEquals(drift.com.drift.activities.ConversationListActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        SettingsActivity settings = openSettings(home);
        tapRow(settings, 14);
        Backends.idleUntil(() -> false, 300);
        ContactUsFragment c = (ContactUsFragment) settings.fragmentManager.findFragmentById(R.id.content);
        RecyclerView list = c.getView().findViewById(R.id.recycler_view);
        assertTrue(Backends.idleUntil(() -> list.getAdapter() != null && list.getChildCount() == 4, 10000));
        list.getChildAt(1).findViewById(R.id.cv).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@example.com", mail.getDataString());
    }
}
