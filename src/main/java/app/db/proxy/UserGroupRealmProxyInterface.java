// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.UserGroup.
package app.db.proxy;

import com.belvinia.belvinia.data.db.TeamMembersModel;
import io.realm.RealmList;

/**
 * Three String fields plus one list field, each reached through a realmGet$/realmSet$ pair named
 * after it.
 */
public interface UserGroupRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * userlist is the only pair whose elements are TeamMembersModel objects rather than strings.
     */
    public RealmList<TeamMembersModel> realmGet$userlist();
    public void realmSet$userlist(RealmList<TeamMembersModel> value);
}
