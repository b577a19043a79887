/*
 * Dialog button listener that opens CaseDetailActivity for the given case ID, passed as the
 * "usercase_id" extra, then dismisses the dialog and finishes the current activity.
 */
package app.ui.workspace.generic.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;
import com.belvinia.belvinia.ui.workspace.generic.GenericCaseActivity;

public class OpenCaseDetailListener implements DialogInterface.OnClickListener {
    private final GenericCaseActivity activity;
    private final String caseId;

    public OpenCaseDetailListener(GenericCaseActivity activity, String caseId) {
        this.activity = activity;
        this.caseId = caseId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent i = new Intent(activity, CaseDetailActivity.class);
        i.putExtra("usercase_id", caseId);
        activity.startActivity(i);
        dialog.dismiss();
        // Finishing after starting the detail screen removes this screen from the back stack, so
        // going back from the details skips it.
        activity.finish();
    }
}
