package app.customfields2;

import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

public class ViewFieldsDisposableConsumer implements k.b.r.c<k.b.p.b_2> {

    public final ViewNewCustomFieldsActivity activity;

    public ViewFieldsDisposableConsumer(ViewNewCustomFieldsActivity activity) {

        this.activity = activity;
    }

    @Override
    public void accept(k.b.p.b_2 disposable) {

        ViewNewCustomFieldsActivity.showRefresh(activity);
        activity.disposables.b(disposable);
    }
}
