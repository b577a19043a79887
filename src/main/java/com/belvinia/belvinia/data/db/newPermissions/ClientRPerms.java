/*
 * Holds a single Float client link permission as a Realm object; the constructor sets it to 0F
 * through realmSet$, and getLink returns 0F whenever realmGet$link() yields null, so callers never
 * receive null.
 */
package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;
import app.db.proxy.ClientRPermsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ClientRPerms extends RealmObject implements ClientRPermsRealmProxyInterface {
    public Float link;

    public ClientRPerms() {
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
