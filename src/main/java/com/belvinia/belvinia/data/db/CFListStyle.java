/*
 * Keeps two display flags as a Realm object. Both are primitive booleans, so they read false until
 * set and can never be null.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.db.proxy.CFListStyleRealmProxyInterface;

public class CFListStyle extends RealmObject implements CFListStyleRealmProxyInterface {

    /**
     * dontDisplayName has no public getter; it is reached only through realmGet$dontDisplayName or
     * the field itself.
     */
    public boolean tabView, dontDisplayName;

    public CFListStyle() {
        super();
        // Proxy subclasses initialise their state here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Goes through realmGet$tabView so that a proxy subclass can supply the value.
     */
    public boolean isTabView() {
        return realmGet$tabView();
    }

    @Override
    public boolean realmGet$dontDisplayName() {
        return this.dontDisplayName;
    }

    @Override
    public void realmSet$dontDisplayName(boolean val) {
        this.dontDisplayName = val;
    }

    @Override
    public boolean realmGet$tabView() {
        return this.tabView;
    }

    @Override
    public void realmSet$tabView(boolean val) {
        this.tabView = val;
    }
}
