package app.customfields2;

import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

public class CustomFieldDisposableConsumer implements k.b.r.c {
    public final ViewNewCustomFieldsActivity activity;

    public CustomFieldDisposableConsumer(ViewNewCustomFieldsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        // Shows the refresh indicator, then adds the object to activity.disposables. A
        // non-k.b.p.b_2 argument fails the cast.
        k.b.p.b_2 disposable = (k.b.p.b_2) obj;
        ViewNewCustomFieldsActivity.showRefresh(activity);
        activity.disposables.b(disposable);
    }
}
