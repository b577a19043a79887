/*
 * Dialog button handler that starts trademark deletion through the detail activity. The which
 * argument is ignored, so any button it is attached to deletes.
 */
package app.trademarks.adapter;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.trademarks.detail.TrademarkDetailActivity;

public class DeleteConfirmDialogListener implements DialogInterface.OnClickListener {
    public final TrademarkDetailActivity activity;

    public DeleteConfirmDialogListener(TrademarkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TrademarkDetailActivity.deleteTrademark(activity);
    }
}
