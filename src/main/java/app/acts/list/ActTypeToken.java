/*
 * Gson type token for a single Act; the constructor argument is ignored.
 */
package app.acts.list;

import com.belvinia.belvinia.data.api.Act;
import com.belvinia.belvinia.ui.acts.ActDetailActivity;

public class ActTypeToken extends com.google.gson.reflect.TypeToken<Act> {

  public ActTypeToken(ActDetailActivity.ActCallback callback) {}
}
