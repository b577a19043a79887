package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;

public class InventoryRPerms extends RealmObject {
    public Float view;

    public InventoryRPerms() {
        this.view = 0F;
    }

    /**
     * A null view column reads as 0F, the constructor default.
     */
    public Float getView() {
        return this.view != null ? this.view : 0F;
    }

}
