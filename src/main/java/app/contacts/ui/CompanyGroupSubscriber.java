package app.contacts.ui;

import com.belvinia.belvinia.ui.contacts.AddEditCompanyGroupActivity;

/**
 * Shows the activity's progress dialog first, then passes d to the activity's disposables.
 */
public class CompanyGroupSubscriber implements k.b.r.c {
    public final AddEditCompanyGroupActivity activity;

    public CompanyGroupSubscriber(AddEditCompanyGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        k.b.p.b_2 d = (k.b.p.b_2) o;
        AddEditCompanyGroupActivity.showProgressDialog(activity);
        activity.disposables.b(d);
    }
}
