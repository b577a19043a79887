package app.contacts.ui;

import com.belvinia.belvinia.ui.contacts.AddEditCompanyActivity;

/**
 * Shows the progress dialog on subscription, then passes the handle to the activity's disposables.
 */
public class CompanySubscriptionConsumer implements k.b.r.c {
    public final AddEditCompanyActivity activity;

    public CompanySubscriptionConsumer(AddEditCompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) {
        k.b.p.b_2 disposable = (k.b.p.b_2) t;
        AddEditCompanyActivity.showProgressDialog(this.activity);
        this.activity.disposables.b(disposable);
    }
}
