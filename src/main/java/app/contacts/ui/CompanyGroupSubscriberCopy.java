package app.contacts.ui;

import com.belvinia.belvinia.ui.contacts.AddEditCompanyGroupActivity;

/**
 * Same steps as CompanyGroupSubscriber: progress dialog first, then d goes to the activity's
 * disposables.
 */
public class CompanyGroupSubscriberCopy implements k.b.r.c {
    public final AddEditCompanyGroupActivity activity;

    public CompanyGroupSubscriberCopy(AddEditCompanyGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        k.b.p.b_2 d = (k.b.p.b_2) o;
        AddEditCompanyGroupActivity.showProgressDialog(activity);
        activity.disposables.b(d);
    }
}
