// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.newPermissions.ClientPerms.
package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.InventoryRPerms;
import com.belvinia.belvinia.data.db.newPermissions.NotesRPerms;

/**
 * Declares paired realmGet$/realmSet$ accessors for five Float values and two nested permission
 * objects, so callers can read and write these fields through one interface whatever the
 * implementing class.
 */
public interface RealmPermissionFields {
    /**
     * The boxed Float type lets each of these values be null, which a primitive float could not
     * hold.
     */
    public Float realmGet$show();
    public void realmSet$show(Float value);
    public Float realmGet$view();
    public void realmSet$view(Float value);
    public Float realmGet$add();
    public void realmSet$add(Float value);
    public Float realmGet$modify();
    public void realmSet$modify(Float value);
    public Float realmGet$delete();
    public void realmSet$delete(Float value);
    public InventoryRPerms realmGet$inventory();
    public void realmSet$inventory(InventoryRPerms value);
    public NotesRPerms realmGet$notes();
    public void realmSet$notes(NotesRPerms value);
}
