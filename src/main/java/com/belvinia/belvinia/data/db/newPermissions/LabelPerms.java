/*
 * Holds five Float label permission values (show, view, add, modify, delete) as a Realm object.
 * The constructor injects the proxy object context when this is a RealmObjectProxy, then writes 0F
 * into each value via realmSet$. The getters read via realmGet$ and return 0F in place of null.
 */
package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;
import app.db.proxy.LabelPermsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class LabelPerms extends RealmObject implements LabelPermsRealmProxyInterface {
    /**
     * Boxed Float, so a value can be null; use the getters for a non-null result.
     */
    public Float show;
    public Float view;
    public Float add;
    public Float modify;
    public Float delete;

    public LabelPerms(){
        // Injection precedes the realmSet$ calls because on a proxy those calls run the proxy's
        // overridden setters.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$show(0F);
        realmSet$view(0F);
        realmSet$add(0F);
        realmSet$modify(0F);
        realmSet$delete(0F);
    }

    public Float getAdd() {
        return realmGet$add() != null ? realmGet$add() : 0F;
    }

    public Float getDelete() {
        return realmGet$delete() != null? realmGet$delete() : 0F;
    }

    public Float getModify() {
        return realmGet$modify() != null ? realmGet$modify() : 0F;
    }

    /**
     * Returns show, or 0F when it is null.
     */
    public Float getShow() {
        return realmGet$show() != null ? realmGet$show() : 0F;
    }

    public Float getView() {
        return realmGet$view() != null ? realmGet$view() : 0F;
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
    public Float realmGet$modify() {
        return modify;
    }

    @Override
    public void realmSet$modify(Float modify) {
        this.modify = modify;
    }

    @Override
    public Float realmGet$delete() {
        return delete;
    }

    @Override
    public void realmSet$delete(Float delete) {
        this.delete = delete;
    }
}
