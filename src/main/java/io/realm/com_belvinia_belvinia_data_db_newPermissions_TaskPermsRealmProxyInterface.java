// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.newPermissions.TaskPerms.
package io.realm;

/**
 * Get/set access to three boxed Float task permission values, view, assign and show; the smaller
 * TaskRPerms carries only view and assign.
 */
public interface com_belvinia_belvinia_data_db_newPermissions_TaskPermsRealmProxyInterface {
    public Float realmGet$view();
    public void realmSet$view(Float value);
    public Float realmGet$assign();
    public void realmSet$assign(Float value);
    public Float realmGet$show();
    public void realmSet$show(Float value);
}
