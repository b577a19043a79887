/*
 * Serves as the subscribe hook for company requests on the edit screen. It shows the progress
 * dialog and adds the subscription to the activity's disposables, doing the same as
 * CompanyDisposeConsumer.
 */
package app.contacts.ui;

import com.belvinia.belvinia.ui.contacts.AddEditCompanyActivity;

public class CompanySubscriptionConsumer implements io.reactivex.functions.Consumer {
    public final AddEditCompanyActivity activity;

    public CompanySubscriptionConsumer(AddEditCompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) {
        // The value RxJava passes to a subscribe hook is the Disposable, hence this cast.
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) t;
        AddEditCompanyActivity.showProgressDialog(this.activity);
        this.activity.disposables.add(disposable);
    }
}
