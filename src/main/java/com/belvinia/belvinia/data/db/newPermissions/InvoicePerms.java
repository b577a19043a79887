/*
 * Holds five Float invoice permission values (show, capture, credit, add, raise) as a Realm
 * object. The constructor injects the proxy object context when this is a RealmObjectProxy, then
 * writes 0F into each value through realmSet$. Each public getter reads via realmGet$ and returns
 * 0F instead of null, so callers always get a non-null Float.
 */
package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_newPermissions_InvoicePermsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class InvoicePerms extends RealmObject implements com_belvinia_belvinia_data_db_newPermissions_InvoicePermsRealmProxyInterface {
    /**
     * Boxed Float, so storage may hold null; the getters map that to 0F.
     */
    public Float show;
    public Float capture;
    public Float credit;
    public Float add;
    public Float raise;

    public InvoicePerms(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Writing through realmSet$ rather than the fields lets a proxy subclass receive the 0F
        // defaults.
        realmSet$show(0F);
        realmSet$capture(0F);
        realmSet$credit(0F);
        realmSet$add(0F);
        realmSet$raise(0F);
    }

    public Float getAdd() {
        return realmGet$add() != null ? realmGet$add() : 0F;
    }

    /**
     * For example, a stored capture of null returns 0F, and a stored 1F returns 1F.
     */
    public Float getCapture() {
        return realmGet$capture() != null? realmGet$capture() : 0F;
    }

    public Float getCredit() {
        return realmGet$credit() != null ? realmGet$credit() : 0F;
    }

    public Float getRaise() {
        return realmGet$raise() != null ? realmGet$raise() : 0F;
    }

    public Float getShow() {
        return realmGet$show() != null ? realmGet$show() : 0F;
    }

    @Override
    public Float realmGet$show() {
        return show;
    }

    @Override
    public void realmSet$show(Float show) {
        this.show = show;
    }

    @Override
    public Float realmGet$capture() {
        return capture;
    }

    @Override
    public void realmSet$capture(Float capture) {
        this.capture = capture;
    }

    @Override
    public Float realmGet$credit() {
        return credit;
    }

    @Override
    public void realmSet$credit(Float credit) {
        this.credit = credit;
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
