/*
 * Runs when a ViewNewCustomFieldsActivity request is subscribed. It shows that activity's refresh
 * indicator, which UpdateCustomFieldCallback hides when an update reply arrives, and adds the
 * Disposable to the activity's disposables.
 */
package app.customfields2;

import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

public class ViewFieldsDisposableConsumer implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {

    public final ViewNewCustomFieldsActivity activity;

    public ViewFieldsDisposableConsumer(ViewNewCustomFieldsActivity activity) {

        this.activity = activity;
    }

    @Override
    public void accept(io.reactivex.disposables.Disposable disposable) {

        ViewNewCustomFieldsActivity.showRefresh(activity);
        activity.disposables.add(disposable);
    }
}
