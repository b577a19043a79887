// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.TeamMembersModel.
package app.db.proxy;

/**
 * Typed accessor pairs for three fields: string id, string name and boolean partner, each read
 * through realmGet$ and written through realmSet$.
 */
public interface TeamMembersModelRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public boolean realmGet$partner();
    public void realmSet$partner(boolean value);
}
