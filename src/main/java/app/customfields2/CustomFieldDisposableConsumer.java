package app.customfields2;

import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

public class CustomFieldDisposableConsumer implements io.reactivex.functions.Consumer {
    public final ViewNewCustomFieldsActivity activity;

    public CustomFieldDisposableConsumer(ViewNewCustomFieldsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        // Shows the refresh indicator, then adds the object to activity.disposables. A
        // non-Disposable argument fails the cast.
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
        ViewNewCustomFieldsActivity.showRefresh(activity);
        activity.disposables.add(disposable);
    }
}
