/*
 * Holds five primitive float permission values as a Realm object. All five are set to 0 at
 * construction, and the getters return them through the realmGet$ accessors.
 */
package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_newPermissions_ActiveAlertPermsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ActiveAlertPerms extends RealmObject implements com_belvinia_belvinia_data_db_newPermissions_ActiveAlertPermsRealmProxyInterface {

    /**
     * Primitive floats cannot be null, so unlike the Float-based permission classes these getters
     * need no null fallback.
     */
    public float add, delete, modify, show, view;

    public ActiveAlertPerms() {
        // Realm proxies need their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Primitive floats already default to 0. Writing through realmSet$ means an overriding
        // proxy accessor receives the zero too.
        realmSet$add(0);
        realmSet$delete(0);
        realmSet$modify(0);
        realmSet$show(0);
        realmSet$view(0);
    }

    public float getAdd() {
        return realmGet$add();
    }

    public float getDelete() {
        return realmGet$delete();
    }

    public float getModify() {
        return realmGet$modify();
    }

    public float getShow() {
        return realmGet$show();
    }

    public float getView() {
        return realmGet$view();
    }

    /**
     * The accessors below read and write the plain fields; the public getters reach them by
     * dynamic dispatch.
     */
    @Override
    public float realmGet$add() {
        return add;
    }

    @Override
    public float realmGet$delete() {
        return delete;
    }

    @Override
    public float realmGet$modify() {
        return modify;
    }

    @Override
    public float realmGet$show() {
        return show;
    }

    @Override
    public float realmGet$view() {
        return view;
    }

    @Override
    public void realmSet$add(float v) {
        add = v;
    }

    @Override
    public void realmSet$delete(float v) {
        delete = v;
    }

    @Override
    public void realmSet$modify(float v) {
        modify = v;
    }

    @Override
    public void realmSet$show(float v) {
        show = v;
    }

    @Override
    public void realmSet$view(float v) {
        view = v;
    }


}
