// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.CFListStyle.
package app.db.proxy;

public interface CFListStyleRealmProxyInterface {
    public boolean realmGet$tabView();
    public void realmSet$tabView(boolean value);
    public boolean realmGet$dontDisplayName();
    public void realmSet$dontDisplayName(boolean value);
}
