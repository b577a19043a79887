package app.displayboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DisplayBoardTest {
    @Test
    public void boardFromNotificationShowsTheCourtAndItsCurrentItem() throws Exception {
        Intent intent = Backends.logIn("db@example.com", "secret1");
        String token = Backend.login("db@example.com", "secret1");
        Court.listToday(token, "321", "5", "12");
        HomeActivity home = Court.home(intent);
        Court.openFromNotification(home, "DisplayBoard");
        Backends.idleUntil(() -> Court.shown(home) instanceof DisplayBoardFragment, 5000);
        assertEquals(DisplayBoardFragment.class, Court.shown(home).getClass());
        DisplayBoardFragment board = (DisplayBoardFragment) Court.shown(home);
        assertTrue(Backends.idleUntil(() -> board.adapter != null && board.adapter.getGroupCount() > 0, 10000));
        assertEquals(1, board.adapter.getGroupCount());
    }

    @Test
    public void anItemMarkedHeardIsSentOnRefreshAndTheSwitchStartsTheService() throws Exception {
        Intent intent = Backends.logIn("dh@example.com", "secret1");
        String listing = Court.listToday(Backend.login("dh@example.com", "secret1"), "322", "5", "12");
        String me = Court.user("dh@example.com").get("id").getAsString();
        HomeActivity home = Court.home(intent);
        Court.drawer(home, R.id.display_board);
        DisplayBoardFragment board = (DisplayBoardFragment) Court.shown(home);
        assertTrue(Backends.idleUntil(() -> board.adapter != null && board.adapter.getGroupCount() > 0, 10000));

        // tick "heard" on my item, then REFRESH
        CheckBox heard = board.adapter.getChildView(0, 0, true, null, board.expandableList).findViewById(R.id.heard_check);
        heard.setChecked(true);
        DisplayBoardFragment.requestRefresh(board);
        assertTrue(Backends.idleUntil(() -> board.heardItemIds != null && board.heardItemIds.contains(listing), 10000));
        assertEquals(me, Backend.store().collection("listings").get(null, listing).getAsJsonArray("heardBy").get(0).getAsString());

        // the notification switch starts the persistent service
        ((SwitchCompat) board.getView().findViewById(R.id.notif_switch)).setChecked(true);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DisplayBoardPersistentService.class.getName(), started.getComponent().getClassName());
    }
}
