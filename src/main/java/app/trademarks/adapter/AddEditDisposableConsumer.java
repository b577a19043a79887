/*
 * Receives the RxJava Disposable for a subscription and adds it to the add/edit trademark
 * activity's shared disposables collection. It keeps no state besides the activity reference.
 */
package app.trademarks.adapter;

import com.belvinia.belvinia.ui.trademarks.detail.AddEditTrademarkActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AddEditDisposableConsumer implements Consumer<Disposable> {

  public final AddEditTrademarkActivity activity;

  public AddEditDisposableConsumer(AddEditTrademarkActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Disposable disposable) throws Exception {
    activity.disposables.add(disposable);
  }
}
