// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.CaseLight.
package app.db.proxy;

/**
 * Three String fields, each read and written through its own realmGet$/realmSet$ pair; there are
 * no list or link fields.
 */
public interface CaseLightRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$petitioner();
    public void realmSet$petitioner(String value);
    public String realmGet$respondent();
    public void realmSet$respondent(String value);
}
