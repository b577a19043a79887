// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.newPermissions.InvoicesRPerms.
package app.db.proxy;

/**
 * Declares getter and setter pairs for three nullable Float fields (view, add, raise), which
 * InvoicesRPermsRealmProxy implements by reading and writing its row's columns.
 */
public interface InvoicesRPermsRealmProxyInterface {
    public Float realmGet$view();
    public void realmSet$view(Float value);
    public Float realmGet$add();
    public void realmSet$add(Float value);
    public Float realmGet$raise();
    public void realmSet$raise(Float value);
}
