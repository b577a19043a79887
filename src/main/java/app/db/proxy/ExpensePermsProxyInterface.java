// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.newPermissions.ExpensePerms.
package app.db.proxy;

/**
 * Three boxed Float values, view, add and show, with no modify or delete pair.
 */
public interface ExpensePermsProxyInterface {
    public Float realmGet$view();
    public void realmSet$view(Float value);
    public Float realmGet$add();
    public void realmSet$add(Float value);
    public Float realmGet$show();
    public void realmSet$show(Float value);
}
