// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.UserAttributeConfig.
package app.db.proxy;

import com.belvinia.belvinia.data.db.UserAttribute;
import io.realm.RealmList;

// the proxy reads a model's attributes through UserAttributeConfigRealmInterface (copyOrUpdate casts to it)
public interface UserAttributeConfigRealmProxyInterface extends UserAttributeConfigRealmInterface {
    public RealmList<UserAttribute> realmGet$attributes();
    public void realmSet$attributes(RealmList<UserAttribute> value);
}
