package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_newPermissions_ZallaTroPermItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * One key/value entry pairing a string key with its ZallaTroPerms. Either part may be null, and
 * the getters pass null through unchanged.
 */
public class ZallaTroPermItem extends RealmObject implements com_belvinia_belvinia_data_db_newPermissions_ZallaTroPermItemRealmProxyInterface {
    public String key;
    public ZallaTroPerms value;

    public ZallaTroPermItem() {
        // Realm proxies need their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getKey() {
        return realmGet$key();
    }

    public ZallaTroPerms getValue() {
        return realmGet$value();
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public ZallaTroPerms realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$key(String s) {
        key = s;
    }

    @Override
    public void realmSet$value(ZallaTroPerms p) {
        value = p;
    }
}
