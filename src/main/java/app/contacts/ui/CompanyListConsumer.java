/*
 * doOnSubscribe hook for ClientsListFragment requests. It adds the Disposable to
 * fragment.disposables and starts the refreshing indicator, which the list callbacks stop when a
 * result arrives.
 */
package app.contacts.ui;

public class CompanyListConsumer implements io.reactivex.functions.Consumer {
  public final ClientsListFragment fragment;

  public CompanyListConsumer(ClientsListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object o) {
    io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
    fragment.disposables.add(disposable);
    ClientsListFragment.startRefreshing(fragment);
  }
}
