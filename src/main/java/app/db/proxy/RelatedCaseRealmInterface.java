/*
 * Get and set pairs for a related-case record: three string properties, mainCase, id and type,
 * plus one RelatedCase object reference.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.RelatedCase;

public interface RelatedCaseRealmInterface {
  public String realmGet$mainCase();
  public String realmGet$id();
  public String realmGet$type();
  public RelatedCase realmGet$relatedCase();
  public void realmSet$mainCase(String value);
  public void realmSet$id(String value);
  public void realmSet$type(String value);
  public void realmSet$relatedCase(RelatedCase value);
}
