package app.casedetail.listeners;

import android.widget.RadioGroup;

import com.belvinia.belvinia.ui.workspace.casedetail.ScheduleInvoiceActivity;

/**
 * Any change in the schedule radio group calls onScheduleTypeChanged. The checked id is not passed
 * on, so the activity reads the group's state itself.
 */
public class ScheduleInvoiceCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final ScheduleInvoiceActivity activity;

    public ScheduleInvoiceCheckedListener(ScheduleInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int radioButtonId) {
        ScheduleInvoiceActivity.onScheduleTypeChanged(activity);
    }
}
