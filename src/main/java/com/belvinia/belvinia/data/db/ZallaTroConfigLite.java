/*
 * Carries a configuration record of five strings and one flag as a Realm object, which
 * ZallaTroItemLite links to through its config field. Each public getter only reads through the
 * matching realmGet$ accessor. There are no public setters, so values are written through the
 * realmSet$ accessors or the public fields.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import app.db.proxy.ZallaTroConfigLiteRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ZallaTroConfigLite extends RealmObject implements ZallaTroConfigLiteRealmProxyInterface {
    /**
     * All five may be null when never set, and no getter substitutes a default.
     */
    public String key, type, displayName, itemName, tabName;
    /**
     * Primitive, so getNavTab returns false rather than null when unset.
     */
    public boolean navTab;

    /**
     * Only an instance that is a RealmObjectProxy runs the context injection.
     */
    public ZallaTroConfigLite() {
        super();
        // Proxy subclasses initialise their state here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getKey() {
        return realmGet$key();
    }

    /**
     * Uses the get prefix on a boolean and returns the primitive value.
     */
    public boolean getNavTab() {
        return realmGet$navTab();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getDisplayName() {
        return realmGet$displayName();
    }

    public String getItemName() {
        return realmGet$itemName();
    }

    public String getTabName() {
        return realmGet$tabName();
    }

    /**
     * Overrides of ZallaTroConfigLiteRealmProxyInterface's accessors. Names and types must match that interface.
     */
    @Override
    public String realmGet$displayName() {
        return this.displayName;
    }

    @Override
    public void realmSet$displayName(String val) {
        this.displayName = val;
    }

    @Override
    public String realmGet$itemName() {
        return this.itemName;
    }

    @Override
    public void realmSet$itemName(String val) {
        this.itemName = val;
    }

    @Override
    public String realmGet$key() {
        return this.key;
    }

    @Override
    public void realmSet$key(String val) {
        this.key = val;
    }

    @Override
    public boolean realmGet$navTab() {
        return this.navTab;
    }

    @Override
    public void realmSet$navTab(boolean val) {
        this.navTab = val;
    }

    @Override
    public String realmGet$tabName() {
        return this.tabName;
    }

    @Override
    public void realmSet$tabName(String val) {
        this.tabName = val;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public void realmSet$type(String val) {
        this.type = val;
    }
}
