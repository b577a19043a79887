package app.contacts.ui;

import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;

public class LinkClientCompletionConsumer implements k.b.r.c {
  public final LinkClientResourceActivity activity;

  public LinkClientCompletionConsumer(LinkClientResourceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Object o) {
    k.b.p.b_2 disposable = (k.b.p.b_2) o;
    activity.disposables.b(disposable);
  }
}
