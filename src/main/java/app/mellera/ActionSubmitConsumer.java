/*
 * Runs when a case-action post is subscribed, showing the spinner and adding the subscription to
 * the fragment's disposables. Unlike a list load, it leaves loadDisposable unset.
 */
package app.mellera;

public class ActionSubmitConsumer implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {
  public final CaseActionFragment owner;

  public ActionSubmitConsumer(CaseActionFragment f) {
    this.owner = f;
  }

  @Override
  public void accept(io.reactivex.disposables.Disposable disposable) {
    CaseActionFragment.showRefreshing(owner);
    owner.disposables.add(disposable);
  }
}
