/*
 * Tests of the workspace case list, each starting from a fresh login with cases followed through
 * CaseFixtures. A pull brings the team's cases into the list, and two rows picked by long-press
 * and tap are deleted on the backend. The filter dialog rebuilds the list and can leave out
 * applications. A pull after the empty state lists a newly opened case, and a case with a coming
 * listing gets its day's header. Static helpers find the WorkspaceFragment, open and pull until
 * three cases show, and perform the shared pick-and-delete gesture.
 */
package app.workspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.workspace.CaseFixtures;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WorkspaceTest {
    /**
     * The fragment is searched for afresh on every call rather than cached, because it may not
     * exist yet when a wait starts. The helper returns null until a WorkspaceFragment is attached.
     */
    static WorkspaceFragment workspace(FragmentActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkspaceFragment) return (WorkspaceFragment) f;
        }
        return null;
    }

    /** Opens the workspace from the drawer and pulls, until the three followed cases are listed. */
    private static WorkspaceFragment pulledWorkspace(Intent home) throws Exception {
        FragmentActivity a = CaseFixtures.openFromDrawer(home, R.id.workspace);
        // This wait's result is ignored. If the fragment never appears, the next line hands null
        // to SwipeRefreshListener.
        Backends.idleUntil(() -> workspace(a) != null, 5000);
        new SwipeRefreshListener(workspace(a)).onRefresh(); // the pull shows a new workspace list
        // Waits for both an adapter and exactly three items, matching the three cases each caller
        // follows first. The result is ignored here, so callers check what they need themselves.
        Backends.idleUntil(() -> workspace(a).recyclerView.getAdapter() != null && workspace(a).recyclerView.getAdapter().getItemCount() == 3, 10000);
        return workspace(a);
    }

    /** Long-presses the first row, taps the second, and confirms Delete; answers the two picked ids. */
    private static java.util.Set<String> pickTwoAndDelete(WorkspaceFragment w) {
        RecyclerView list = w.recyclerView;
        // The list is measured and laid out by hand in a 1080 by 1920 area so that getChildAt
        // returns row views. Without that layout pass the RecyclerView has no children to press.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performLongClick();
        list.getChildAt(1).performClick();
        // The selected ids are copied into a new set so that later changes to the adapter's
        // selection do not alter the answer.
        java.util.Set<String> picked = new java.util.HashSet<>(w.caseAdapter.selectedIds);
        assertEquals(2, picked.size());
        // Delete goes through the fragment's action mode, and the latest dialog's positive button
        // confirms it.
        w.onActionItemClicked(w.actionMode, new RoboMenuItem(R.id.delete_btn));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return picked;
    }

    /** Job 16: a pull brings the team's cases into the list; two picked rows are deleted on the backend and locally. */
    @Test
    public void pullListsCasesAndBulkDeleteRemovesThem() throws Exception {
        Intent home = CaseFixtures.logIn("ws@example.com");
        String keep = CaseFixtures.follow("1601", "2022", "Keep Me", "State");
        String gone1 = CaseFixtures.follow("1602", "2022", "Gone One", "State");
        String gone2 = CaseFixtures.follow("1603", "2022", "Gone Two", "State");
        WorkspaceFragment w = pulledWorkspace(home);
        RecyclerView list = w.recyclerView;
        assertEquals(3, list.getAdapter().getItemCount());
        java.util.Set<String> picked = pickTwoAndDelete(w);
        assertTrue(Backends.idleUntil(() -> list.getAdapter().getItemCount() == 1, 10000));
        for (String id : new String[]{keep, gone1, gone2}) {
            // For each id, the expectation is the negation of whether it was picked: a picked id
            // must be gone from usercases and the kept one must remain. The id itself serves as
            // the assertion message.
            assertEquals(id, !picked.contains(id), Backend.store().collection("usercases").get(null, id) != null);
        }
    }

    /** Job 16: after a filter is applied, rows picked by long-press are the ones deleted. */
    @Test
    public void rowsPickedOnAFilteredListAreDeleted() throws Exception {
        Intent home = CaseFixtures.logIn("wsfilter@example.com");
        String keep = CaseFixtures.follow("1611", "2022", "Keep Me", "State");
        String gone1 = CaseFixtures.follow("1612", "2022", "Gone One", "State");
        String gone2 = CaseFixtures.follow("1613", "2022", "Gone Two", "State");
        WorkspaceFragment w = pulledWorkspace(home);
        // The current adapter is kept so the wait can tell when the filter has installed a new
        // one; the same object means the filter has not applied yet.
        RecyclerView.Adapter unfiltered = w.recyclerView.getAdapter();
        w.showFilterDialog();
        // Done is pressed with the dialog's default settings, under which all three cases still
        // pass, hence the count of three in the wait.
        w.filterDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Backends.idleUntil(() -> w.recyclerView.getAdapter() != unfiltered && w.recyclerView.getAdapter().getItemCount() == 3, 10000));
        java.util.Set<String> picked = pickTwoAndDelete(w);
        // The wait ends as soon as either picked case is gone from the store. The loop that
        // follows then expects both picked cases to be gone and the kept one to remain.
        assertTrue(Backends.idleUntil(() -> Backend.store().collection("usercases").get(null, gone1) == null
                || Backend.store().collection("usercases").get(null, gone2) == null, 10000));
        for (String id : new String[]{keep, gone1, gone2}) {
            assertEquals(id, !picked.contains(id), Backend.store().collection("usercases").get(null, id) != null);
        }
    }

    /** Job 16: with Applications unchecked, Done leaves out the application (a case with a lead case). */
    @Test
    public void uncheckedApplicationsLeaveOutApplicationCases() throws Exception {
        Intent home = CaseFixtures.logIn("wsapps@example.com");
        CaseFixtures.follow("1621", "2022", "Main One", "State");
        CaseFixtures.follow("1622", "2022", "Main Two", "State");
        String app = CaseFixtures.follow("1623", "2022", "An Application", "State");
        // The usercase's case field is the id of its court record in the cases collection. Giving
        // that record a lead_case object is what makes this case an application.
        String court = Backend.store().collection("usercases").get(null, app).get("case").getAsString();
        Backend.store().collection("cases").update(null, court, com.google.gson.JsonParser.parseString("{\"lead_case\":{\"papers\":[]}}").getAsJsonObject());
        WorkspaceFragment w = pulledWorkspace(home);
        RecyclerView.Adapter unfiltered = w.recyclerView.getAdapter();
        w.showFilterDialog();
        ((android.widget.CheckBox) w.filterDialog.findViewById(R.id.applications_cb)).setChecked(false);
        w.filterDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Backends.idleUntil(() -> w.recyclerView.getAdapter() != unfiltered, 10000));
        assertEquals(2, w.recyclerView.getAdapter().getItemCount());
    }

    /** Job 16: a case opened while the workspace shows its empty state is listed after a pull (no filter set, so the pull reloads). */
    @Test
    public void pullListsACaseOpenedSinceTheEmptyListWasShown() throws Exception {
        Intent home = CaseFixtures.logIn("pull@example.com");
        FragmentActivity a = CaseFixtures.openFromDrawer(home, R.id.workspace);
        Backends.idleUntil(() -> workspace(a) != null, 5000);
        // A condition that is never true turns idleUntil into a fixed run of the main looper
        // lasting 1.5 seconds.
        Backends.idleUntil(() -> false, 1500); // the first load's fetch of the (empty) team list settles
        // No adapter is set while the list is empty, which is the state this test starts from.
        assertNull(workspace(a).recyclerView.getAdapter());
        String uc = CaseFixtures.follow("1604", "2022", "Pulled In", "State");
        // The detail screen is built for the new usercase. The wait ends when its petitioner field
        // shows "Pulled In", the title given to follow.
        CaseDetailActivity detail = Robolectric.buildActivity(CaseDetailActivity.class, new Intent().putExtra("usercase_id", uc)).setup().get();
        assertTrue(Backends.idleUntil(() -> "Pulled In".contentEquals(detail.petitionerText.getText()), 10000));
        new SwipeRefreshListener(workspace(a)).onRefresh();
        assertTrue(Backends.idleUntil(() -> workspace(a).recyclerView.getAdapter() != null && workspace(a).recyclerView.getAdapter().getItemCount() == 1, 10000));
    }

    /** Job 16: a case with a coming listing is filed under that day's header (the server's sort_date), not under the unlisted "...". */
    @Test
    public void aListedCaseIsFiledUnderItsNextListingDay() throws Exception {
        Intent home = CaseFixtures.logIn("dated@example.com");
        String uc = CaseFixtures.follow("1605", "2022", "Listed Soon", "State");
        // The listing is dated today plus three days at UTC midnight, in ISO form with
        // milliseconds and a Z, so it lies in the future whatever time the test runs.
        String day = java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(3) + "T00:00:00.000Z";
        com.google.gson.JsonObject usercase = Backend.store().collection("usercases").get(null, uc);
        // The listing is created under the usercase's team and refers to the same court case id
        // that the usercase holds.
        Backend.store().collection("listings").create(usercase.get("team").getAsString(), null, com.google.gson.JsonParser.parseString(
                "{\"case\":\"" + usercase.get("case").getAsString() + "\",\"dated\":\"" + day + "\"}").getAsJsonObject());
        FragmentActivity a = CaseFixtures.openFromDrawer(home, R.id.workspace);
        Backends.idleUntil(() -> workspace(a) != null, 5000);
        new SwipeRefreshListener(workspace(a)).onRefresh();
        assertTrue(Backends.idleUntil(() -> workspace(a).recyclerView.getAdapter() != null && workspace(a).recyclerView.getAdapter().getItemCount() == 1, 10000));
        CaseAdapter adapter = workspace(a).caseAdapter;
        // A header view holder is created and bound for position 0 by hand, so its title can be
        // read without a laid-out list.
        CaseAdapter.WorkspaceHeaderViewHolder header = (CaseAdapter.WorkspaceHeaderViewHolder) adapter.onCreateHeaderViewHolder(workspace(a).recyclerView);
        adapter.onBindHeaderViewHolder(header, 0);
        // The same instant is run through DateFormatUtils.formatWeekdayDateOf, so the check uses
        // the app's own weekday format rather than a fixed string.
        assertEquals(app.common.DateFormatUtils.formatWeekdayDateOf(java.util.Date.from(java.time.Instant.parse(day))), header.title.getText().toString());
    }
}
