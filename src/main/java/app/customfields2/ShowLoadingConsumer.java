package app.customfields2;

import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

/**
 * Casts the received object to Disposable, so any other type throws, and passes it to
 * activity.disposables.
 */
public class ShowLoadingConsumer implements io.reactivex.functions.Consumer {
    public final ViewNewCustomFieldsActivity activity;

    public ShowLoadingConsumer(ViewNewCustomFieldsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
        activity.disposables.add(disposable);
    }
}
