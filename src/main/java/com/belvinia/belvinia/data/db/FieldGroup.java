/*
 * Models a named group of custom fields for Realm: a resource string, display name, key, a modify
 * flag and a RealmList of NewCustomField entries. The public accessors and both constructors go
 * through the realmGet$/realmSet$ methods of CustomFieldSet, which are the only code touching the
 * fields. An overriding RealmObjectProxy subclass can therefore take over storage. toString builds
 * a short label from the display name and the field list.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmList;
import io.realm.RealmObject;
import app.db.proxy.CustomFieldSet;
import io.realm.internal.RealmObjectProxy;

public class FieldGroup extends RealmObject implements CustomFieldSet {

    public String resource;
    public String displayName;
    public String key;
    public boolean modify;
    public RealmList<NewCustomField> fields;

    public FieldGroup() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * First injects the proxy context when this is a RealmObjectProxy, then stores each argument
     * through its realmSet$ method, so an override sees every value. The list reference is stored
     * as given.
     */
    public FieldGroup(String resource, String displayName, String key, boolean modify, RealmList<NewCustomField> fields) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$resource(resource);
        realmSet$displayName(displayName);
        realmSet$key(key);
        realmSet$modify(modify);
        realmSet$fields(fields);
    }

    public String getResource() {
        return realmGet$resource();
    }

    public void setResource(String resource) {
        realmSet$resource(resource);
    }

    public String getDisplayName() {
        return realmGet$displayName();
    }

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    public String getKey() {
        return realmGet$key();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public boolean isModify() {
        return realmGet$modify();
    }

    public void setModify(boolean modify) {
        realmSet$modify(modify);
    }

    public RealmList<NewCustomField> getFields() {
        return realmGet$fields();
    }

    public void setFields(RealmList<NewCustomField> fields) {
        realmSet$fields(fields);
    }

    @Override
    public String toString() {
        // Requires fields to be non-null, because toString is called on it; a group built with the
        // no-arg constructor and never given setFields throws NullPointerException here. A null
        // displayName is appended as the text null. With displayName Address the result is Field
        // Group Address, then a space, then the list's own text.
        StringBuilder builder = new StringBuilder("Field Group ").append(realmGet$displayName()).append(" ").append(realmGet$fields().toString());
        return builder.toString();
    }

    @Override
    public String realmGet$resource() {
        return resource;
    }

    @Override
    public void realmSet$resource(String resource) {
        this.resource = resource;
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public void realmSet$displayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public boolean realmGet$modify() {
        return modify;
    }

    @Override
    public void realmSet$modify(boolean modify) {
        this.modify = modify;
    }

    @Override
    public RealmList<NewCustomField> realmGet$fields() {
        return fields;
    }

    @Override
    public void realmSet$fields(RealmList<NewCustomField> fields) {
        this.fields = fields;
    }
}
