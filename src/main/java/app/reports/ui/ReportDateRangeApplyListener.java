/*
 * Click handler that writes the "From:" and "To:" texts and resets the activity's start and end
 * dates to their defaults. It then rebuilds and re-applies the filter rows and finally clicks the
 * given layout.
 */
package app.reports.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.helpers.AppHelpers;
import com.belvinia.belvinia.ui.reports.ReportDetailActivity;

public class ReportDateRangeApplyListener implements View.OnClickListener {
    public final ReportDetailActivity activity;
    public final LinearLayout layout;

    public ReportDateRangeApplyListener(ReportDetailActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        TextView startDateView = activity.startDateView;
        AppHelpers.appendAndSetText(AppHelpers.newBuilderWith("From: "), activity.startDateDisplay, startDateView);
        TextView endDateView = activity.endDateView;
        AppHelpers.appendAndSetText(AppHelpers.newBuilderWith("To: "), activity.endDateDisplay, endDateView);
        activity.startDate = activity.defaultStartDate;
        activity.endDate = activity.defaultEndDate;
        // Remove every child except the first and the last one
        for (int i = activity.filtersLayout.getChildCount() - 2; i > 0; i--) {
            activity.filtersLayout.removeViewAt(i);
        }
        ReportDetailActivity.setupFilters(activity);
        ReportDetailActivity.applyFilters(activity);
        // Runs last, so the layout's own click listener acts after the filters are rebuilt.
        layout.performClick();
    }
}
