package app.activealerts.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.causelist.Court;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActiveAlertsTest {
    @Test
    public void drawerActiveAlertsListsTheTeamsKeywords() throws Exception {
        Intent intent = Court.logIn("ac@example.com", "secret1");
        JsonObject alert = new JsonObject();
        alert.add("terms_to_match", com.google.gson.JsonParser.parseString("[\"Sharma\"]"));
        alert.add("forums", com.google.gson.JsonParser.parseString("[\"-1\"]"));
        Court.call(Backend.login("ac@example.com", "secret1"), "POST", "proactivealerts", alert);
        HomeActivity home = Court.home(intent);
        Court.drawer(home, R.id.active_alerts);
        assertTrue(Court.shown(home) instanceof ActiveAlertsFragment);
        ActiveAlertsFragment list = (ActiveAlertsFragment) Court.shown(home);
        assertTrue(Backends.idleUntil(() -> list.adapter != null && list.adapter.getItemCount() == 1, 10000));
        assertEquals("Sharma", list.alerts.get(0).getContains().get(0));
    }
}
