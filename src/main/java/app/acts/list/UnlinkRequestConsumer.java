/*
 * On subscription to an unlink request, shows the detail screen's loading indicator and registers
 * the subscription with the activity's disposables; UnlinkRequestCallback hides the indicator.
 */
package app.acts.list;

import com.belvinia.belvinia.ui.acts.ActDetailActivity;

public class UnlinkRequestConsumer implements io.reactivex.functions.Consumer {

  public final ActDetailActivity activity;
  public UnlinkRequestConsumer(ActDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Object o) {
    io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
    ActDetailActivity.showLoading(activity);
    activity.disposables.add(disposable);
  }
}
