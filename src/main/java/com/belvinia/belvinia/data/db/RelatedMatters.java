package com.belvinia.belvinia.data.db;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Holds two separate lists of ConnectedCase entries, application and connected.
 */
public class RelatedMatters extends RealmObject {

    public RealmList<ConnectedCase> application;

    public RealmList<ConnectedCase> connected;

    public RealmList<ConnectedCase> getApplication() {
        return application;
    }

    /**
     * Replaces the whole list instead of merging into it.
     */
    public void setApplication(RealmList<ConnectedCase> application) {
        this.application = application;
    }

    public RealmList<ConnectedCase> getConnected() {
        return connected;
    }

    public void setConnected(RealmList<ConnectedCase> connected) {
        this.connected = connected;
    }
}
