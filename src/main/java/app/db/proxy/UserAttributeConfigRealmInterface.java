/*
 * Accessor pair for the one stored field, attributes, a RealmList of UserAttribute.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.UserAttribute;
import io.realm.RealmList;

public interface UserAttributeConfigRealmInterface {

    RealmList<UserAttribute> realmGet$attributes();

    void realmSet$attributes(RealmList<UserAttribute> value);
}
