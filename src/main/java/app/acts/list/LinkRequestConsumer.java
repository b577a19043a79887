package app.acts.list;

import com.belvinia.belvinia.ui.acts.ActDetailActivity;

/**
 * Passed to b of the link request; shows loading, which the response callback hides.
 */
public class LinkRequestConsumer implements k.b.r.c {

  public final ActDetailActivity activity;
  public LinkRequestConsumer(ActDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Object o) {
    k.b.p.b_2 disposable = (k.b.p.b_2) o;
    ActDetailActivity.showLoading(activity);
    activity.disposables.b(disposable);
  }
}
