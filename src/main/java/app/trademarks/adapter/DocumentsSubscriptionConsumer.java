package app.trademarks.adapter;

import android.view.View;

import com.belvinia.belvinia.ui.trademarks.detail.ViewTrademarkDocumentsActivity;

import k.b.p.b_2;
import k.b.r.c;

public class DocumentsSubscriptionConsumer implements c {
    public final ViewTrademarkDocumentsActivity activity;

    public DocumentsSubscriptionConsumer(ViewTrademarkDocumentsActivity activity) {
        this.activity = activity;
    }

    /**
     * Hands the b_2 to activity.disposables, then shows loadingView instead of a progress dialog;
     * other types throw ClassCastException.
     */
    @Override
    public void accept(Object o) {
        b_2 disposable = (b_2) o;
        activity.disposables.b(disposable);
        activity.loadingView.setVisibility(View.VISIBLE);
    }
}
