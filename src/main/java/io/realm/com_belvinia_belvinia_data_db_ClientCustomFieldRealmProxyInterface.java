// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.ClientCustomField.
package io.realm;

public interface com_belvinia_belvinia_data_db_ClientCustomFieldRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
}
