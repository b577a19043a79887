package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;

public class LabelPerms extends RealmObject {
    public Float show;
    public Float view;
    public Float add;
    public Float modify;
    public Float delete;

    /**
     * Realm needs this constructor to create the object. All five values default to 0F.
     */
    public LabelPerms(){
        this.show = 0F;
        this.view = 0F;
        this.add = 0F;
        this.modify = 0F;
        this.delete = 0F;
    }

    /**
     * Each getter turns a null column into 0F, so an unset value and a zero cannot be told apart.
     */
    public Float getAdd() {
        return this.add != null ? this.add : 0F;
    }

    public Float getDelete() {
        return this.delete != null? this.delete : 0F;
    }

    public Float getModify() {
        return this.modify != null ? this.modify : 0F;
    }

    public Float getShow() {
        return this.show != null ? this.show : 0F;
    }

    public Float getView() {
        return this.view != null ? this.view : 0F;
    }
}
