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
import androidx.appcompat.app.AlertDialog;
import app.approvals.ui.DashboardFragment;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.ui.onboarding.LoginActivity;
import com.google.android.material.navigation.NavigationView;
import io.realm.Realm;
import androidx.work.impl.WorkManagerImpl;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences(Backends.PREFS, Context.MODE_PRIVATE);

    @Before
    public void forgetWorkManager() {
        // WorkManager's singleton outlives a test in the same sandbox; the host creates it again.
        WorkManagerImpl.setDelegate(null);
    }

    private HomeActivity openHome(String email) throws Exception {
        Intent next = Backends.logIn(email, "secret1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertTrue("first-run download did not finish", Backends.idleUntil(
                () -> !prefs.getBoolean("workspace_first_call_v2", true), 15000));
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
    public void logoutClearsTokenRealmAndPreferences() throws Exception {
        HomeActivity home = openHome("leave@example.com");
        home.findViewById(R.id.logout_btn).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] next = new Intent[1];
        Backends.idleUntil(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null, 10000);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertFalse(prefs.contains("workspace_first_call_v2"));
        assertTrue(prefs.getBoolean("islogout", false));
        assertEquals(Backend.url(), prefs.getString("custom_url", null));
        assertEquals(0, Realm.getDefaultInstance().where(ModelUser.class).count());
    }
}
