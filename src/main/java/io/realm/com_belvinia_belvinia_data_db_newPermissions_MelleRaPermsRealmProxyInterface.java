// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.newPermissions.MelleRaPerms.
package io.realm;

import com.belvinia.belvinia.data.db.newPermissions.VMPerms;

/**
 * Get/set access to MelleRaPerms: paper and listing each link to a VMPerms group of view, add,
 * modify and delete values and read null when unset, while its own view is a primitive float that
 * reads 0 when unset.
 */
public interface com_belvinia_belvinia_data_db_newPermissions_MelleRaPermsRealmProxyInterface {
    public VMPerms realmGet$paper();
    public void realmSet$paper(VMPerms value);
    public VMPerms realmGet$listing();
    public void realmSet$listing(VMPerms value);
    public float realmGet$view();
    public void realmSet$view(float value);
}
