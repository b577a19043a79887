/*
 * Wraps a single link to a CFListStyle as a Realm object. getList goes through realmGet$list so a
 * proxy can supply the stored link, and it returns null when no style was set.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import app.db.proxy.CFStyleRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CFStyle extends RealmObject implements CFStyleRealmProxyInterface {

    public CFListStyle list;

    public CFStyle() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public CFListStyle getList() {
        return realmGet$list();
    }

    @Override
    public CFListStyle realmGet$list() {
        return list;
    }

    @Override
    public void realmSet$list(CFListStyle value) {
        this.list = value;
    }
}
