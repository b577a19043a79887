package app.customfields2;

import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

/**
 * Casts the received object to k.b.p.b_2, so any other type throws, and passes it to
 * activity.disposables.
 */
public class ShowLoadingConsumer implements k.b.r.c {
    public final ViewNewCustomFieldsActivity activity;

    public ShowLoadingConsumer(ViewNewCustomFieldsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        k.b.p.b_2 disposable = (k.b.p.b_2) o;
        activity.disposables.b(disposable);
    }
}
