/*
 * Accessor pairs for two VMPerms links and a primitive float view, which cannot be null.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.VMPerms;

public interface PaperPermsRealmInterface {
    VMPerms realmGet$listing();
    VMPerms realmGet$paper();
    float realmGet$view();
    void realmSet$listing(VMPerms listing);
    void realmSet$paper(VMPerms paper);
    void realmSet$view(float view);
}
