/*
 * Mirrors each tick or untick in the assignee multi-choice dialog into teamMemberChecked, which
 * AssigneeSaveClickListener reads on save. which is the row index, so the array needs a slot for
 * every row.
 */
package app.trademarks.adapter;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.trademarks.detail.TrademarkDetailActivity;

public class SelectionMultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final TrademarkDetailActivity activity;

    public SelectionMultiChoiceListener(TrademarkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        if (isChecked) {
            activity.teamMemberChecked[which] = true;
        } else {
            activity.teamMemberChecked[which] = false;
        }
    }
}
