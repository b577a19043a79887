/*
 * Declares Realm getter and setter pairs for the id, name and type strings of one persisted
 * object.
 */
package app.db.proxy;

public interface UserAttributeHierarchyAttributeValueRealmProxyInterface {

    String realmGet$id();

    void realmSet$id(String id);

    String realmGet$name();

    void realmSet$name(String name);

    String realmGet$type();

    void realmSet$type(String type);
}
