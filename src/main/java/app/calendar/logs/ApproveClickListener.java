/*
 * Opens a yes/no confirmation for approving the timesheet shown in ViewTimeSheetActivity. Yes
 * passes a copy of the activity's selectedIds to BulkApproveClickListener, and No only closes the
 * dialog through ViewDismissListener.
 */
package app.calendar.logs;

import android.app.AlertDialog;
import android.view.View;

import com.belvinia.belvinia.ui.timesheets.ViewTimeSheetActivity;

import java.util.ArrayList;
import java.util.List;

public class ApproveClickListener implements View.OnClickListener {

    public final ViewTimeSheetActivity activity;

    public ApproveClickListener(ViewTimeSheetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ViewTimeSheetActivity viewTimeSheetActivity = this.activity;
        // The ids are copied into a new list at tap time, so later changes to selectedIds do not
        // alter the list handed to BulkApproveClickListener.
        final List items = new ArrayList() {
            {
                addAll(ApproveClickListener.this.activity.selectedIds);
            }
        };
        new AlertDialog.Builder(viewTimeSheetActivity)
            .setTitle("Are you sure you want to approve this timesheet?")
            .setPositiveButton("Yes", new BulkApproveClickListener(viewTimeSheetActivity, items))
            .setNegativeButton("No", new ViewDismissListener(viewTimeSheetActivity))
            .show();
    }
}
