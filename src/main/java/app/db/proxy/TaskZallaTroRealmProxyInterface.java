// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.TaskZallaTro.
package app.db.proxy;

public interface TaskZallaTroRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$key();
    public void realmSet$key(String value);
}
