/*
 * Get and set pairs for a team: string id, name and description, plus its members as a RealmList
 * of TeamMembersModel objects.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.TeamMembersModel;
import io.realm.RealmList;

public interface TeamRealmInterface {
  public String realmGet$id();
  public String realmGet$name();
  public String realmGet$description();
  public RealmList<TeamMembersModel> realmGet$userlist();
  public void realmSet$id(String value);
  public void realmSet$name(String value);
  public void realmSet$description(String value);
  public void realmSet$userlist(RealmList<TeamMembersModel> value);
}
