/*
 * Holds three Float invoice permission values (view, add, raise) as a Realm object, the type
 * CasePerms refers to for its invoices. The constructor injects the proxy context when needed and
 * sets each value to 0F through realmSet$. Each getter substitutes 0F for null.
 */
package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;
import app.db.proxy.InvoicesRPermsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class InvoicesRPerms extends RealmObject implements InvoicesRPermsRealmProxyInterface {
    /**
     * May be null in storage; read these values through the getters.
     */
    public Float view;
    public Float add;
    public Float raise;

    public InvoicesRPerms() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$view(0F);
        realmSet$add(0F);
        realmSet$raise(0F);
    }

    public Float getAdd() {
        return realmGet$add() != null ? realmGet$add() : 0F;
    }

    /**
     * Returns raise, or 0F when realmGet$raise() is null.
     */
    public Float getRaise() {
        return realmGet$raise() != null? realmGet$raise() : 0F;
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
    public Float realmGet$raise() {
        return raise;
    }

    @Override
    public void realmSet$raise(Float raise) {
        this.raise = raise;
    }
}
