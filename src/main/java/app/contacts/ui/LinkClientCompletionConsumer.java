/*
 * doOnSubscribe hook for LinkClientSearchPaging's search requests. It casts the value to a
 * Disposable and adds it to activity.disposables, without changing any progress UI.
 */
package app.contacts.ui;

import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;

public class LinkClientCompletionConsumer implements io.reactivex.functions.Consumer {
  public final LinkClientResourceActivity activity;

  public LinkClientCompletionConsumer(LinkClientResourceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Object o) {
    io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
    activity.disposables.add(disposable);
  }
}
