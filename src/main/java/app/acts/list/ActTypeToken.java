package app.acts.list;

import com.belvinia.belvinia.data.api.Act;
import com.belvinia.belvinia.ui.acts.ActDetailActivity;

/**
 * Typed with Act; the constructor does not keep its callback argument.
 */
public class ActTypeToken extends g.k.d.x.a_2<Act> {

  public ActTypeToken(ActDetailActivity.ActCallback callback) {}
}
