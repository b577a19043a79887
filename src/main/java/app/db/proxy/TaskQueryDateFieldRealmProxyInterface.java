// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.TaskQueryDateField.
package app.db.proxy;

public interface TaskQueryDateFieldRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
}
