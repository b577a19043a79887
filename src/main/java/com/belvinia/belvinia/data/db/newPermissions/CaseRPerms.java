package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;

public class CaseRPerms extends RealmObject {
    public Float view;
    public Float link;

    public CaseRPerms(){
        view = 0F;
        link = 0F;
    }

    /**
     * Null reads as 0F, the same as the constructor's default.
     */
    public Float getLink() {
        return link != null ? link : 0F;
    }

    public Float getView() {
        return view != null ? view : 0F;
    }
}
