// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.DurationDict.
package io.realm;

public interface com_belvinia_belvinia_data_db_DurationDictRealmProxyInterface {
    public int realmGet$hours();
    public void realmSet$hours(int value);
    public int realmGet$minutes();
    public void realmSet$minutes(int value);
}
