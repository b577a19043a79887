/*
 * Holds three Float expense permission values (view, add, show) as a Realm object. The constructor
 * injects the proxy context when needed and sets each value to 0F through realmSet$. Every getter
 * maps a null value to 0F.
 */
package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;
import app.db.proxy.ExpensePermsProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ExpensePerms extends RealmObject implements ExpensePermsProxyInterface {
    public Float view;
    public Float add;
    public Float show;

    public ExpensePerms(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$view(0F);
        realmSet$add(0F);
        realmSet$show(0F);
    }

    /**
     * A null add, whether never set on a proxy or stored as null, comes back as 0F; any other
     * value is returned unchanged.
     */
    public Float getAdd() {
        return realmGet$add() != null ? realmGet$add() : 0F;
    }

    public Float getShow() {
        return realmGet$show() != null? realmGet$show() : 0F;
    }

    public Float getView() {
        return realmGet$view() != null ? realmGet$view() : 0F;
    }

    @Override
    public Float realmGet$view() {
        return view;
    }

    @Override
    public void realmSet$view(Float view) {
        this.view = view;
    }

    @Override
    public Float realmGet$add() {
        return add;
    }

    @Override
    public void realmSet$add(Float add) {
        this.add = add;
    }

    @Override
    public Float realmGet$show() {
        return show;
    }

    @Override
    public void realmSet$show(Float show) {
        this.show = show;
    }
}
