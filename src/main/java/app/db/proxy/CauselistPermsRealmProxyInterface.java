// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.newPermissions.CauselistPerms.
package app.db.proxy;

/**
 * Each of the four permission values is a primitive float and cannot hold null, unlike the boxed
 * Float fields of the other permission interfaces here.
 */
public interface CauselistPermsRealmProxyInterface {
    public float realmGet$show();
    public void realmSet$show(float value);
    public float realmGet$view();
    public void realmSet$view(float value);
    public float realmGet$claim();
    public void realmSet$claim(float value);
    public float realmGet$assign();
    public void realmSet$assign(float value);
}
