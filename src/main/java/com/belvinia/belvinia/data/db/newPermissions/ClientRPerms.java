package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;

public class ClientRPerms extends RealmObject {
    public Float link;

    public ClientRPerms() {
        link = 0F;
    }

    /**
     * A null link column reads as 0F, as it is after construction.
     */
    public Float getLink() {
        return link != null ? link : 0F;
    }

}
