// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.newPermissions.NotePerms.
package io.realm;

public interface com_belvinia_belvinia_data_db_newPermissions_NotePermsRealmProxyInterface {
    public float realmGet$privateNotes();
    public void realmSet$privateNotes(float value);
}
