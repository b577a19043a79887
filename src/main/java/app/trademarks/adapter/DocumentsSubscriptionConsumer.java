package app.trademarks.adapter;

import android.view.View;

import com.belvinia.belvinia.ui.trademarks.detail.ViewTrademarkDocumentsActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class DocumentsSubscriptionConsumer implements Consumer {
    public final ViewTrademarkDocumentsActivity activity;

    public DocumentsSubscriptionConsumer(ViewTrademarkDocumentsActivity activity) {
        this.activity = activity;
    }

    /**
     * Hands the Disposable to activity.disposables, then shows loadingView instead of a progress dialog;
     * other types throw ClassCastException.
     */
    @Override
    public void accept(Object o) {
        Disposable disposable = (Disposable) o;
        activity.disposables.add(disposable);
        activity.progressBar.setVisibility(View.VISIBLE);
    }
}
