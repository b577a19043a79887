/*
 * Stores an id, a short name and a reference to a ZallaTroConfigLite as a Realm object. Each field
 * has a getter that reads through its realmGet$ accessor, and writes go through the realmSet$
 * accessors or the public fields.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import app.db.proxy.ZallaTroItemLiteRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Links an item to its ZallaTroConfigLite.
 */
public class ZallaTroItemLite extends RealmObject implements ZallaTroItemLiteRealmProxyInterface {
    public String id, zallaTroShortName;
    /**
     * A single object link, not a list; getConfig returns null when no config was set, so callers
     * must check before reading its fields.
     */
    public ZallaTroConfigLite config;

    public ZallaTroItemLite() {
        super();
        // Proxy subclasses initialise their state here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public String getZallaTroShortName() {
        return realmGet$zallaTroShortName();
    }

    /**
     * Returns the linked ZallaTroConfigLite object itself, so calls on the result read through
     * that object's own accessors.
     */
    public ZallaTroConfigLite getConfig() {
        return realmGet$config();
    }

    @Override
    public String realmGet$zallaTroShortName() {
        return this.zallaTroShortName;
    }

    @Override
    public void realmSet$zallaTroShortName(String val) {
        this.zallaTroShortName = val;
    }

    /**
     * Overrides of ZallaTroItemLiteRealmProxyInterface's accessors, kept in step with that interface.
     */
    @Override
    public ZallaTroConfigLite realmGet$config() {
        return this.config;
    }

    @Override
    public void realmSet$config(ZallaTroConfigLite val) {
        this.config = val;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(String val) {
        this.id = val;
    }
}
