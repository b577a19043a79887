package app.acts.list;

/**
 * Only keeps the disposable; the filter-options request shows no progress.
 */
public class ActListProgressConsumer implements k.b.r.c {

  public final ActListFragment fragment;
 public ActListProgressConsumer(ActListFragment fragment) {
   this.fragment = fragment;
 }

  @Override
  public void accept(Object o) {
    k.b.p.b_2 disposable = (k.b.p.b_2) o;
    fragment.disposables.b(disposable);
  }
}
