package app.contacts.ui;

import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;

public class LinkClientDisposeConsumer implements k.b.r.c {
  public final LinkClientResourceActivity activity;

  public LinkClientDisposeConsumer(LinkClientResourceActivity activity) {
    this.activity = activity;
  }

  /**
   * Only passes the k.b.p.b_2 to activity.disposables. No progress UI changes here.
   */
  @Override
  public void accept(Object o) {
    k.b.p.b_2 disposable = (k.b.p.b_2) o;
    activity.disposables.b(disposable);
  }
}
