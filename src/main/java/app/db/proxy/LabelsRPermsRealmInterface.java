// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.newPermissions.LabelsRPerms.
package app.db.proxy;

public interface LabelsRPermsRealmInterface {
    public Float realmGet$link();
    public void realmSet$link(Float value);
}
