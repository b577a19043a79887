/*
 * Realm model wrapping a single UserAttributeHierarchyAttributeValue; it can be built empty or
 * around a given value. getValue reads through realmGet$, so a Realm proxy can supply the stored
 * value.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.db.proxy.UserAttributeHierarchyAttributeRealmProxyInterface;

public class UserAttributeHierarchyAttribute extends RealmObject implements UserAttributeHierarchyAttributeRealmProxyInterface {

    public UserAttributeHierarchyAttributeValue value;

    public UserAttributeHierarchyAttributeValue getValue() {
        return realmGet$value();
    }

    public UserAttributeHierarchyAttribute() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Injects the proxy context first and then stores value through realmSet$, so the write
     * reaches a proxy override. A null value is stored as it is.
     */
    public UserAttributeHierarchyAttribute(UserAttributeHierarchyAttributeValue value) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$value(value);
    }

    @Override
    public UserAttributeHierarchyAttributeValue realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(UserAttributeHierarchyAttributeValue value) {
        this.value = value;
    }
}
