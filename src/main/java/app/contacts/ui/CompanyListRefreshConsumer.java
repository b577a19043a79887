package app.contacts.ui;

public class CompanyListRefreshConsumer implements k.b.r.c {
  public final ClientsListFragment fragment;

  public CompanyListRefreshConsumer(ClientsListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object o) {
    // Same as CompanyListConsumer: it registers with fragment.disposables, then starts the refresh
    // indicator.
    k.b.p.b_2 disposable = (k.b.p.b_2) o;
    fragment.disposables.b(disposable);
    ClientsListFragment.startRefreshing(fragment);
  }
}
