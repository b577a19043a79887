/*
 * Keeps one url string for Realm storage, readable through getUrl; the only writer is
 * realmSet$url, and like the getter it touches the field directly unless a proxy subclass
 * overrides it.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.db.proxy.TeamLogoRealmProxyInterface;

public class TeamLogo extends RealmObject implements TeamLogoRealmProxyInterface {

    public String url;

    public TeamLogo() {
        // Managed proxies need their Realm context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getUrl() {
        return realmGet$url();
    }

    @Override
    public String realmGet$url() {
        return this.url;
    }

    @Override
    public void realmSet$url(String s) {
        this.url=s;
    }
}
