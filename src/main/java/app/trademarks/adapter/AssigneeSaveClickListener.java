/*
 * Sends the team members ticked in the assignee dialog to the server as the trademark's assignees.
 * teamMemberChecked is kept up to date by the multi-choice listener. The load consumer shows the
 * progress dialog on subscribe, and TrademarkAssigneeCallback refreshes the detail or reports the
 * error.
 */
package app.trademarks.adapter;

import android.view.View;
import android.widget.Toast;

import com.belvinia.belvinia.ui.trademarks.detail.TrademarkDetailActivity;

import app.network.ApiClient;
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

public class AssigneeSaveClickListener implements View.OnClickListener {
    public final TrademarkDetailActivity activity;
    public final AlertDialog dialog;

    public AssigneeSaveClickListener(TrademarkDetailActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> selectedAssignees = new ArrayList();
        // The loop runs over memberNames but reads teamMemberChecked and memberIds at the same
        // index, so both must be at least as long. Example: checked [true, false, true] picks the
        // ids at 0 and 2.
        for (int i = 0; i < activity.memberNames.size(); i++) {
            if (activity.teamMemberChecked[i])
                selectedAssignees.add((String) activity.memberIds.get(i));
        }
        if (selectedAssignees.size() > 0) {
            String[] assigneeIds = (String[]) selectedAssignees.toArray(new String[selectedAssignees.size()]);
            ApiClient.getInstance(activity).clientV2.assignTrademark(activity.trademarkId, assigneeIds).compose(ApiClient::applySchedulers).doOnSubscribe(new TrademarkDetailLoadDisposableConsumer(activity)).subscribe(new TrademarkAssigneeCallback(activity));
            // The dialog closes as soon as the request is started. With nothing ticked it stays
            // open and a toast asks for a choice.
            dialog.dismiss();
        } else
            Toast.makeText(activity, "Please select at least one assignee", Toast.LENGTH_SHORT).show();
    }
}
