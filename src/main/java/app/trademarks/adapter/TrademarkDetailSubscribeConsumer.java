/*
 * Runs when a detail-screen subscription starts. It registers the Disposable in the activity's
 * disposables collection, then shows the progress dialog through the activity's static helper.
 */
package app.trademarks.adapter;

import com.belvinia.belvinia.ui.trademarks.detail.TrademarkDetailActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class TrademarkDetailSubscribeConsumer implements Consumer<Disposable> {

  public final TrademarkDetailActivity activity;

  public TrademarkDetailSubscribeConsumer(TrademarkDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Disposable disposable) throws Exception {
    activity.disposables.add(disposable);
    TrademarkDetailActivity.showProgressDialog(activity);
  }
}
