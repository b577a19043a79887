/*
 * Stores the note-grouping setting as a Realm object, with its float filled from the JSON key
 * notes_with_groups, and turns that number into an on/off answer.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_NoteSettingsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;

public class NoteSettings extends RealmObject implements com_belvinia_belvinia_data_db_NoteSettingsRealmProxyInterface {
    @SerializedName("notes_with_groups")
    public float notesGroups;

    public NoteSettings() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starts at 0, so a new object that was never filled reports groups as disabled.
        realmSet$notesGroups(0f);
    }

    /**
     * Any value above zero enables groups: 1 or 0.5 gives true, while 0 or -1 gives false.
     */
    public boolean isGroupsEnabled() {
        return realmGet$notesGroups() > 0;
    }

    @Override
    public float realmGet$notesGroups() {
        return notesGroups;
    }

    @Override
    public void realmSet$notesGroups(float notesGroups) {
        this.notesGroups = notesGroups;
    }
}
