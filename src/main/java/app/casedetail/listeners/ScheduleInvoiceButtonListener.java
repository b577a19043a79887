package app.casedetail.listeners;

import android.view.View;

import com.belvinia.belvinia.ui.workspace.casedetail.ScheduleInvoiceActivity;

/**
 * Calls ScheduleInvoiceActivity.scheduleInvoice for the activity when the schedule button is
 * tapped.
 */
public class ScheduleInvoiceButtonListener implements View.OnClickListener {

    public final ScheduleInvoiceActivity activity;

    public ScheduleInvoiceButtonListener(ScheduleInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ScheduleInvoiceActivity.scheduleInvoice(activity);
    }
}
