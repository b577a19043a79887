package app.acts.list;

/**
 * Shows refreshing for a page load; ActListLoadCallback turns it off.
 */
public class ActListLoadingConsumer implements k.b.r.c {

  public final ActListFragment fragment;

  public ActListLoadingConsumer(ActListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object o) {
    k.b.p.b_2 disposable = (k.b.p.b_2) o;
    fragment.refreshLayout.setRefreshing(true);
    fragment.disposables.b(disposable);
  }
}
