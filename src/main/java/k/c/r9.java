// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.newPermissions.InvoicesRPerms.
package k.c;

public interface r9 {
    public Float realmGet$view();
    public void realmSet$view(Float value);
    public Float realmGet$add();
    public void realmSet$add(Float value);
    public Float realmGet$raise();
    public void realmSet$raise(Float value);
}
