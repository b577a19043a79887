// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.OrigDetails.
package io.realm;

public interface com_belvinia_belvinia_data_db_OrigDetailsRealmProxyInterface {
    public String realmGet$petitioner();
    public void realmSet$petitioner(String value);
    public String realmGet$respondent();
    public void realmSet$respondent(String value);
}
