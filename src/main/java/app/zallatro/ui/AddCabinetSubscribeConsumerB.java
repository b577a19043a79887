package app.zallatro.ui;

import com.belvinia.belvinia.ui.zallatro.AddZallaTroActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Given the request's Disposable, shows the refresh indicator and hands the Disposable to the
 * activity's disposables.
 */
public class AddCabinetSubscribeConsumerB implements Consumer<Disposable> {
  public final AddZallaTroActivity activity;
  public AddCabinetSubscribeConsumerB(AddZallaTroActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Disposable disposable) {
    AddZallaTroActivity.showRefreshIndicator(activity);
    activity.disposables.add(disposable);
  }
}
