// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.ProjectStage.
package app.db.proxy;

public interface ProjectStageRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$event();
    public void realmSet$event(String value);
}
