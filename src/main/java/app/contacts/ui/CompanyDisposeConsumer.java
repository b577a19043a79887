package app.contacts.ui;

import com.belvinia.belvinia.ui.contacts.AddEditCompanyActivity;

/**
 * On subscription, shows the company screen's progress dialog, then passes the handle to its
 * disposables.
 */
public class CompanyDisposeConsumer implements k.b.r.c {
    public final AddEditCompanyActivity activity;

    public CompanyDisposeConsumer(AddEditCompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) {
        k.b.p.b_2 disposable = (k.b.p.b_2) t;
        AddEditCompanyActivity.showProgressDialog(this.activity);
        this.activity.disposables.b(disposable);
    }
}
