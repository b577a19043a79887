package app.trademarks.adapter;

import android.view.View;

import com.belvinia.belvinia.ui.trademarks.detail.ViewTrademarkDocumentsActivity;

public class ViewDocumentsReloadClickListener implements View.OnClickListener {
    public final ViewTrademarkDocumentsActivity activity;

    public ViewDocumentsReloadClickListener(ViewTrademarkDocumentsActivity activity) {
        this.activity = activity;
    }

    /**
     * downloadPending is set before downloadDocument so that the fetched file is saved locally.
     */
    @Override
    public void onClick(View v) {
        activity.downloadPending = true;
        activity.downloadDocument();
    }
}
