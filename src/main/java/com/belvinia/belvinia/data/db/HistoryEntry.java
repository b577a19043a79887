package com.belvinia.belvinia.data.db;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Wraps a list of KeyValEntry; entry stays null after the no-argument constructor.
 */
public class HistoryEntry extends RealmObject {
    public RealmList<KeyValEntry> entry;

    public HistoryEntry() {
    }

    public RealmList<KeyValEntry> getEntry() {
        return entry;
    }

    public void setEntry(RealmList<KeyValEntry> entry) {
        this.entry = entry;
    }

    public HistoryEntry(RealmList<KeyValEntry> entry) {
        this.entry = entry;
    }
}
