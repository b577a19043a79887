package app.contacts.ui;

import com.belvinia.belvinia.ui.contacts.AddEditCompanyGroupActivity;

public class CompanyGroupConsumer implements k.b.r.c {
  public final AddEditCompanyGroupActivity activity;

  public CompanyGroupConsumer(AddEditCompanyGroupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Object o) {
    // Shows progress first, then registers with activity.disposables. This is the same order as
    // CompanyActivityConsumer.
    k.b.p.b_2 disposable = (k.b.p.b_2) o;
    AddEditCompanyGroupActivity.showProgress(activity);
    activity.disposables.b(disposable);
  }
}
