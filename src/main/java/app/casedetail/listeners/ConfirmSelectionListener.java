/*
 * Applies the group choices made in a TeamGroupAdapter. It passes the adapter's selectedGroupIds
 * to CaseDetailActivity.updateUserGroups and then closes the dialog.
 */
package app.casedetail.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

import app.team.groups.TeamGroupAdapter;

public class ConfirmSelectionListener implements View.OnClickListener {
    public final CaseDetailActivity activity;
    public final TeamGroupAdapter item;
    public final AlertDialog dialog;

    public ConfirmSelectionListener(CaseDetailActivity activity, TeamGroupAdapter item, AlertDialog dialog) {
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The ids are read before dismissing, at click time, so they include every toggle made
        // while the dialog was open.
        CaseDetailActivity.updateUserGroups(activity, item.selectedGroupIds);
        dialog.dismiss();
    }

}
