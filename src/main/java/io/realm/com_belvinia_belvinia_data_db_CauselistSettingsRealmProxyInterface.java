// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.CauselistSettings.
package io.realm;

public interface com_belvinia_belvinia_data_db_CauselistSettingsRealmProxyInterface {
    public boolean realmGet$assign();
    public void realmSet$assign(boolean value);
    public boolean realmGet$claim();
    public void realmSet$claim(boolean value);
}
