package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.ZallaTroPerms;

/**
 * Key/value pair whose value is an ZallaTroPerms object, not a string.
 */
public interface ZallaTroPermsRealmInterface {
    String realmGet$key();
    ZallaTroPerms realmGet$value();
    void realmSet$key(String val);
    void realmSet$value(ZallaTroPerms val);
}
