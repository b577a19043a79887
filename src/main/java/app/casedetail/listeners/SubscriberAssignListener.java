/*
 * Sends the checked assignees from the assignee dialog when Done is tapped. It collects ids whose
 * check flags are set and sends them as the case's subscribers, with the activity's
 * assigneesCallback handling the reply. It closes the dialog only when at least one assignee is
 * chosen.
 */
package app.casedetail.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.belvinia.belvinia.data.api.UpdateCaseSubscribers;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

import app.network.ApiClient;

import java.util.ArrayList;

public class SubscriberAssignListener implements View.OnClickListener {
    public final CaseDetailActivity activity;
    public final AlertDialog dialog;

    public SubscriberAssignListener(CaseDetailActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        //Go through the checkbox
        ArrayList<String> selectedIdList = new ArrayList<>();
        // The loop is bounded by the name list, so assigneeChecked and assigneeIdList must be at
        // least as long and in the same order. For example, names [A,B,C] with checks
        // [true,false,true] select ids 0 and 2.
        for (int i = 0; i < activity.assigneeNameList.size(); i++) {
            if (activity.assigneeChecked[i]) {
                selectedIdList.add(activity.assigneeIdList.get(i));
            }
        }
        // An empty selection shows a toast and leaves the dialog open. This works because the
        // opener replaced the button's default dismiss.
        if (selectedIdList.size() > 0) {
            //Update assignees
            activity.setRefreshIndicatorOn();
            ApiClient client = ApiClient.getInstance(activity);
            UpdateCaseSubscribers body = new UpdateCaseSubscribers(selectedIdList.toArray(new String[selectedIdList.size()]));
            // The request is queued and the dialog is dismissed right away. Any error is left to
            // assigneesCallback.
            client.clientV2.updateCaseSubscribers(activity.userCaseId, body).enqueue(activity.assigneesCallback);
            dialog.dismiss();
        } else {
            Toast.makeText(activity, "Please select at least one assignee", Toast.LENGTH_SHORT).show();
        }
    }
}
