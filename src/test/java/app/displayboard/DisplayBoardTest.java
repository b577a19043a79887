/*
 * Robolectric tests of the display board. Each test logs a user in, lists a case for today through
 * the backend, opens HomeActivity and waits with Backends.idleUntil until the board's adapter
 * holds a group before acting. One test reaches the board from a notification. Another picks it
 * from the drawer, ticks an item heard, refreshes, and drives the notification switch through the
 * persistent service's start and stop. Two more use leaveWhileRefreshing to leave the board while
 * a refresh is in flight, then check what the late reply does to the detached fragment.
 */
package app.displayboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import androidx.appcompat.widget.SwitchCompat;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.background.services.DisplayBoardPersistentService;
import app.causelist.Court;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.ui.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DisplayBoardTest {
    @Test
    public void boardFromNotificationShowsTheCourtAndItsCurrentItem() throws Exception {
        // Backends.logIn gives the Intent that home is opened with. Backend.login on the next line
        // gets a token for the same account, so listings can be written straight to the backend.
        Intent intent = Backends.logIn("db@example.com", "secret1");
        String token = Backend.login("db@example.com", "secret1");
        Court.listToday(token, "321", "5", "12");
        HomeActivity home = Court.home(intent);
        Court.openFromNotification(home, "DisplayBoard");
        // Opening from a notification switches the body fragment asynchronously, so the test waits
        // up to 5000 ms before asserting the exact class.
        Backends.idleUntil(() -> Court.shown(home) instanceof DisplayBoardFragment, 5000);
        assertEquals(DisplayBoardFragment.class, Court.shown(home).getClass());
        DisplayBoardFragment board = (DisplayBoardFragment) Court.shown(home);
        // The adapter stays null until the first board reply arrives, hence the null check and the
        // 20000 ms budget.
        assertTrue(Backends.idleUntil(() -> board.adapter != null && board.adapter.getGroupCount() > 0, 20000));
        assertEquals(1, board.adapter.getGroupCount());
    }

    @Test
    public void anItemMarkedHeardIsSentOnRefreshAndTheSwitchStartsAndStopsTheService() throws Exception {
        Intent intent = Backends.logIn("dh@example.com", "secret1");
        // listToday returns the listing's id. It is what heardItemIds must contain after the
        // refresh, and the key the backend row is read back by.
        String listing = Court.listToday(Backend.login("dh@example.com", "secret1"), "322", "5", "12");
        // The user's backend id, which must be the first entry of the listing's heardBy array.
        String me = Court.user("dh@example.com").get("id").getAsString();
        HomeActivity home = Court.home(intent);
        Court.drawer(home, R.id.display_board);
        DisplayBoardFragment board = (DisplayBoardFragment) Court.shown(home);
        assertTrue(Backends.idleUntil(() -> board.adapter != null && board.adapter.getGroupCount() > 0, 20000));

        // tick "heard" on my item, then REFRESH
        CheckBox heard = board.adapter.getChildView(0, 0, true, null, board.expandableList).findViewById(R.id.heard_check);
        // Ticking the box only records the choice in the view. The refresh on the next line is
        // what carries it to the server.
        heard.setChecked(true);
        DisplayBoardFragment.requestRefresh(board);
        // heardItemIds is filled from the refresh reply, so finding the listing there shows that
        // the server accepted the heard mark.
        assertTrue(Backends.idleUntil(() -> board.heardItemIds != null && board.heardItemIds.contains(listing), 10000));
        assertEquals(me, Backend.store().collection("listings").get(null, listing).getAsJsonArray("heardBy").get(0).getAsString());

        // the notification switch starts the persistent service, which posts the board
        SwitchCompat notify = board.getView().findViewById(R.id.notif_switch);
        notify.setChecked(true);
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric records startService calls instead of running them, so the started Intent is
        // fetched from the shadow application.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DisplayBoardPersistentService.class.getName(), started.getComponent().getClassName());
        ServiceController<DisplayBoardPersistentService> service =
                Robolectric.buildService(DisplayBoardPersistentService.class, started).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits for the notification under the id the service posts with. A non-null result shows
        // that the board was posted.
        assertTrue(Backends.idleUntil(() -> shadowOf(nm).getNotification(598086616) != null, 10000));

        // switched off while it runs: the service is told to stop and takes its notification away
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = started.getComponent();
        // Registers the service as running with the shadow ActivityManager, which is the "while it
        // runs" condition the switch-off path is tested under.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(java.util.List.of(running));
        notify.setChecked(false);
        Intent stop = shadowOf(app).getNextStartedService();
        // Turning the switch off starts the same service again with action_stop set rather than
        // stopping it directly.
        assertTrue(stop.getBooleanExtra("action_stop", false));
        // Start id 2 hands the stop Intent to the already created service, so it must stop itself
        // and cancel its notification.
        service.withIntent(stop).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertNull(shadowOf(nm).getNotification(598086616));
    }

    @Test
    public void aBoardReplyAfterLeavingTheScreenStartsNoCountdown() throws Exception {
        DisplayBoardFragment board = leaveWhileRefreshing("dl@example.com", false);
        // The elapsed-seconds value frozen when the board was left; any later change would mean a
        // countdown started.
        int shown = board.elapsedSeconds;
        // idleUntil returns false when its condition never holds within the time, so assertFalse
        // requires elapsedSeconds to stay unchanged for 3000 ms.
        assertFalse(Backends.idleUntil(() -> board.elapsedSeconds != shown, 3000));
    }

    @Test
    public void aFailedBoardReplyAfterLeavingTheScreenDoesNotCrash() throws Exception {
        DisplayBoardFragment board = leaveWhileRefreshing("df@example.com", true);
        // A condition that is always false just runs the loopers for 1000 ms, giving the failed
        // reply time to reach the detached fragment.
        Backends.idleUntil(() -> false, 1000);
        // A null view confirms the board really was left, while the test itself passing shows the
        // failure callback did not throw.
        assertNull(board.getView());
    }

    /** Opens the board, then picks Tasks while a refresh is in flight (offline: one that cannot reach the server). */
    private static DisplayBoardFragment leaveWhileRefreshing(String email, boolean offline) throws Exception {
        Intent intent = Backends.logIn(email, "secret1");
        Court.listToday(Backend.login(email, "secret1"), "323", "5", "12");
        HomeActivity home = Court.home(intent);
        Court.drawer(home, R.id.display_board);
        DisplayBoardFragment board = (DisplayBoardFragment) Court.shown(home);
        assertTrue(Backends.idleUntil(() -> board.adapter != null && board.adapter.getGroupCount() > 0, 20000));
        if (offline) {
            // Clearing the cached client makes the next ApiClient.getInstance build a new one,
            // which reads the custom_url written on the next line.
            app.network.ApiClient.instance = null;
            home.getSharedPreferences(Backends.PREFS, 0).edit().putString("custom_url", "http://127.0.0.1:1/").commit();
        }
        // The refresh is requested before Tasks is picked, so its reply can only arrive after the
        // board's view is gone.
        DisplayBoardFragment.requestRefresh(board);
        Court.drawer(home, R.id.title_tasks);
        return board;
    }
}
