/*
 * Wraps a single name string as a Realm object. getName reads through realmGet$name so a
 * RealmObjectProxy subclass can supply it, and only realmSet$name or the field itself sets the
 * value.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import app.db.proxy.NamedInterface;
import io.realm.internal.RealmObjectProxy;

public class SideNavItem extends RealmObject implements NamedInterface {

    public String name;

    public String getName() {
        return realmGet$name();
    }

    public SideNavItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
