/*
 * Holds one name string for Realm storage. getName and setName go through realmGet$name and
 * realmSet$name, which read and write the field directly unless a proxy subclass overrides them.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.db.proxy.TaskQueryDateFieldRealmProxyInterface;

public class TaskQueryDateField extends RealmObject implements TaskQueryDateFieldRealmProxyInterface {

    public String name;

    public TaskQueryDateField() {
        // Managed proxies need their Realm context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String s) {
        this.name = s;
    }
}
