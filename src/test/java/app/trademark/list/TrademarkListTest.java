package app.trademark.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.causelist.Court;
import app.trademark.Marks;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrademarkListTest {
    @Test
    public void drawerListsTheApplicantsMarksOnly() throws Exception {
        Intent intent = Backends.logIn("tl@example.com", "secret1");
        Marks.add("tl@example.com", "4100001", "NOVA", "applicant", "9");
        Marks.add("tl@example.com", "4100002", "ORBIT", "opponent", "25");
        HomeActivity home = Court.home(intent);
        Court.drawer(home, R.id.my_trademarks);
        TrademarkListFragment list = (TrademarkListFragment) Court.shown(home);
        assertTrue(Backends.idleUntil(() -> list.adapter.results.size() == 1, 10000));
        assertEquals("NOVA", list.adapter.results.get(0).getTrademark().getTm_word());
    }
}
