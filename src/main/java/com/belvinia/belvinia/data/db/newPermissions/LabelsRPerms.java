package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;

public class LabelsRPerms extends RealmObject {
    public Float link;

    public LabelsRPerms(){
        link = 0F;
    }

    /**
     * A null link reads as 0F, the value set at construction.
     */
    public Float getLink() {
        return link != null ? link : 0F;
    }

}
