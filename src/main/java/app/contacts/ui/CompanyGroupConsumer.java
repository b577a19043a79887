/*
 * doOnSubscribe hook for AddEditCompanyGroupActivity requests. It casts the value to a Disposable,
 * shows the activity's progress indicator, and then adds the Disposable to activity.disposables. A
 * value of any other type fails the cast.
 */
package app.contacts.ui;

import com.belvinia.belvinia.ui.contacts.AddEditCompanyGroupActivity;

public class CompanyGroupConsumer implements io.reactivex.functions.Consumer {
  public final AddEditCompanyGroupActivity activity;

  public CompanyGroupConsumer(AddEditCompanyGroupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Object o) {
    io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
    AddEditCompanyGroupActivity.showProgress(activity);
    activity.disposables.add(disposable);
  }
}
