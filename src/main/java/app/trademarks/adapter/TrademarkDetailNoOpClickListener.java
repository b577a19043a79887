/*
 * Dialog button handler whose click does nothing, so a button can be shown without running any
 * code of its own.
 */
package app.trademarks.adapter;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.trademarks.detail.TrademarkDetailActivity;

public class TrademarkDetailNoOpClickListener implements DialogInterface.OnClickListener {
    public TrademarkDetailNoOpClickListener(TrademarkDetailActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {}
}
