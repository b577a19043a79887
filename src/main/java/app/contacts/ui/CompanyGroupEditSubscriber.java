/*
 * Runs when the company group save request is subscribed. It shows the activity's progress dialog
 * and adds the subscription's Disposable to the activity's disposables, so the request can be
 * disposed along with them.
 */
package app.contacts.ui;

import com.belvinia.belvinia.ui.contacts.AddEditCompanyGroupActivity;

public class CompanyGroupEditSubscriber implements io.reactivex.functions.Consumer {
    public final AddEditCompanyGroupActivity activity;

    public CompanyGroupEditSubscriber(AddEditCompanyGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        io.reactivex.disposables.Disposable d = (io.reactivex.disposables.Disposable) o;
        AddEditCompanyGroupActivity.showProgressDialog(activity);
        activity.disposables.add(d);
    }
}
