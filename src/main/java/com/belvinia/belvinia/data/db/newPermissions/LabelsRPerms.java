/*
 * Holds a single Float label link permission as a Realm object, the type CasePerms refers to for
 * its labels; the constructor sets it to 0F through realmSet$, and getLink returns 0F whenever
 * realmGet$link() is null.
 */
package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;
import app.db.proxy.LabelsRPermsRealmInterface;
import io.realm.internal.RealmObjectProxy;

public class LabelsRPerms extends RealmObject implements LabelsRPermsRealmInterface {
    public Float link;

    public LabelsRPerms(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$link(0F);
    }

    public Float getLink() {
        return realmGet$link() != null ? realmGet$link() : 0F;
    }

    @Override
    public Float realmGet$link() {
        return link;
    }

    @Override
    public void realmSet$link(Float link) {
        this.link = link;
    }

}
