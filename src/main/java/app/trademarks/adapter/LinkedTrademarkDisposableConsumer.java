package app.trademarks.adapter;

import com.belvinia.belvinia.ui.trademarks.detail.AddEditTrademarkActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class LinkedTrademarkDisposableConsumer implements Consumer {
    public final AddEditTrademarkActivity activity;

    public LinkedTrademarkDisposableConsumer(AddEditTrademarkActivity activity) {
        this.activity = activity;
    }

    /**
     * Casts the argument to Disposable, so any other type throws ClassCastException, and hands it to
     * activity.disposables.
     */
    @Override
    public void accept(Object o) {
        Disposable disposable = (Disposable) o;
        activity.disposables.add(disposable);
    }
}
