// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.ClientUserCase.
package io.realm;

public interface com_belvinia_belvinia_data_db_ClientUserCaseRealmProxyInterface {
    public String realmGet$caseId();
    public void realmSet$caseId(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
}
