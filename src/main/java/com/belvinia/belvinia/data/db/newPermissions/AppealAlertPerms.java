/*
 * Stores four boxed Float permission values in a Realm object and zeroes them at construction. The
 * getters map a null value to 0, so they always return a number. Unlike the other Float-based
 * classes here, it has no modify value.
 */
package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_newPermissions_AppealAlertPermsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class AppealAlertPerms extends RealmObject implements com_belvinia_belvinia_data_db_newPermissions_AppealAlertPermsRealmProxyInterface {
    /**
     * These are boxed, so a value becomes null if null is written through realmSet$ or directly to
     * the public field.
     */
    public Float show, view, add, delete;

    public AppealAlertPerms() {
        // Realm proxies need their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$show(0F);
        realmSet$view(0F);
        realmSet$add(0F);
        realmSet$delete(0F);
    }

    public Float getAdd() {
        // Returns 0 for both a stored 0 and a null, so the two cannot be told apart through this
        // getter. For example, add set to null gives 0.0.
        return realmGet$add() != null ? realmGet$add().floatValue() : 0f;
    }

    public Float getDelete() {
        return realmGet$delete() != null ? realmGet$delete().floatValue() : 0f;
    }

    public Float getShow() {
        return realmGet$show() != null ? realmGet$show().floatValue() : 0f;
    }


    public Float getView() {
        return realmGet$view() != null ? realmGet$view().floatValue() : 0f;
    }

    @Override
    public Float realmGet$add() {
        return add;
    }

    @Override
    public Float realmGet$delete() {
        return delete;
    }



    @Override
    public Float realmGet$show() {
        return show;
    }


    @Override
    public Float realmGet$view() {
        return view;
    }

    @Override
    public void realmSet$add(Float v) {
        add = v;
    }

    @Override
    public void realmSet$delete(Float v) {
        delete = v;
    }


    @Override
    public void realmSet$show(Float v) {
        show = v;
    }


    @Override
    public void realmSet$view(Float v) {
        view = v;
    }
}
