// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.newPermissions.LabelPerms.
package app.db.proxy;

/**
 * Accessor pairs for the five Float columns of LabelPerms; LabelPermsRealmProxy implements them
 * against a row, where each getter returns null for a null column.
 */
public interface LabelPermsRealmProxyInterface {
    public Float realmGet$show();
    public void realmSet$show(Float value);
    public Float realmGet$view();
    public void realmSet$view(Float value);
    public Float realmGet$add();
    public void realmSet$add(Float value);
    public Float realmGet$modify();
    public void realmSet$modify(Float value);
    public Float realmGet$delete();
    public void realmSet$delete(Float value);
}
