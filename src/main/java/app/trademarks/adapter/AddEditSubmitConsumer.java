package app.trademarks.adapter;

import com.belvinia.belvinia.ui.trademarks.detail.AddEditTrademarkActivity;

import k.b.p.b_2;
import k.b.r.c;

public class AddEditSubmitConsumer implements c {
    public final AddEditTrademarkActivity activity;

    public AddEditSubmitConsumer(AddEditTrademarkActivity activity) {
        this.activity = activity;
    }

    /**
     * Hands the b_2 to activity.disposables, then shows the progress dialog; other types throw
     * ClassCastException.
     */
    @Override
    public void accept(Object o) {
        b_2 disposable = (b_2) o;
        activity.disposables.b(disposable);
        AddEditTrademarkActivity.showProgressDialog(activity);
    }
}
