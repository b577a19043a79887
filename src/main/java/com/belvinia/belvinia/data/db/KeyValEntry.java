/*
 * Pairs a string key with a string value as a Realm object, with an isEmpty check that treats
 * missing, blank and empty-array values alike.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_KeyValEntryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class KeyValEntry extends RealmObject implements com_belvinia_belvinia_data_db_KeyValEntryRealmProxyInterface {

    public String key;
    public String value;

    public KeyValEntry(){
        // Managed proxies need their Realm context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Runs the context check first, then assigns both values through realmSet$, so new
     * KeyValEntry(k, v) built outside Realm is unmanaged and holds k and v in its fields.
     */
    public KeyValEntry(String key, String value){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$key(key);realmSet$value(value);
    }

    public String getKey() {
        return realmGet$key();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    // A null, blank or empty-JSON-array value counts as empty
    public boolean isEmpty(){
        // The match is exact, so "[ ]" with a space or a single space counts as non-empty; the
        // value is read up to three times.
        return (realmGet$value() == null || realmGet$value().equals("") || realmGet$value().equals("[]"));
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
