package app.trademarks.adapter;

import com.belvinia.belvinia.ui.trademarks.detail.AddEditTrademarkActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AddEditSaveConsumer implements Consumer {
    public final AddEditTrademarkActivity activity;

    public AddEditSaveConsumer(AddEditTrademarkActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the progress dialog, then hands the Disposable to activity.disposables; other types throw
     * ClassCastException.
     */
    @Override
    public void accept(Object o) {
        Disposable disposable = (Disposable) o;
        AddEditTrademarkActivity.showProgressDialog(activity);
        activity.disposables.add(disposable);
    }
}
