package app.mellera;

/**
 * Subscribe step for posting an action: shows the spinner and registers the request for disposal
 * with the fragment.
 */
public class ActionSubmitConsumer implements k.b.r.c<k.b.p.b_2> {
  public final CaseActionFragment owner;

  public ActionSubmitConsumer(CaseActionFragment f) {
    this.owner = f;
  }

  @Override
  public void accept(k.b.p.b_2 disposable) {
    CaseActionFragment.showRefreshing(owner);
    owner.disposables.b(disposable);
  }
}
