// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.newPermissions.ActiveAlertPerms.
package io.realm;

/**
 * Get/set access to five active-alert permission values, add, delete, modify, show and view, held
 * as primitive floats that can never be null and read 0 until set, unlike the boxed Float values
 * of AppealAlertPerms.
 */
public interface com_belvinia_belvinia_data_db_newPermissions_ActiveAlertPermsRealmProxyInterface {
    public float realmGet$add();
    public void realmSet$add(float value);
    public float realmGet$delete();
    public void realmSet$delete(float value);
    public float realmGet$modify();
    public void realmSet$modify(float value);
    public float realmGet$show();
    public void realmSet$show(float value);
    public float realmGet$view();
    public void realmSet$view(float value);
}
