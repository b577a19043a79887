package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;

public class ExpenseRPerms extends RealmObject {
    public Float view;
    public Float add;
    public Float approve;
    public Float markAsPaid;

    /**
     * Realm needs a public no-argument constructor. The approve and markAsPaid values start at 0F,
     * like view and add.
     */
    public ExpenseRPerms() {
        this.view = 0F;
        this.add = 0F;
        this.approve = 0F;
        this.markAsPaid = 0F;
    }

    public Float getAdd() {
        return this.add != null ? this.add : 0F;
    }

    /**
     * Returns 0F when the column is null.
     */
    public Float getApprove() {
        return this.approve != null? this.approve : 0F;
    }

    public Float getMarkAsPaid() {
        return this.markAsPaid != null ? this.markAsPaid : 0F;
    }

    public Float getView() {
        return this.view != null ? this.view : 0F;
    }
}
