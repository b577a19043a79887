package app.trademarks.adapter;

import android.view.View;

import com.belvinia.belvinia.ui.trademarks.detail.ViewTrademarkDocumentsActivity;

public class ViewDocumentsReloadClickListener implements View.OnClickListener {
    public final ViewTrademarkDocumentsActivity activity;

    public ViewDocumentsReloadClickListener(ViewTrademarkDocumentsActivity activity) {
        this.activity = activity;
    }

    /**
     * forceReload is set before loadDocuments so that this reload sees it.
     */
    @Override
    public void onClick(View v) {
        activity.downloadPending = true;
        activity.downloadDocument();
    }
}
