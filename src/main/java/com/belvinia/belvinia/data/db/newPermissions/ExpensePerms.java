package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;

public class ExpensePerms extends RealmObject {
    public Float view;
    public Float add;
    public Float show;

    public ExpensePerms(){
        this.view = 0F;
        this.add = 0F;
        this.show = 0F;
    }

    /**
     * A null column reads as 0F here and in the other getters, never as null.
     */
    public Float getAdd() {
        return this.add != null ? this.add : 0F;
    }

    public Float getShow() {
        return this.show != null? this.show : 0F;
    }

    public Float getView() {
        return this.view != null ? this.view : 0F;
    }
}
