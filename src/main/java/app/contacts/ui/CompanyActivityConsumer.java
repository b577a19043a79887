package app.contacts.ui;

import com.belvinia.belvinia.ui.contacts.AddEditCompanyActivity;

public class CompanyActivityConsumer implements io.reactivex.functions.Consumer {
  public final AddEditCompanyActivity activity;

  public CompanyActivityConsumer(AddEditCompanyActivity activity) {
    this.activity = activity;
  }

  /**
   * Expects a Disposable, and any other type fails the cast. Shows progress first, then passes the
   * value to activity.disposables.
   */
  @Override
  public void accept(Object o) {
    io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
    AddEditCompanyActivity.showProgress(activity);
    activity.disposables.add(disposable);
  }
}
