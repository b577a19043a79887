package app.trademarks.adapter;

import com.belvinia.belvinia.ui.trademarks.detail.AddEditTrademarkActivity;

import k.b.p.b_2;
import k.b.r.c;

public class AddEditUpdateConsumer implements c {
    public final AddEditTrademarkActivity activity;

    public AddEditUpdateConsumer(AddEditTrademarkActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the progress dialog, then hands the b_2 to activity.disposables; other types throw
     * ClassCastException.
     */
    @Override
    public void accept(Object o) {
        b_2 disposable = (b_2) o;
        AddEditTrademarkActivity.showProgressDialog(activity);
        activity.disposables.b(disposable);
    }
}
