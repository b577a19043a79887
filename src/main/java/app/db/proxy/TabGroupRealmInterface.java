/*
 * Get and set pairs for a tab: two strings, tabname and tabkey, and a RealmList of FieldGroup
 * headers.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.FieldGroup;
import io.realm.RealmList;

public interface TabGroupRealmInterface {
  public String realmGet$tabname();
  public String realmGet$tabkey();
  public RealmList<FieldGroup> realmGet$headers();
  public void realmSet$tabname(String value);
  public void realmSet$tabkey(String value);
  public void realmSet$headers(RealmList<FieldGroup> value);
}
