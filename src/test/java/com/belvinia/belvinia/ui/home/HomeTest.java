/*
 * Runs the home screen end to end under Robolectric against the local backend. openHome logs a
 * user in, builds HomeActivity from the intent the login returns, and waits for the first-run
 * download to clear its preference flag and show the dashboard. Tests then change state behind the
 * app, in the backend store, in Realm or in the shared preferences, and check how the app reacts.
 * The cases covered are a queued case the backend no longer holds, logout, a foreground sync after
 * backdating the last sync time, a password prompt after the server sessions are deleted, and a
 * trial renewal dialog.
 */
package com.belvinia.belvinia.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.approvals.ui.DashboardFragment;
import app.util.AppUtils;
import backend.Backend;
import backend.Store;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.CaseId;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.Task;
import com.belvinia.belvinia.ui.onboarding.LoginActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import io.realm.Realm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * This is the same preference file the app writes; tests read its flags and backdate
     * last_sync_time through it.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences(Backends.PREFS, Context.MODE_PRIVATE);

    private HomeActivity openHome(String email) throws Exception {
        Intent next = Backends.logIn(email, "secret1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // The flag defaults to true when absent, so the wait ends only once the app has stored
        // false.
        assertTrue("first-run download did not finish", Backends.idleUntil(
                () -> !prefs.getBoolean("workspace_first_call_v2", true), 15000));
        // This wait is not asserted; tests that need the dashboard check for it themselves.
        Backends.idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.container_body) instanceof DashboardFragment, 5000);
        return home;
    }

    @Test
    public void firstRunDownloadReachesTheLandingViewAndTheDrawer() throws Exception {
        HomeActivity home = openHome("first@example.com");
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container_body) instanceof DashboardFragment);
        assertTrue(prefs.getBoolean("has_caseids_purl", false));
        assertNotNull(prefs.getString("last_sync_time", null));
        NavigationView drawer = home.findViewById(R.id.nav_view);
        assertTrue(drawer.getMenu().findItem(R.id.my_dashboard).isVisible());
    }

    @Test
    public void aQueuedCaseThatTheBackendNoLongerHoldsLeavesTheQueue() throws Exception {
        HomeActivity home = openHome("gone@example.com");
        Realm realm = Realm.getDefaultInstance();
        // a usercase deleted on the web after its id was queued: get_usercases answers without it
        realm.executeTransaction(r -> r.copyToRealm(new CaseId("6b23db020000000000ac0000")));
        // loadNextCases is called directly to run the queued-case download. The queue entry must
        // be removed even though the backend's answer lacks that case, and the count reaching zero
        // shows that it was.
        home.loadNextCases();
        assertTrue("the case download did not end", Backends.idleUntil(() -> realm.where(CaseId.class).count() == 0, 10000));
    }

    @Test
    public void logoutClearsTokenRealmAndPreferences() throws Exception {
        HomeActivity home = openHome("leave@example.com");
        home.findViewById(R.id.logout_btn).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The one-element array lets the lambda hand out the started intent, since a lambda can
        // only capture effectively final locals.
        Intent[] next = new Intent[1];
        Backends.idleUntil(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null, 10000);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        // Logout is expected to remove the first-run flag, set islogout, keep custom_url at the
        // backend's URL and leave no stored users in Realm.
        assertFalse(prefs.contains("workspace_first_call_v2"));
        assertTrue(prefs.getBoolean("islogout", false));
        assertEquals(Backend.url(), prefs.getString("custom_url", null));
        assertEquals(0, Realm.getDefaultInstance().where(ModelUser.class).count());
    }

    /** As if the last sync had ended eleven minutes ago: the next drawer navigation syncs again. */
    private void lastSyncElevenMinutesAgo() {
        // commit writes synchronously, so the backdated time is in place before the navigation
        // that follows reads it. The offset is 11 * 60_000L, which is 660,000 ms.
        prefs.edit().putString("last_sync_time", Store.iso(System.currentTimeMillis() - 11 * 60_000L)).commit();
    }

    private static JsonObject user(String email) {
        // Scans every user in the store (team null) in order. The first exact email match wins,
        // and no match fails the test.
        for (JsonObject u : Backend.store().collection("users").list(null, new Store.Query())) {
            if (email.equals(u.get("email").getAsString())) return u;
        }
        throw new AssertionError("no user " + email);
    }

    @Test
    public void foregroundSyncFetchesWhatChangedAndSchedulesTheWorker() throws Exception {
        HomeActivity home = openHome("sync@example.com");
        JsonObject me = user("sync@example.com");
        JsonObject t = new JsonObject();
        t.addProperty("task", "File reply");
        t.addProperty("status", "pending");
        t.addProperty("due", "2030-01-15T10:00:00.000Z");
        // The task is created in the backend only, under the user's team and id, so it can reach
        // Realm only through the sync.
        String id = Backend.store().collection("tasks").create(me.get("team").getAsString(), me.get("id").getAsString(), t)
                .get("id").getAsString();
        lastSyncElevenMinutesAgo();
        // The value from before the navigation is kept so the wait can detect the end of the sync
        // by the value changing.
        String before = prefs.getString("last_sync_time", null);
        home.onNavItemSelected(R.id.my_dashboard);
        assertTrue("the sync did not end", Backends.idleUntil(() -> !before.equals(prefs.getString("last_sync_time", null)), 15000));
        assertEquals(1, Realm.getDefaultInstance().where(Task.class).equalTo("id", id).count());
        // get() blocks on the future, and get(0) expects the unique work "sync_api_job" to have at
        // least one entry.
        WorkInfo work = WorkManager.getInstance(home).getWorkInfosForUniqueWork("sync_api_job").get().get(0);
        assertEquals(WorkInfo.State.ENQUEUED, work.getState());
    }

    @Test
    public void passwordIsAskedAgainWhenTheBackendNoLongerAcceptsTheSession() throws Exception {
        HomeActivity home = openHome("again@example.com");
        String oldToken = AppUtils.getEncryptedString(home, "pv_token", null);
        Store.Collection sessions = Backend.store().collection("sessions");  // the session ends on the server
        // Every session is deleted, so the token the app holds matches no session on the server.
        for (JsonObject session : sessions.list(null, new Store.Query())) sessions.delete(null, session.get("id").getAsString());
        lastSyncElevenMinutesAgo();
        home.onNavItemSelected(R.id.my_dashboard);
        // The backdated sync time makes this navigation sync, which sends the stale token and
        // leads to the password prompt.
        assertTrue("no password dialog", Backends.idleUntil(() -> passwordDialog() != null, 10000));

        AlertDialog ask = passwordDialog();
        ((EditText) ask.findViewById(R.id.text_input)).setText("wrong-one");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // This compares identity: after a wrong password a fresh dialog must appear, not the one
        // already answered.
        assertTrue("no new dialog after a wrong password", Backends.idleUntil(() -> passwordDialog() != null && passwordDialog() != ask, 10000));
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());

        AlertDialog again = passwordDialog();
        ((EditText) again.findViewById(R.id.text_input)).setText("secret1");
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] next = new Intent[1];
        Backends.idleUntil(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null, 10000);
        // A correct password restarts HomeActivity and finishes the current one. The new token
        // must differ from the old one and must be the token of the only session left in the
        // store.
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(home.isFinishing());
        String token = AppUtils.getEncryptedString(home, "pv_token", null);
        assertNotNull(token);
        assertFalse(token.equals(oldToken));
        assertEquals(1, sessions.list(null, new Store.Query()).size());
        assertEquals(token, sessions.list(null, new Store.Query()).get(0).get("token").getAsString());
    }

    private static AlertDialog passwordDialog() {
        // Only the latest dialog counts, and only while it is an AlertDialog that is showing and
        // holds the text_input field. Otherwise the method returns null, so polls keep waiting.
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof AlertDialog && d.isShowing() && d.findViewById(R.id.text_input) != null ? (AlertDialog) d : null;
    }

    @Test
    public void aTrialEndingWithinAWeekShowsTheRenewalDialogOfATeam() throws Exception {
        Intent next = Backends.logIn("plan@example.com", "secret1");
        String ends = Store.iso(System.currentTimeMillis() + 3 * 24 * 3600_000L);
        Realm realm = Realm.getDefaultInstance();  // the profile the login stored
        // The expiry is written into the profile the login stored before the activity is built, so
        // the startup check sees a date three days ahead (3 * 24 * 3600_000L ms).
        realm.executeTransaction(r -> r.where(ModelUser.class).findFirst().realmSet$validupto(ends));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertTrue(Backends.idleUntil(() -> !prefs.getBoolean("workspace_first_call_v2", true), 15000));
        AlertDialog renew = null;
        // All shown dialogs are scanned, so the renewal dialog is found even if it is not the
        // latest one. The last dialog whose message starts with the trial text is kept.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            TextView message = d.findViewById(android.R.id.message);
            if (message != null && message.getText().toString().startsWith("Your free trial expires on")) renew = (AlertDialog) d;
        }
        assertNotNull("no renewal dialog", renew);
        // Rebuilds the date as day-month-year from the ISO string; for example, "2030-01-15T..."
        // gives "15-01-2030".
        String date = ends.substring(8, 10) + "-" + ends.substring(5, 7) + "-" + ends.substring(0, 4);
        assertTrue(((TextView) renew.findViewById(android.R.id.message)).getText().toString().contains(date));
        // a team member is only told: "Dismiss", no "Yes" to the plans
        assertEquals("Dismiss", renew.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertFalse(renew.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        // The dialog must also not be cancelable, so a team member cannot skip it by tapping
        // outside.
        assertFalse(shadowOf(renew).isCancelable());
    }
}
