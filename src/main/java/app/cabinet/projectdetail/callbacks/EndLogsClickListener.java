/*
 * Opens the logs date picker with the string "end" for the closing bound of the range.
 * StartLogsClickListener makes the same call with "start".
 */
package app.cabinet.projectdetail.callbacks;

import android.view.View;

import com.belvinia.belvinia.ui.cabinet.projectdetail.ViewInventoryLogsActivity;

public class EndLogsClickListener implements View.OnClickListener {

    private final ViewInventoryLogsActivity activity;

    public EndLogsClickListener(ViewInventoryLogsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ViewInventoryLogsActivity.openDatePicker(activity, "end");
    }
}
