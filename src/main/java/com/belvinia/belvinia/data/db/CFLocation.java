/*
 * Holds four boolean flags (list, modify, add, top) as a Realm object. Each flag has a get method
 * that calls the matching realmGet$ accessor, so on a Realm proxy the override reads the stored
 * value. Writing is done only through the realmSet$ methods, since there are no public setters.
 * Every flag is a primitive, so a flag that was never set reads false.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import app.db.proxy.CFLocationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CFLocation extends RealmObject implements CFLocationRealmProxyInterface {

    public boolean list;
    public boolean modify;
    public boolean add;
    public boolean top;

    /**
     * The proxy check gives a managed instance its object context before any accessor runs; a
     * plain instance skips it.
     */
    public CFLocation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean getAdd() {
        return realmGet$add();
    }

    @Override
    public boolean realmGet$add() {
        return add;
    }

    public boolean getList() {
        return realmGet$list();
    }

    @Override
    public boolean realmGet$list() {
        return list;
    }

    public boolean getModify() {
        return realmGet$modify();
    }

    @Override
    public boolean realmGet$modify() {
        return modify;
    }

    public boolean getTop() {
        return realmGet$top();
    }

    @Override
    public boolean realmGet$top() {
        return top;
    }

    @Override
    public void realmSet$add(boolean value) {
        this.add = value;
    }

    @Override
    public void realmSet$list(boolean value) {
        this.list = value;
    }

    @Override
    public void realmSet$modify(boolean value) {
        this.modify = value;
    }

    @Override
    public void realmSet$top(boolean value) {
        this.top = value;
    }
}
