/*
 * On subscription to a later-page request, shows the fragment's refresh spinner and registers the
 * subscription with the fragment's disposables.
 */
package app.acts.list;

public class ActListLoadingConsumer implements io.reactivex.functions.Consumer {

  public final ActListFragment fragment;

  public ActListLoadingConsumer(ActListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object o) {
    io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
    fragment.refreshLayout.setRefreshing(true);
    fragment.disposables.add(disposable);
  }
}
