// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.ProjectLight.
package app.db.proxy;

/**
 * Declares get/set pairs for eight String properties of ProjectLight. In the ProjectModel proxy
 * below, partner and project_category are links to other objects. Here they are plain strings, so
 * reading them needs no lookup of another row.
 */
public interface ProjectLightRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
    public String realmGet$team();
    public void realmSet$team(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$partner();
    public void realmSet$partner(String value);
    public String realmGet$project_category();
    public void realmSet$project_category(String value);
}
