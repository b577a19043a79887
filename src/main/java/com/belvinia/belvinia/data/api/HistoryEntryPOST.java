/*
 * Wraps a list of KeyValEntry items named entry; the constructor and setter store the given list
 * reference, and there is no no-argument constructor.
 */
package com.belvinia.belvinia.data.api;

import com.belvinia.belvinia.data.db.KeyValEntry;

import java.util.List;

public class HistoryEntryPOST {
    public List<KeyValEntry> entry;

    public List<KeyValEntry> getEntry() {
        return entry;
    }

    public void setEntry(List<KeyValEntry> entry) {
        this.entry = entry;
    }

    public HistoryEntryPOST(List<KeyValEntry> entry) {
        this.entry = entry;
    }
}
