// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.newPermissions.TimeSheetRPerms.
package io.realm;

public interface com_belvinia_belvinia_data_db_newPermissions_TimeSheetRPermsRealmProxyInterface {
    public Float realmGet$add();
    public void realmSet$add(Float value);
}
