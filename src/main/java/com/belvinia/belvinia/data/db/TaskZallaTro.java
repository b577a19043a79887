package com.belvinia.belvinia.data.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.db.proxy.TaskZallaTroRealmProxyInterface;

/**
 * Realm object referenced from Task as zallatro. It exposes only getters; writes go through the
 * realmSet$ pair.
 */
public class TaskZallaTro extends RealmObject implements TaskZallaTroRealmProxyInterface {

    public String id;
    /**
     * The JSON key "type" lands here, so getKey returns the payload's type value.
     */
    @SerializedName("type")
    public String key;

    public TaskZallaTro() {
        // Managed proxies need their Realm context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public String getKey() {
        return realmGet$key();
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(String s) {
        this.id=s;
    }

    @Override
    public String realmGet$key() {
        return this.key;
    }

    @Override
    public void realmSet$key(String s) {
        this.key=s;
    }
}
