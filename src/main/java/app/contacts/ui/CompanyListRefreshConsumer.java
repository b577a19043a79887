/*
 * Same steps as CompanyListConsumer: it adds the Disposable to fragment.disposables and starts
 * refreshing. CompanyPaging uses it for each further page.
 */
package app.contacts.ui;

public class CompanyListRefreshConsumer implements io.reactivex.functions.Consumer {
  public final ClientsListFragment fragment;

  public CompanyListRefreshConsumer(ClientsListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object o) {
    io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
    fragment.disposables.add(disposable);
    ClientsListFragment.startRefreshing(fragment);
  }
}
