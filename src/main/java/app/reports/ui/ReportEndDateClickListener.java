/*
 * Click handler that opens the activity's date picker with the "end" key, the counterpart of
 * ReportStartDateClickListener's "start".
 */
package app.reports.ui;

import android.view.View;

import com.belvinia.belvinia.ui.reports.ReportDetailActivity;

public class ReportEndDateClickListener implements View.OnClickListener {
    public final ReportDetailActivity activity;

    public ReportEndDateClickListener(ReportDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ReportDetailActivity.showDatePicker(activity, "end");
    }
}
