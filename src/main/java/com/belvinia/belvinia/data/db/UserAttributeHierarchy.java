/*
 * Realm model wrapping an ordered list of UserAttributeHierarchyAttribute entries. setAttributes
 * and getAttributes go through realmSet$ and realmGet$, so on a Realm proxy the list is written to
 * and read from the database. setAttributes replaces the whole list rather than appending to it.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.db.proxy.UserAttributeHierarchyRealmProxyInterface;

public class UserAttributeHierarchy extends RealmObject implements UserAttributeHierarchyRealmProxyInterface {
    public RealmList<UserAttributeHierarchyAttribute> attributes;

    public UserAttributeHierarchy() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setAttributes(RealmList<UserAttributeHierarchyAttribute> attributes) {
        this.realmSet$attributes(attributes);
    }

    public RealmList<UserAttributeHierarchyAttribute> getAttributes() {
        return realmGet$attributes();
    }

    /**
     * Returns the raw RealmList type, which getAttributes narrows to the element type.
     */
    @Override
    public RealmList realmGet$attributes() {
        return attributes;
    }

    @Override
    public void realmSet$attributes(RealmList<UserAttributeHierarchyAttribute> attributes) {
        this.attributes = attributes;
    }
}
