/*
 * Declares a realmGet$ and realmSet$ pair for a string id.
 */
package app.db.proxy;

public interface IdentifiedRealmInterface {
    public String realmGet$id();
    public void realmSet$id(String id);
}
