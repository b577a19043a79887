package app.reports.ui;

import com.belvinia.belvinia.ui.reports.ReportDetailActivity;
import com.belvinia.belvinia.ui.reports.ReportTableActivity;

import java.util.ArrayList;

import g.j.b.a.e.i_2;
import g.j.b.a.g.c;
import g.j.b.a.i.d_2;

/**
 * Chart selection listener that opens the table screen for the current report.
 */
public class ReportChartSelectionHandler implements d_2 {
    public final ReportDetailActivity activity;

    public ReportChartSelectionHandler(ReportDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2 e, c h) {
        // Nothing happens when c is null. Otherwise c is cast to a list and passed along with the
        // report id.
        if (e.c != null)
            ReportTableActivity.launch(activity, activity.report.getId(), (ArrayList) e.c);
    }

    @Override
    public void b() {

    }
}
