// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.NoteSettings.
package io.realm;

public interface com_belvinia_belvinia_data_db_NoteSettingsRealmProxyInterface {
    public float realmGet$notesGroups();
    public void realmSet$notesGroups(float value);
}
