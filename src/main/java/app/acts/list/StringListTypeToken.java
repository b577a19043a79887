package app.acts.list;

import java.util.List;

/**
 * Typed with List<String>; the constructor does not keep its callback argument.
 */
public class StringListTypeToken extends g.k.d.x.a_2<List<String>> {

  public StringListTypeToken(FilterOptionsCallback callback) {}
}
