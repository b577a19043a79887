package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;

public class ExpenseReceipt extends RealmObject {
    public String id;
    public String belvinia_url;
    public String url;
    public String name;

    public ExpenseReceipt() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Reads belvinia_url, which is a separate field from url, so the two getters can differ.
     * Neither URL has a setter.
     */
    public String getPVURL() {
        return belvinia_url;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
