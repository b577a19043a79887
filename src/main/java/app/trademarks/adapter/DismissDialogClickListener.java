/*
 * Dialog button handler that only closes the dialog. The activity passed to the constructor is
 * neither stored nor used.
 */
package app.trademarks.adapter;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.trademarks.detail.TrademarkDetailActivity;

public class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public DismissDialogClickListener(TrademarkDetailActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
