// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.ClientAlertMode.
package io.realm;

public interface com_belvinia_belvinia_data_db_ClientAlertModeRealmProxyInterface {
    public boolean realmGet$sms();
    public void realmSet$sms(boolean value);
    public boolean realmGet$email();
    public void realmSet$email(boolean value);
}
