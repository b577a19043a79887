/*
 * Wraps a single string id as a Realm object that can be built empty or with an id, and prints
 * that id through toString.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import app.db.proxy.CaseIdRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CaseId extends RealmObject implements CaseIdRealmProxyInterface {
    public String id;

    public CaseId() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    /**
     * Reads through realmGet$id so a managed instance prints its stored id. For id abc the result
     * is CaseId{id='abc'}, and a null id prints as id='null'.
     */
    @Override
    public String toString() {
        return "CaseId{" +
                "id='" + realmGet$id() + '\'' +
                '}';
    }

    public CaseId(String id) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id(id);
    }
}
