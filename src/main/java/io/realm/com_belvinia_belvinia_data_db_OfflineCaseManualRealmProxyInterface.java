// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.OfflineCaseManual.
package io.realm;

public interface com_belvinia_belvinia_data_db_OfflineCaseManualRealmProxyInterface {
    public String realmGet$caseId();
    public void realmSet$caseId(String value);
}
