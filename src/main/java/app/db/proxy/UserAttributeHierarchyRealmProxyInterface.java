// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.UserAttributeHierarchy.
package app.db.proxy;

import com.belvinia.belvinia.data.db.UserAttributeHierarchyAttribute;
import io.realm.RealmList;

/**
 * Declares one getter/setter pair for a list of UserAttributeHierarchyAttribute values held in a
 * RealmList, the only field it exposes.
 */
public interface UserAttributeHierarchyRealmProxyInterface {
    public RealmList<UserAttributeHierarchyAttribute> realmGet$attributes();
    public void realmSet$attributes(RealmList<UserAttributeHierarchyAttribute> value);
}
