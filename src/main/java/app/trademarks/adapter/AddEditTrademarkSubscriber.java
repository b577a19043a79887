/*
 * RxJava subscribe hook that adds each Disposable it receives to the add-edit activity's
 * disposables container, so the subscription is held alongside the activity's other subscriptions.
 */
package app.trademarks.adapter;

import com.belvinia.belvinia.ui.trademarks.detail.AddEditTrademarkActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AddEditTrademarkSubscriber implements Consumer<Disposable> {
  private final AddEditTrademarkActivity activity;

  public AddEditTrademarkSubscriber(AddEditTrademarkActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Disposable disposable) {
    activity.disposables.add(disposable);
  }
}
