// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.newPermissions.TimeSheetPerms.
package io.realm;

/**
 * Get/set access to five boxed Float timesheet permission values, view, add, show, unsubmit and
 * approve; the TimeSheetRPerms link used inside the larger permission trees holds only add.
 */
public interface com_belvinia_belvinia_data_db_newPermissions_TimeSheetPermsRealmProxyInterface {
    public Float realmGet$view();
    public void realmSet$view(Float value);
    public Float realmGet$add();
    public void realmSet$add(Float value);
    public Float realmGet$show();
    public void realmSet$show(Float value);
    public Float realmGet$unsubmit();
    public void realmSet$unsubmit(Float value);
    public Float realmGet$approve();
    public void realmSet$approve(Float value);
}
