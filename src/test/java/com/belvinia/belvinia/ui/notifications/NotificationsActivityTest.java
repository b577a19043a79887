/*
 * Covers the notification flow. A stored unseen notification plus a push raise the unseen count.
 * The drawer header then opens the list, which marks the notification seen, and a tap on the entry
 * opens its case. A second test opens the list straight after login and checks that it finishes
 * refreshing without closing.
 */
package com.belvinia.belvinia.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.causelist.Court;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import androidx.drawerlayout.widget.DrawerLayout;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.belvinia.belvinia.util.firebase.FirebaseService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationsActivityTest {
    @Test
    public void headerCountOpensTheListAndMarksItSeen() throws Exception {
        // The returned intent is the one Home is built from below.
        Intent intent = Backends.logIn("nt@example.com", "secret1");
        JsonObject me = Court.user("nt@example.com");
        String team = me.get("team").getAsString();
        // The notification is stored unseen and carries case_id, so both the seen flag and the tap
        // target can be checked.
        JsonObject n = new JsonObject();
        n.addProperty("user", me.get("id").getAsString());
        n.addProperty("type", "gen_case");
        n.addProperty("title", "Case assigned");
        n.addProperty("content", "You were assigned a case");
        n.addProperty("seen", false);
        n.addProperty("case_id", "c-42");
        Backend.store().collection("notifications").create(team, null, n);
        HomeActivity home = Court.home(intent);
        // the push that tells the app there is something new
        android.os.Bundle push = new android.os.Bundle();
        push.putString("type", "notification");
        // The service is created through Robolectric and given the push directly, with only the
        // type "notification".
        Robolectric.buildService(FirebaseService.class).create().get().onMessageReceived(new RemoteMessage(push));
        // The unseen count lands in shared preferences as the string "1".
        assertTrue(Backends.idleUntil(() -> "1".equals(home.getSharedPreferences(Backends.PREFS, 0).getString("unseen", "0")), 10000));

        home.navigationView.getHeaderView(0).findViewById(R.id.notif_layout).performClick();
        // The drawer is reported idle after the header tap, before the started intent is read.
        home.drawerToggle.onDrawerStateChanged(DrawerLayout.STATE_IDLE);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(NotificationsActivity.class.getName(), open.getComponent().getClassName());
        NotificationsActivity screen = Robolectric.buildActivity(NotificationsActivity.class, open).setup().get();
        assertTrue(Backends.idleUntil(() -> screen.adapter != null && screen.adapter.getItemCount() == 1, 10000));
        // Opening the list must flip the stored notification's seen flag to true.
        assertTrue(Backends.idleUntil(() -> Backend.store().collection("notifications").list(team, new backend.Store.Query())
                .get(0).get("seen").getAsBoolean(), 5000));
        assertFalse(screen.isFinishing());

        // a tap on the entry opens the case it is about
        assertTrue(Backends.idleUntil(() -> screen.recyclerView.findViewHolderForAdapterPosition(0) != null, 5000));
        screen.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv).performClick();
        Intent target = shadowOf(screen).getNextStartedActivity();
        assertEquals(com.belvinia.belvinia.ui.workspace.generic.GenericCaseActivity.class.getName(), target.getComponent().getClassName());
        // The notification's case_id travels to the case screen as the extra of the same name.
        assertEquals("c-42", target.getStringExtra("case_id"));
    }

    @Test
    public void listOpensBeforeTheTeamPreferencesAreStored() throws Exception {
        // a notification opened right after the login, before Home has fetched the team's preferences
        Backends.logIn("np@example.com", "secret1");
        // Built without an intent, right after login, as when a notification is opened early.
        NotificationsActivity screen = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        // The screen must stop refreshing and stay open even though the team preferences are
        // absent.
        assertTrue(Backends.idleUntil(() -> !screen.refreshLayout.isRefreshing(), 10000));
        assertFalse(screen.isFinishing());
    }
}
