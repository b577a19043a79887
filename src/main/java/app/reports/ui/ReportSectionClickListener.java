/*
 * Click handler that clicks the given layout, then re-applies the activity's filters using the
 * choices the pickers stored.
 */
package app.reports.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.belvinia.belvinia.ui.reports.ReportDetailActivity;

public class ReportSectionClickListener implements View.OnClickListener {
    public final ReportDetailActivity activity;
    public final LinearLayout layout;

    public ReportSectionClickListener(ReportDetailActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        // The layout click runs first, so its listener acts before applyFilters.
        layout.performClick();
        ReportDetailActivity.applyFilters(activity);
    }
}
