/*
 * Dialog button handler that dismisses the dialog it is attached to, whatever button index it
 * receives.
 */
package app.trademarks.adapter;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.trademarks.detail.TrademarkDetailActivity;

public class TrademarkDetailDismissClickListener implements DialogInterface.OnClickListener {
    public TrademarkDetailDismissClickListener(TrademarkDetailActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
