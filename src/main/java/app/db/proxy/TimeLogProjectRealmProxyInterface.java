// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.TimeLogProject.
package app.db.proxy;

/**
 * Three string fields, id, name and description, each with a realmGet$ getter and a realmSet$
 * setter of the same type.
 */
public interface TimeLogProjectRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
}
