// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.CaseId.
package app.db.proxy;

public interface CaseIdRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
}
