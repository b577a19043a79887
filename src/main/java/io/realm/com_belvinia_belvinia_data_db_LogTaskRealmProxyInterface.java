// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.LogTask.
package io.realm;

public interface com_belvinia_belvinia_data_db_LogTaskRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$task();
    public void realmSet$task(String value);
}
