package app.causelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DailyCauselistTest {
    @Test
    public void drawerCauseListShowsTodaysListing() throws Exception {
        Intent intent = Court.logIn("cl@example.com", "secret1");
        Court.listToday(Backend.login("cl@example.com", "secret1"), "123", "5", "12");
        HomeActivity home = Court.home(intent);
        Court.drawer(home, R.id.daily_causelist);
        assertTrue(Court.shown(home) instanceof DailyCauselistFragment);
        DailyCauselistFragment list = (DailyCauselistFragment) Court.shown(home);
        // the adapter's first row is the show-tentative checkbox, then one card per listing
        assertTrue(Backends.idleUntil(() -> list.adapter != null && list.adapter.getItemCount() == 2, 10000));
        assertEquals("12", list.causelistItems.get(0).getListing().getItem_num());
    }
}
