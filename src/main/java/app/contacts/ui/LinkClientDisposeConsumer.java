/*
 * Subscribe hook for LinkClientContactsPaging's fetchPaged requests. It casts the value to a
 * Disposable, and a value of any other type throws ClassCastException.
 */
package app.contacts.ui;

import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;

public class LinkClientDisposeConsumer implements io.reactivex.functions.Consumer {
  public final LinkClientResourceActivity activity;

  public LinkClientDisposeConsumer(LinkClientResourceActivity activity) {
    this.activity = activity;
  }

  /**
   * Only passes the Disposable to activity.disposables. No progress UI changes here.
   */
  @Override
  public void accept(Object o) {
    io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
    activity.disposables.add(disposable);
  }
}
