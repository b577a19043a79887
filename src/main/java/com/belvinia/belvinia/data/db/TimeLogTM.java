/*
 * Realm model pairing a string id with a TrademarkLite record. The public getters read through the
 * realmGet$ accessors, so a Realm proxy subclass can serve values from the database instead of the
 * plain fields.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.db.proxy.TimeLogTMRealmProxyInterface;

public class TimeLogTM extends RealmObject implements TimeLogTMRealmProxyInterface {
    public String id;
    public TrademarkLite trademark;

    public TimeLogTM() {
        // When Realm creates its managed proxy subclass, the object context is injected here,
        // before any accessor is used.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public TrademarkLite getTrademark() {
        return realmGet$trademark();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public TrademarkLite realmGet$trademark() {
        return trademark;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$trademark(TrademarkLite trademark) {
        this.trademark = trademark;
    }
}
