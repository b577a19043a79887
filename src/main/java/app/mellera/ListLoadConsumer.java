package app.mellera;

/**
 * Subscribe step for a paging request: registers it for disposal and shows the refresh spinner.
 */
public class ListLoadConsumer implements k.b.r.c<k.b.p.b_2> {
  public final CaseActionFragment owner;

  public ListLoadConsumer(CaseActionFragment f) {
    this.owner = f;
  }

  @Override
  public void accept(k.b.p.b_2 disposable) {
    owner.disposables.b(disposable);
    CaseActionFragment.showRefreshing(owner);
  }
}
