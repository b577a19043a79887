/*
 * Realm model that holds the list of UserAttribute entries together with picker and hierarchy
 * configuration objects from the api package. attributes is read through its realmGet$ accessor.
 * pickers and hierarchy have no realmGet$ or realmSet$ pair and are returned straight from their
 * fields.
 */
package com.belvinia.belvinia.data.db;

import com.belvinia.belvinia.data.api.UserAttributeHierarchyConfig;
import com.belvinia.belvinia.data.api.UserAttributePickerConfig;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.db.proxy.UserAttributeConfigRealmProxyInterface;

public class UserAttributeConfig extends RealmObject implements UserAttributeConfigRealmProxyInterface {
    public RealmList<UserAttribute> attributes;

    public UserAttributeConfig() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<UserAttribute> getAttributes() {
        return realmGet$attributes();
    }

    public UserAttributePickerConfig pickers;

    /**
     * Returns the field directly, so on a Realm proxy this getter does not take the accessor path
     * that getAttributes uses.
     */
    public UserAttributePickerConfig getPickers() {
        return pickers;
    }

    @Override
    public RealmList realmGet$attributes() {
        return attributes;
    }

    @Override
    public void realmSet$attributes(RealmList<UserAttribute> attributes) {
        this.attributes = attributes;
    }

    public UserAttributeHierarchyConfig hierarchy;

    public UserAttributeHierarchyConfig getHierarchy() {
        return hierarchy;
    }
}
