/*
 * Click handler that opens the activity's date picker with the "start" key, paired with
 * ReportEndDateClickListener's "end".
 */
package app.reports.ui;

import android.view.View;

import com.belvinia.belvinia.ui.reports.ReportDetailActivity;

public class ReportStartDateClickListener implements View.OnClickListener {
    public final ReportDetailActivity activity;

    public ReportStartDateClickListener(ReportDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ReportDetailActivity.showDatePicker(activity, "start");
    }
}
