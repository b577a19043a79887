// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.newPermissions.LinkedResourcePerms.
package io.realm;

/**
 * Get/set access to two boxed Float permission values for linked resources, show and link, either
 * of which needs a null check before unboxing.
 */
public interface com_belvinia_belvinia_data_db_newPermissions_LinkedResourcePermsRealmProxyInterface {
    public Float realmGet$show();
    public void realmSet$show(Float value);
    public Float realmGet$link();
    public void realmSet$link(Float value);
}
