package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;

public class IdValueModel extends RealmObject {
    public String id;
    public String value;
    public String color;

    public IdValueModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Leaves color null. color has no setter, so only the public field can fill it.
     */
    public IdValueModel(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public String getColor() {
        return color;
    }
}
