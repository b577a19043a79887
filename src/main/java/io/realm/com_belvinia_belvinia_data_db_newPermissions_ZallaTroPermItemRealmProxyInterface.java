// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.newPermissions.ZallaTroPermItem.
package io.realm;

import com.belvinia.belvinia.data.db.newPermissions.ZallaTroPerms;

/**
 * Pairs a String key with one ZallaTroPerms object, so a collection of these items can serve as a
 * lookup by key; nothing here keeps the keys unique.
 */
public interface com_belvinia_belvinia_data_db_newPermissions_ZallaTroPermItemRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public ZallaTroPerms realmGet$value();
    public void realmSet$value(ZallaTroPerms value);
}
