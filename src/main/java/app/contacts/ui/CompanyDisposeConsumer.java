/*
 * Serves as the subscribe hook for company requests on the edit screen. It shows the progress
 * dialog and records the subscription in the activity's disposables, so the activity can cancel it
 * later.
 */
package app.contacts.ui;

import com.belvinia.belvinia.ui.contacts.AddEditCompanyActivity;

public class CompanyDisposeConsumer implements io.reactivex.functions.Consumer {
    public final AddEditCompanyActivity activity;

    public CompanyDisposeConsumer(AddEditCompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) {
        // RxJava passes the subscription's Disposable here, so the cast holds whenever this runs
        // as a doOnSubscribe hook.
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) t;
        AddEditCompanyActivity.showProgressDialog(this.activity);
        this.activity.disposables.add(disposable);
    }
}
