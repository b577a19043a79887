/*
 * Holds a single Float inventory view permission as a Realm object, referenced from CasePerms and
 * ClientPerms; the constructor sets it to 0F through realmSet$, and getView returns 0F whenever
 * the stored value is null.
 */
package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;
import app.db.proxy.ViewPermissionProxy;
import io.realm.internal.RealmObjectProxy;

public class InventoryRPerms extends RealmObject implements ViewPermissionProxy {
    public Float view;

    public InventoryRPerms() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$view(0F);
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

}
