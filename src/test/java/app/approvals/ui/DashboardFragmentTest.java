/*
 * Tests the dashboard fragment opened from the home drawer. The first test seeds an expense for
 * another team member, approves it through the dashboard's confirm dialog, and follows the
 * expenses section's "View all" link. The second test changes the team's dashboard preferences so
 * that pending payments is the only invoice section, then checks that this section reloads after
 * an invoice detail returns with RESULT_OK.
 */
package app.approvals.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.expenses.list.ExpenseListFragmentTest;
import app.label.ui.HomeDrawer;
import backend.Backend;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.expenses.TeamExpensesActivity;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {
    @Test
    public void teamMembersExpenseIsApprovedFromTheDashboard() throws Exception {
        HomeActivity home = HomeDrawer.home("boss@example.com");
        // A deep copy of the logged-in user with another id stands for a second member of the same
        // team, and the expense is seeded as theirs.
        JsonObject member = HomeDrawer.user("boss@example.com").deepCopy();
        member.addProperty("id", "member-1");
        String id = ExpenseListFragmentTest.seedExpense(member, "Taxi", 90, false).get("id").getAsString();
        DashboardFragment dashboard = (DashboardFragment) HomeDrawer.pick(home, R.id.my_dashboard);
        assertTrue(Backends.idleUntil(() -> dashboard.expenseAdapter != null && dashboard.expenseAdapter.getItemCount() == 1, 10000));

        // the section's list lays its row out (item_dashboard_list's list had no layout manager)
        View section = dashboard.listLayout.findViewWithTag("expenses");
        RecyclerView rows = section.findViewById(R.id.dashboard_rv);
        assertTrue(Backends.idleUntil(() -> rows.getChildCount() == 1, 5000));

        // Position 0 is the only expense row. The call opens the confirm dialog whose positive
        // button approves the expense.
        DashboardFragment.confirmApproveExpense(dashboard, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The store is read without a team filter, and the wait holds until the expense's approved
        // flag turns true.
        assertTrue(Backends.idleUntil(() -> Backend.store().collection("expenses").get(null, id).get("approved").getAsBoolean(), 10000));

        // "View all" finds its section two parents up
        section.findViewById(R.id.dashboard_view_all).performClick();
        assertEquals(TeamExpensesActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anInvoiceDetailReturningReloadsTheOnlyInvoiceSection() throws Exception {
        android.content.Intent intent = Backends.logIn("payee@example.com", "secret1");
        // the team's dashboard shows pending payments but not scheduled invoices
        backend.Store.Query team = new backend.Store.Query();
        // The query matches the logged-in user's team, and the first preference record found is
        // the one changed.
        team.where.addProperty("team", HomeDrawer.user("payee@example.com").get("team").getAsString());
        JsonObject prefs = Backend.store().collection("teampreferences").list(null, team).get(0);
        // The dashboard config is copied and only scheduled_invoices is turned off. The update
        // then carries the whole config back under dashBoardConfig.
        JsonObject config = prefs.getAsJsonObject("dashBoardConfig").deepCopy();
        config.addProperty("scheduled_invoices", false);
        JsonObject change = new JsonObject();
        change.add("dashBoardConfig", config);
        Backend.store().collection("teampreferences").update(null, prefs.get("id").getAsString(), change);
        // Home is built only after the preferences change, so the dashboard reads the new config.
        HomeActivity home = org.robolectric.Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        Backends.idleUntil(() -> false, 1500);
        DashboardFragment dashboard = (DashboardFragment) HomeDrawer.pick(home, R.id.my_dashboard);
        View section = dashboard.listLayout.findViewWithTag("pending_payments");
        // A hidden progress bar marks the section's first load as finished.
        assertTrue(Backends.idleUntil(() -> section.findViewById(R.id.progress_bar).getVisibility() == View.GONE, 10000));

        // back from an invoice's detail with a change: the section loads again
        dashboard.onActivityResult(2, android.app.Activity.RESULT_OK, null);
        // The progress bar shows again right away, so the reload starts within the
        // onActivityResult call itself.
        assertEquals(View.VISIBLE, section.findViewById(R.id.progress_bar).getVisibility());
        assertTrue(Backends.idleUntil(() -> section.findViewById(R.id.progress_bar).getVisibility() == View.GONE, 10000));
    }
}
