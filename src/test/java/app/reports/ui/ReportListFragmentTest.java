package app.reports.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.label.ui.HomeDrawer;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.belvinia.belvinia.ui.reports.ReportDetailActivity;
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
        app.calendar.logs.TimeSheetFragmentTest.seedLog(email, "Drafting", System.currentTimeMillis() - 7200000L, 1);
        app.expenses.list.ExpenseListFragmentTest.seedExpense(HomeDrawer.user(email), "Court fee", 250, true);
        app.invoice.ui.InvoiceListFragmentTest.seedInvoice(HomeDrawer.user(email), "raised", 1500, 0);
        ReportListFragment list = (ReportListFragment) HomeDrawer.pick(home, R.id.reports);
        assertTrue(Backends.idleUntil(() -> list.adapter != null && list.adapter.getItemCount() == 3
                && list.recyclerView.getChildCount() == 3, 10000));

        list.recyclerView.getChildAt(0).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(ReportDetailActivity.class.getName(), open.getComponent().getClassName());
        ReportDetailActivity detail = Robolectric.buildActivity(ReportDetailActivity.class, open).setup().get();
        assertTrue(Backends.idleUntil(() -> detail.widgetIndex == detail.report.getWidgets().size(), 15000));
        assertEquals(detail.report.getCharts().size(), detail.chartIndex);
        assertTrue(detail.chartsLayout.getChildCount() > 0);
    }
}
