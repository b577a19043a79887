/*
 * Subscribe hook for the label update. It shows the detail activity's loading state, then adds the
 * Disposable to the activity's disposables so the request is tracked with its other subscriptions.
 */
package app.trademarks.adapter;

import com.belvinia.belvinia.ui.trademarks.detail.TrademarkDetailActivity;

import io.reactivex.disposables.Disposable;

public class TrademarkLabelsSuccessSubscriber implements io.reactivex.functions.Consumer<Disposable> {
  private final TrademarkDetailActivity activity;

  public TrademarkLabelsSuccessSubscriber(TrademarkDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Disposable disposable) {
    TrademarkDetailActivity.showLoading(this.activity);
    this.activity.disposables.add(disposable);
  }
}
