/*
 * Realm model for one hierarchy node, with a string id, name and type. All of its setters and
 * getters go through realmSet$ and realmGet$, so on a Realm proxy they read and write the
 * database. None of them validates or trims the strings.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.db.proxy.UserAttributeHierarchyAttributeValueRealmProxyInterface;

public class UserAttributeHierarchyAttributeValue extends RealmObject implements UserAttributeHierarchyAttributeValueRealmProxyInterface {
    public String id, name, type;

    public UserAttributeHierarchyAttributeValue() {
        // On a Realm proxy instance the object context is injected before the setters or getters
        // are used.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * On a managed object these setters must run inside a Realm write transaction. On an unmanaged
     * one they only assign the field.
     */
    public void setId(String id) {
        this.realmSet$id(id);
    }

    public void setName(String name) {
        this.realmSet$name(name);
    }

    public void setType(String type) {
        this.realmSet$type(type);
    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getType() {
        return realmGet$type();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
