/*
 * Tests the reports screens. The first test seeds one timesheet log, one expense and one invoice
 * with the other tests' helpers, opens the first report from the list, and waits until every chart
 * and widget has been drawn. The second test sets one expense type in the team's preferences, logs
 * in through the login screen so those preferences reach Realm, and then opens the Expenses
 * report. There it checks that the filters open from the toggle, and that Reset reloads the report
 * and rebuilds the same filter rows. filterTitles reads the titles of the filter rows in order.
 */
package app.reports.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.label.ui.HomeDrawer;
import backend.Backend;
import backend.Store;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.belvinia.belvinia.ui.reports.ReportDetailActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.realm.Realm;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportListFragmentTest {
    @Test
    public void reportOpensFromTheListAndDrawsEveryChartAndWidget() throws Exception {
        HomeActivity home = HomeDrawer.home("analyst@example.com");
        String email = "analyst@example.com";
        // Seeds a one-entry log two hours ago (7200000 ms), an approved expense and a raised
        // invoice, so each report has data to draw.
        app.calendar.logs.TimeSheetFragmentTest.seedLog(email, "Drafting", System.currentTimeMillis() - 7200000L, 1);
        app.expenses.list.ExpenseListFragmentTest.seedExpense(HomeDrawer.user(email), "Court fee", 250, true);
        app.invoice.ui.InvoiceListFragmentTest.seedInvoice(HomeDrawer.user(email), "raised", 1500, 0);
        ReportListFragment list = (ReportListFragment) HomeDrawer.pick(home, R.id.reports);
        // Waits until all three reports are bound as laid-out rows, so that getChildAt(0) below is
        // a real row.
        assertTrue(Backends.idleUntil(() -> list.adapter != null && list.adapter.getItemCount() == 3
                && list.recyclerView.getChildCount() == 3, 10000));

        list.recyclerView.getChildAt(0).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(ReportDetailActivity.class.getName(), open.getComponent().getClassName());
        ReportDetailActivity detail = Robolectric.buildActivity(ReportDetailActivity.class, open).setup().get();
        // widgetIndex reaches the widget count once every widget has loaded. Charts are checked
        // afterwards against chartIndex the same way.
        assertTrue(Backends.idleUntil(() -> detail.widgetIndex == detail.report.getWidgets().size(), 15000));
        assertEquals(detail.report.getCharts().size(), detail.chartIndex);
        assertTrue(detail.chartsLayout.getChildCount() > 0);
    }

    @Test
    public void expensesFiltersOpenFromTheToggleAndResetLeavesEachRowOnce() throws Exception {
        String email = "filters@example.com";
        // The user is signed up directly, rather than through HomeDrawer.home, so the team
        // preferences can be changed before the app first logs in.
        Backends.host();
        Backends.signUp(email, "secret1");
        JsonObject user = HomeDrawer.user(email);
        String team = user.get("team").getAsString();
        JsonObject prefs = Backend.store().collection("teampreferences").list(team, new Store.Query()).get(0);
        // Gives the team exactly one expense type, which is what produces the single "Filter
        // Expense type" row.
        Backend.store().collection("teampreferences").update(team, prefs.get("id").getAsString(),
                JsonParser.parseString("{\"expenses_types\": [{\"id\": 1, \"name\": \"Travel\"}]}").getAsJsonObject());
        // Logging in through the login screen loads team preferences into Realm. The wait that
        // follows proves the one expense type arrived.
        HomeActivity home = HomeDrawer.logInHome(email);
        assertTrue(Backends.idleUntil(() -> {
            TeamPreferenceResponse p = Realm.getDefaultInstance().where(TeamPreferenceResponse.class).findFirst();
            return p != null && p.getExpenses_types() != null && p.getExpenses_types().size() == 1;
        }, 5000));
        ReportListFragment list = (ReportListFragment) HomeDrawer.pick(home, R.id.reports);
        assertTrue(Backends.idleUntil(() -> list.adapter != null && list.recyclerView.getChildCount() == 3, 10000));

        // the list reads "Timesheets / Expenses / Invoices"
        list.recyclerView.getChildAt(1).performClick();
        // The second row of the list is the Expenses report.
        ReportDetailActivity detail = Robolectric.buildActivity(ReportDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("Expenses", detail.report.getName());
        assertTrue(Backends.idleUntil(() -> detail.widgetIndex == detail.report.getWidgets().size(), 15000));

        // the filters start closed; Show filters opens the dates, one row per filter and the buttons
        assertEquals(View.GONE, detail.filtersLayout.getVisibility());
        detail.findViewById(R.id.show_report_filters).performClick();
        assertEquals(View.VISIBLE, detail.filtersLayout.getVisibility());
        // One titled row per filter, in order. The date filter layout has no filter_title, so it
        // is skipped, yet it must come first.
        assertEquals(Arrays.asList("Filter Expense type", "Filter Members"), filterTitles(detail));
        assertEquals(detail.dateFilterLayout, detail.filtersLayout.getChildAt(0));

        // Reset rebuilds the rows, reloads the report and closes the filters
        detail.resetButton.performClick();
        // Reset reloads the report, so the test waits for every widget again before checking the
        // filters.
        assertTrue(Backends.idleUntil(() -> detail.widgetIndex == detail.report.getWidgets().size(), 15000));
        assertEquals(View.GONE, detail.filtersLayout.getVisibility());
        // The same two titles after Reset show that the rows were rebuilt and not appended a
        // second time.
        assertEquals(Arrays.asList("Filter Expense type", "Filter Members"), filterTitles(detail));
        // The row holding the Reset button must still be the last child of the filters layout
        // after the rebuild.
        assertEquals(detail.resetButton.getParent(), detail.filtersLayout.getChildAt(detail.filtersLayout.getChildCount() - 1));
    }

    /**
     * Collects the filter_title text of each child in order, skipping children without one, such
     * as the date layout and the button row.
     */
    private static List<String> filterTitles(ReportDetailActivity detail) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < detail.filtersLayout.getChildCount(); i++) {
            TextView title = detail.filtersLayout.getChildAt(i).findViewById(R.id.filter_title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }
}
