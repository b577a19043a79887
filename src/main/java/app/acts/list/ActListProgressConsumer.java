/*
 * Registers the filter-options subscription with the fragment's disposables, leaving the spinner
 * untouched.
 */
package app.acts.list;

public class ActListProgressConsumer implements io.reactivex.functions.Consumer {

  public final ActListFragment fragment;
 public ActListProgressConsumer(ActListFragment fragment) {
   this.fragment = fragment;
 }

  @Override
  public void accept(Object o) {
    io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
    fragment.disposables.add(disposable);
  }
}
