package com.belvinia.belvinia.data.db;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Groups NewCustomField entries under one key and resource; modify is only stored, never checked
 * here.
 */
public class FieldGroup extends RealmObject {

    public String resource;
    public String displayName;
    public String key;
    public boolean modify;
    public RealmList<NewCustomField> fields;

    public FieldGroup() {
    }

    public FieldGroup(String resource, String displayName, String key, boolean modify, RealmList<NewCustomField> fields) {
        this.resource = resource;
        this.displayName = displayName;
        this.key = key;
        this.modify = modify;
        this.fields = fields;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isModify() {
        return modify;
    }

    public void setModify(boolean modify) {
        this.modify = modify;
    }

    public RealmList<NewCustomField> getFields() {
        return fields;
    }

    public void setFields(RealmList<NewCustomField> fields) {
        this.fields = fields;
    }

    @Override
    public String toString() {
        // fields must be non-null here, and the no-argument constructor leaves it null. For
        // example, displayName "Billing" gives "Field Group Billing " followed by the list's own
        // text.
        StringBuilder builder = new StringBuilder("Field Group ").append(displayName).append(" ").append(fields.toString());
        return builder.toString();
    }
}
