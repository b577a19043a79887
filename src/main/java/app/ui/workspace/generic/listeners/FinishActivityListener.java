/*
 * Dialog button listener that dismisses its dialog and then finishes the given activity;
 * AddCaseCallback uses it for the "No" answer after a case is added.
 */
package app.ui.workspace.generic.listeners;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.workspace.generic.GenericCaseActivity;

public class FinishActivityListener implements DialogInterface.OnClickListener {
    private final GenericCaseActivity activity;

    public FinishActivityListener(GenericCaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
