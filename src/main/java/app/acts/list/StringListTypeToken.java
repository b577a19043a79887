/*
 * Gson type token for List<String>; the constructor argument is ignored.
 */
package app.acts.list;

import java.util.List;

public class StringListTypeToken extends com.google.gson.reflect.TypeToken<List<String>> {

  public StringListTypeToken(FilterOptionsCallback callback) {}
}
