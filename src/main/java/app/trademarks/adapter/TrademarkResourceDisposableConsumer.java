/*
 * Runs when a resource-screen subscription starts. It adds the Disposable to the activity's
 * disposables collection and then calls the activity's static showProgressDialog.
 */
package app.trademarks.adapter;

import com.belvinia.belvinia.ui.trademarks.detail.TrademarkResourceActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class TrademarkResourceDisposableConsumer implements Consumer<Disposable> {

  public final TrademarkResourceActivity activity;

  public TrademarkResourceDisposableConsumer(TrademarkResourceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Disposable disposable) throws Exception {
    activity.disposables.add(disposable);
    TrademarkResourceActivity.showProgressDialog(activity);
  }
}
