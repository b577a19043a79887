/*
 * Realm model with a reduced set of trademark fields (id, word, application number, type and
 * class), all stored as strings; TimeLogTM links to it. Each getter reads through its realmGet$
 * accessor, so a Realm proxy can serve the stored values. The realmSet$ methods assign the fields
 * directly, and no setter checks or reformats its input.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.db.proxy.TrademarkLiteRealmProxyInterface;

public class TrademarkLite extends RealmObject implements TrademarkLiteRealmProxyInterface {
    public String id;
    /**
     * Both fields share one declaration and are plain strings, so the application number is kept
     * as text and never parsed as a number.
     */
    public String tm_word, tm_application_no;
    public String tm_type;
    public String tm_class;

    public TrademarkLite() {
        // On a Realm proxy instance the object context is injected here, before any accessor runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public String getTm_word() {
        return realmGet$tm_word();
    }

    public String getTm_application_no() {
        return realmGet$tm_application_no();
    }

    public String getTm_type() {
        return realmGet$tm_type();
    }

    public String getTm_class() {
        return realmGet$tm_class();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$tm_word() {
        return tm_word;
    }

    @Override
    public String realmGet$tm_application_no() {
        return tm_application_no;
    }

    @Override
    public String realmGet$tm_type() {
        return tm_type;
    }

    @Override
    public String realmGet$tm_class() {
        // Stored as a String even though it is a class value, so no numeric range applies.
        return tm_class;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$tm_word(String tm_word) {
        this.tm_word = tm_word;
    }

    @Override
    public void realmSet$tm_application_no(String tm_application_no) {
        this.tm_application_no = tm_application_no;
    }

    @Override
    public void realmSet$tm_type(String tm_type) {
        this.tm_type = tm_type;
    }

    @Override
    public void realmSet$tm_class(String tm_class) {
        this.tm_class = tm_class;
    }
}
