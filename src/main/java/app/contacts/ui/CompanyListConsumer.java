package app.contacts.ui;

public class CompanyListConsumer implements k.b.r.c {
  public final ClientsListFragment fragment;

  public CompanyListConsumer(ClientsListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object o) {
    // Registers with fragment.disposables first, then starts the refresh indicator that the list
    // callbacks stop.
    k.b.p.b_2 disposable = (k.b.p.b_2) o;
    fragment.disposables.b(disposable);
    ClientsListFragment.startRefreshing(fragment);
  }
}
