/*
 * Wraps a single display-name string as a Realm object, read through realmGet$displayName so that
 * a proxy subclass can supply the value.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.db.proxy.AutoFNameRealmProxyInterface;

public class AutoFName extends RealmObject implements AutoFNameRealmProxyInterface {
    public String displayName;

    public AutoFName() {
        super();
        // Proxy subclasses initialise their state here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns null when no name was set.
     */
    public String getDisplayName() {
        return realmGet$displayName();
    }

    @Override
    public String realmGet$displayName() {
        return this.displayName;
    }

    @Override
    public void realmSet$displayName(String val) {
        this.displayName = val;
    }
}
