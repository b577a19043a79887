package app.displayboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.causelist.Court;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.ui.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DisplayBoardTest {
    @Test
    public void boardFromNotificationShowsTheCourtAndItsCurrentItem() throws Exception {
        Intent intent = Court.logIn("db@example.com", "secret1");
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
}
