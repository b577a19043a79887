package app.mellera;

/**
 * Subscribe step for a paging request: registers it for disposal and shows the refresh spinner.
 */
public class ListLoadConsumer implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {
  public final CaseActionFragment owner;

  public ListLoadConsumer(CaseActionFragment f) {
    this.owner = f;
  }

  @Override
  public void accept(io.reactivex.disposables.Disposable disposable) {
    // Shares the fragment's latest-load slot, so a new search disposes a page still waiting.
    owner.loadDisposable = disposable;
    owner.disposables.add(disposable);
    CaseActionFragment.showRefreshing(owner);
  }
}
