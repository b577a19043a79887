/*
 * Groups two Realm lists of ConnectedCase records, one under application and one under connected.
 * Both have get and set accessors that go through realmGet$ and realmSet$, so a RealmObjectProxy
 * subclass can override where the lists are kept.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmList;
import io.realm.RealmObject;
import app.db.proxy.ConnectedCasesRealmInterface;
import io.realm.internal.RealmObjectProxy;

public class RelatedMatters extends RealmObject implements ConnectedCasesRealmInterface {

    /**
     * Either list may be null until it is set. getApplication and getConnected return whatever is
     * stored, null included, with no empty-list default.
     */
    public RealmList<ConnectedCase> application;

    public RealmList<ConnectedCase> connected;

    public RealmList<ConnectedCase> getApplication() {
        return realmGet$application();
    }

    public void setApplication(RealmList<ConnectedCase> application) {
        realmSet$application(application);
    }

    public RealmList<ConnectedCase> getConnected() {
        return realmGet$connected();
    }

    public void setConnected(RealmList<ConnectedCase> connected) {
        realmSet$connected(connected);
    }

    /**
     * Calls realm$injectObjectContext only when the instance is a RealmObjectProxy. A plain
     * instance just keeps its two fields.
     */
    public RelatedMatters() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public RealmList<ConnectedCase> realmGet$application() {
        return application;
    }

    @Override
    public void realmSet$application(RealmList<ConnectedCase> application) {
        this.application = application;
    }

    @Override
    public RealmList<ConnectedCase> realmGet$connected() {
        return connected;
    }

    @Override
    public void realmSet$connected(RealmList<ConnectedCase> connected) {
        this.connected = connected;
    }
}
