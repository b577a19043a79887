/*
 * Click listener that starts a report submission by passing its activity to the static
 * ReportErrorActivity.submitReport.
 */
package app.issuereport.callbacks;

import android.view.View;

import com.belvinia.belvinia.ui.module.issuereport.ReportErrorActivity;

public class ReportErrorSubmitListener implements View.OnClickListener {
    public final ReportErrorActivity activity;

    public ReportErrorSubmitListener(ReportErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ReportErrorActivity.submitReport(activity);
    }
}
