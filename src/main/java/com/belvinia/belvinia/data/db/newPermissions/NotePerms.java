/*
 * Holds a single float for private notes as a Realm object and turns it into a yes-or-no check.
 */
package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_newPermissions_NotePermsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class NotePerms extends RealmObject implements com_belvinia_belvinia_data_db_newPermissions_NotePermsRealmProxyInterface {


    /**
     * This is a primitive float, so it cannot be null, unlike the Float fields in the other
     * permission classes.
     */
    public float privateNotes;

    public NotePerms(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$privateNotes(0f);
    }

    /**
     * Any value above zero grants the right: 0.5 or 1 return true, while 0 or a negative number
     * return false.
     */
    public boolean canAddPrivateNotes(){
        return this.realmGet$privateNotes()>0;
    }

    @Override
    public float realmGet$privateNotes() {
        return privateNotes;
    }

    @Override
    public void realmSet$privateNotes(float item) {
        this.privateNotes = item;
    }
}
