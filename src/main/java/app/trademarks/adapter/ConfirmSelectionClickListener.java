/*
 * Confirms the user-group choice on the trademark detail screen. The group ids gathered by the
 * TeamGroupAdapter are passed to the activity's updateUserGroups, then the dialog is dismissed.
 */
package app.trademarks.adapter;

import android.view.View;

import com.belvinia.belvinia.ui.trademarks.detail.TrademarkDetailActivity;

import app.team.groups.TeamGroupAdapter;
import androidx.appcompat.app.AlertDialog;

public class ConfirmSelectionClickListener implements View.OnClickListener {
    public final TrademarkDetailActivity activity;
    public final TeamGroupAdapter selection;
    public final AlertDialog dialog;

    public ConfirmSelectionClickListener(TrademarkDetailActivity activity, TeamGroupAdapter selection, AlertDialog dialog) {
        this.activity = activity;
        this.selection = selection;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // selectedGroupIds is read at click time, so it holds the toggles made in the dialog up to
        // now.
        TrademarkDetailActivity.updateUserGroups(activity, selection.selectedGroupIds);
        dialog.dismiss();
    }
}
