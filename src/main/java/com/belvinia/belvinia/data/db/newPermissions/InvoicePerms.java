package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;

public class InvoicePerms extends RealmObject {
    public Float show;
    public Float capture;
    public Float credit;
    public Float add;
    public Float raise;

    /**
     * Realm creates the object through this no-argument constructor. The show, capture, credit,
     * add and raise values all start at 0F.
     */
    public InvoicePerms(){
        this.show = 0F;
        this.capture = 0F;
        this.credit = 0F;
        this.add = 0F;
        this.raise = 0F;
    }

    /**
     * Every getter returns 0F for a null column, never null.
     */
    public Float getAdd() {
        return this.add != null ? this.add : 0F;
    }

    public Float getCapture() {
        return this.capture != null? this.capture : 0F;
    }

    public Float getCredit() {
        return this.credit != null ? this.credit : 0F;
    }

    public Float getRaise() {
        return this.raise != null ? this.raise : 0F;
    }

    public Float getShow() {
        return this.show != null ? this.show : 0F;
    }
}
