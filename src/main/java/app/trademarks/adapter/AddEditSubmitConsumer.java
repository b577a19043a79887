package app.trademarks.adapter;

import com.belvinia.belvinia.ui.trademarks.detail.AddEditTrademarkActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AddEditSubmitConsumer implements Consumer {
    public final AddEditTrademarkActivity activity;

    public AddEditSubmitConsumer(AddEditTrademarkActivity activity) {
        this.activity = activity;
    }

    /**
     * Hands the Disposable to activity.disposables, then shows the progress dialog; other types throw
     * ClassCastException.
     */
    @Override
    public void accept(Object o) {
        Disposable disposable = (Disposable) o;
        activity.disposables.add(disposable);
        AddEditTrademarkActivity.showProgressDialog(activity);
    }
}
