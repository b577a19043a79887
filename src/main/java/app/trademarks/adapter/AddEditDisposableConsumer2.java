package app.trademarks.adapter;

import com.belvinia.belvinia.ui.trademarks.detail.AddEditTrademarkActivity;

import k.b.p.b_2;
import k.b.r.c;

public class AddEditDisposableConsumer2 implements c {
    public final AddEditTrademarkActivity activity;

    public AddEditDisposableConsumer2(AddEditTrademarkActivity activity) {
        this.activity = activity;
    }

    /**
     * Casts the argument to b_2, so any other type throws ClassCastException, and hands it to
     * activity.disposables.
     */
    @Override
    public void accept(Object o) {
        b_2 disposable = (b_2) o;
        activity.disposables.b(disposable);
    }
}
