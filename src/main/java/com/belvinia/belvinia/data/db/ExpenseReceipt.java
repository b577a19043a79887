/*
 * Models one receipt held in an expense's receipts list and stored by Realm, with an id, a name
 * and two URL strings. The id and name have public getters and setters, while the two URLs can be
 * written only through the realmSet$ methods of RealmIdentifiedUrlInterface. Those methods and
 * their realmGet$ counterparts are the only code that touches the fields.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import app.db.proxy.RealmIdentifiedUrlInterface;
import io.realm.internal.RealmObjectProxy;

public class ExpenseReceipt extends RealmObject implements RealmIdentifiedUrlInterface {
    public String id;
    public String belvinia_url;
    public String url;
    public String name;

    /**
     * Runs realm$injectObjectContext only for a RealmObjectProxy subclass; a plain new receipt
     * skips it.
     */
    public ExpenseReceipt() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    /**
     * Reads belvinia_url, which is a separate field from url, so the two getters can differ.
     * Neither URL has a setter.
     */
    public String getPVURL() {
        return realmGet$belvinia_url();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * Plain field accessors; overriding these in a subclass redirects every public getter and
     * setter above.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$belvinia_url() {
        return belvinia_url;
    }

    @Override
    public void realmSet$belvinia_url(String belvinia_url) {
        this.belvinia_url = belvinia_url;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
