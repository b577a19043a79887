// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.CFLocation.
package app.db.proxy;

/**
 * All four flags are primitive boolean, so none can be null. Each getter is paired with a setter
 * of the same name.
 */
public interface CFLocationRealmProxyInterface {
    public boolean realmGet$list();
    public void realmSet$list(boolean value);
    public boolean realmGet$modify();
    public void realmSet$modify(boolean value);
    public boolean realmGet$add();
    public void realmSet$add(boolean value);
    public boolean realmGet$top();
    public void realmSet$top(boolean value);
}
