// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.newPermissions.InvoicePerms.
package io.realm;

/**
 * Get/set access to five invoice permission values, show, capture, credit, add and raise, kept as
 * boxed Float; there is no view, modify or delete value, and each needs a null check before
 * unboxing.
 */
public interface com_belvinia_belvinia_data_db_newPermissions_InvoicePermsRealmProxyInterface {
    public Float realmGet$show();
    public void realmSet$show(Float value);
    public Float realmGet$capture();
    public void realmSet$capture(Float value);
    public Float realmGet$credit();
    public void realmSet$credit(Float value);
    public Float realmGet$add();
    public void realmSet$add(Float value);
    public Float realmGet$raise();
    public void realmSet$raise(Float value);
}
