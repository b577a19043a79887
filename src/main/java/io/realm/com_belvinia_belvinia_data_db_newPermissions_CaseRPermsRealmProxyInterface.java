// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.newPermissions.CaseRPerms.
package io.realm;

public interface com_belvinia_belvinia_data_db_newPermissions_CaseRPermsRealmProxyInterface {
    public Float realmGet$view();
    public void realmSet$view(Float value);
    public Float realmGet$link();
    public void realmSet$link(Float value);
}
