package app.contacts.ui;

import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;

public class LinkClientProgressConsumer implements io.reactivex.functions.Consumer {
  public final LinkClientResourceActivity activity;

  public LinkClientProgressConsumer(LinkClientResourceActivity activity) {
    this.activity = activity;
  }

  /**
   * Only hands the Disposable to activity.disposables. Unlike the company consumers, it changes no
   * progress UI.
   */
  @Override
  public void accept(Object o) {
    io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
    activity.disposables.add(disposable);
  }
}
