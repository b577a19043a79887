/*
 * Get and set pairs for two lists of ConnectedCase objects, connected and application, each held
 * as a RealmList.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.ConnectedCase;
import io.realm.RealmList;

public interface ConnectedCasesRealmInterface {
  public RealmList<ConnectedCase> realmGet$connected();
  public RealmList<ConnectedCase> realmGet$application();
  public void realmSet$connected(RealmList<ConnectedCase> value);
  public void realmSet$application(RealmList<ConnectedCase> value);
}
