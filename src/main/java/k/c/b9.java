/*
 * Declares realm-style getter and setter pairs for five boxed Float values and for two linked
 * permission objects, inventory and notes; implementing classes supply the storage.
 */
package k.c;

import com.belvinia.belvinia.data.db.newPermissions.InventoryRPerms;
import com.belvinia.belvinia.data.db.newPermissions.NotesRPerms;

public interface b9 {

    /**
     * Boxed Float, so the value may also be null, unlike a primitive float.
     */
    Float realmGet$view();
    void realmSet$view(Float value);

    Float realmGet$add();
    void realmSet$add(Float value);

    Float realmGet$modify();
    void realmSet$modify(Float value);

    Float realmGet$delete();
    void realmSet$delete(Float value);

    Float realmGet$show();
    void realmSet$show(Float value);

    InventoryRPerms realmGet$inventory();
    void realmSet$inventory(InventoryRPerms value);

    NotesRPerms realmGet$notes();
    void realmSet$notes(NotesRPerms value);
}
