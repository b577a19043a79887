/*
 * Wraps a single RealmList of KeyValEntry items as a Realm object. Both constructors inject the
 * proxy context when this is a RealmObjectProxy, and all access to the list goes through
 * realmGet$entry and realmSet$entry.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmList;
import io.realm.RealmObject;
import app.db.proxy.HistoryEntryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class HistoryEntry extends RealmObject implements HistoryEntryRealmProxyInterface {
    public RealmList<KeyValEntry> entry;

    public HistoryEntry() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<KeyValEntry> getEntry() {
        return realmGet$entry();
    }

    public void setEntry(RealmList<KeyValEntry> entry) {
        realmSet$entry(entry);
    }

    /**
     * Stores the given list reference as it is; with the no-arg constructor, entry stays null
     * until setEntry is called.
     */
    public HistoryEntry(RealmList<KeyValEntry> entry) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$entry(entry);
    }

    @Override
    public RealmList<KeyValEntry> realmGet$entry() {
        return entry;
    }

    @Override
    public void realmSet$entry(RealmList<KeyValEntry> entry) {
        this.entry = entry;
    }
}
