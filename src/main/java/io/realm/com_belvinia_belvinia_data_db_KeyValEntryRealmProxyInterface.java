// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.KeyValEntry.
package io.realm;

public interface com_belvinia_belvinia_data_db_KeyValEntryRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
}
