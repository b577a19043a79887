// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.newPermissions.ClientRPerms.
package app.db.proxy;

public interface ClientRPermsRealmProxyInterface {
    public Float realmGet$link();
    public void realmSet$link(Float value);
}
