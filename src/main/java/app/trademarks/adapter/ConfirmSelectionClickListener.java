package app.trademarks.adapter;

import android.view.View;

import com.belvinia.belvinia.ui.trademarks.detail.TrademarkDetailActivity;

import app.team.groups.TeamGroupAdapter;
import e.b.k.k_2;

public class ConfirmSelectionClickListener implements View.OnClickListener {
    public final TrademarkDetailActivity activity;
    public final TeamGroupAdapter selection;
    public final k_2 dialog;

    public ConfirmSelectionClickListener(TrademarkDetailActivity activity, TeamGroupAdapter selection, k_2 dialog) {
        this.activity = activity;
        this.selection = selection;
        this.dialog = dialog;
    }

    /**
     * Hands the group ids checked in the adapter to updateUserGroups, then closes the dialog
     * whatever that call did.
     */
    @Override
    public void onClick(View v) {
        TrademarkDetailActivity.updateUserGroups(activity, selection.selectedGroupIds);
        dialog.dismiss();
    }
}
