/*
 * doOnSubscribe hook for the next-code lookup. It swaps codeInput for the loading view and adds
 * the request's Disposable to activity.disposables. CompanyGroupCodeCallback reverses the swap
 * when the result arrives.
 */
package app.contacts.ui;

import android.view.View;

import com.belvinia.belvinia.ui.contacts.AddEditCompanyGroupActivity;

public class CompanyGroupLoadConsumer implements io.reactivex.functions.Consumer {
  public final AddEditCompanyGroupActivity activity;

  public CompanyGroupLoadConsumer(AddEditCompanyGroupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Object o) {
    io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
    AddEditCompanyGroupActivity fragment = activity;
    fragment.codeInput.setVisibility(View.GONE);
    fragment.loadingView.setVisibility(View.VISIBLE);
    fragment.loadingView.show();
    activity.disposables.add(disposable);
  }
}
