/*
 * Chart tap listener that opens ReportTableActivity for the activity's report, passing the tapped
 * entry's attached data, which must be an ArrayList.
 */
package app.reports.ui;

import com.belvinia.belvinia.ui.reports.ReportDetailActivity;
import com.belvinia.belvinia.ui.reports.ReportTableActivity;

import java.util.ArrayList;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class ChartTableSelectionHandler implements OnChartValueSelectedListener {
    public final ReportDetailActivity activity;

    public ChartTableSelectionHandler(ReportDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueSelected(Entry e, Highlight highlight) {
        // Entries with no data attached open nothing, and clearing the selection is a no-op.
        if (e.getData() != null)
            ReportTableActivity.launch(activity, activity.report.getId(), (ArrayList) e.getData());
    }

    @Override
    public void onNothingSelected() {

    }
}
