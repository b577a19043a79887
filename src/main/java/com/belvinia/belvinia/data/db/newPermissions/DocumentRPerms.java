package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;

public class DocumentRPerms extends RealmObject {
    public Float view;
    public Float add;
    public Float modify;
    public Float delete;

    /**
     * This is the no-argument constructor Realm requires. All four values start at 0F.
     */
    public DocumentRPerms() {
        this.view = 0F;
        this.add = 0F;
        this.modify = 0F;
        this.delete = 0F;
    }

    /**
     * The getters turn a null column into 0F, so unset and zero read the same.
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

    public Float getView() {
        return this.view != null ? this.view : 0F;
    }
}
