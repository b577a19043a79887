/*
 * Checks that the archive screen opened from the drawer lists only the archived case. Two cases
 * are followed, one is moved by a PUT that sets its location to archive, and the archive
 * fragment's list adapter must count exactly one item.
 */
package app.ui.casearchive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.workspace.CaseFixtures;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CaseArchiveTest {
    /** Job 17: the drawer's archive lists only the cases the team archived. */
    @Test
    public void drawerArchiveListsArchivedCasesOnly() throws Exception {
        Intent home = CaseFixtures.logIn("arch@example.com");
        CaseFixtures.follow("1701", "2021", "Still Open", "State");
        String archived = CaseFixtures.follow("1702", "2021", "Put Away", "State");
        CaseFixtures.call("PUT", "usercases/" + archived, "{\"location\":\"archive\"}");
        FragmentActivity a = CaseFixtures.openFromDrawer(home, R.id.case_archives);
        // The fragment appears only after the drawer action runs, and its list gets an adapter
        // only once data arrives. Each is waited for in turn, giving up after five seconds.
        assertTrue(Backends.idleUntil(() -> CaseFixtures.fragment(a, CaseArchiveFragment.class) != null, 5000));
        CaseArchiveFragment f = CaseFixtures.fragment(a, CaseArchiveFragment.class);
        assertTrue(Backends.idleUntil(() -> f.recyclerView.getAdapter() != null, 5000));
        assertEquals(1, f.recyclerView.getAdapter().getItemCount());
    }
}
