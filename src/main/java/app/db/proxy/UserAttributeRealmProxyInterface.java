// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.UserAttribute.
package app.db.proxy;

import io.realm.RealmList;

/**
 * Exposes two String fields and two RealmList<String> fields, each through a realmGet$/realmSet$
 * pair named after the field.
 */
public interface UserAttributeRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$displayName();
    public void realmSet$displayName(String value);
    /**
     * blacklist and requirement hold String elements, not model objects.
     */
    public RealmList<String> realmGet$blacklist();
    public void realmSet$blacklist(RealmList<String> value);
    public RealmList<String> realmGet$requirement();
    public void realmSet$requirement(RealmList<String> value);
}
