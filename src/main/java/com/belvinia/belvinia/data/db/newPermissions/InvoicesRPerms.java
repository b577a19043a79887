package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;

public class InvoicesRPerms extends RealmObject {
    public Float view;
    public Float add;
    public Float raise;

    /**
     * This is Realm's no-argument constructor. The view, add and raise values start at 0F.
     */
    public InvoicesRPerms() {
        this.view = 0F;
        this.add = 0F;
        this.raise = 0F;
    }

    public Float getAdd() {
        return this.add != null ? this.add : 0F;
    }

    /**
     * A null column reads as 0F.
     */
    public Float getRaise() {
        return this.raise != null? this.raise : 0F;
    }

    public Float getView() {
        return this.view != null ? this.view : 0F;
    }
}
