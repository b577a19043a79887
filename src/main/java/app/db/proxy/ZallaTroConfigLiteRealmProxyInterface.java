// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.ZallaTroConfigLite.
package app.db.proxy;

/**
 * Five String fields and one boolean field, each with a realmGet$/realmSet$ pair named after the
 * field.
 */
public interface ZallaTroConfigLiteRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$displayName();
    public void realmSet$displayName(String value);
    public String realmGet$itemName();
    public void realmSet$itemName(String value);
    public String realmGet$tabName();
    public void realmSet$tabName(String value);
    /**
     * navTab uses primitive boolean, so unlike the String accessors it can never return or take
     * null.
     */
    public boolean realmGet$navTab();
    public void realmSet$navTab(boolean value);
}
