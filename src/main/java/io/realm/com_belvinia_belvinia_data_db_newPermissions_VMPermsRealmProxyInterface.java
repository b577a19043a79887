// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.newPermissions.VMPerms.
package io.realm;

/**
 * Get/set access to four boxed Float values, view, add, modify and delete, the shared shape behind
 * four TMPerms links and both MelleRaPerms links.
 */
public interface com_belvinia_belvinia_data_db_newPermissions_VMPermsRealmProxyInterface {
    public Float realmGet$view();
    public void realmSet$view(Float value);
    public Float realmGet$add();
    public void realmSet$add(Float value);
    public Float realmGet$modify();
    public void realmSet$modify(Float value);
    public Float realmGet$delete();
    public void realmSet$delete(Float value);
}
