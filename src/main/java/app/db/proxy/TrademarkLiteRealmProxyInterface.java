// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.TrademarkLite.
package app.db.proxy;

public interface TrademarkLiteRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$tm_word();
    public void realmSet$tm_word(String value);
    public String realmGet$tm_application_no();
    public void realmSet$tm_application_no(String value);
    public String realmGet$tm_type();
    public void realmSet$tm_type(String value);
    public String realmGet$tm_class();
    public void realmSet$tm_class(String value);
}
