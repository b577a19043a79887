/*
 * Holds a name/value string pair as a Realm object and gives it value-based equality. Two
 * instances are equal when both name and value match, and hashCode is built from the same two
 * strings, so equal pairs hash alike.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_ClientCustomFieldRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ClientCustomField extends RealmObject implements com_belvinia_belvinia_data_db_ClientCustomFieldRealmProxyInterface {
    public String name;
    public String value;

    public ClientCustomField() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets name, then value, through realmSet$ after context injection, with no null check on
     * either.
     */
    public ClientCustomField(String name, String value) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$name(name);
        realmSet$value(value);
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    /**
     * Multiplies the name's hash by 31 and adds the value's hash, and int overflow wraps silently.
     * A null name or value makes this throw NullPointerException, and equals does the same.
     */
    @Override
    public int hashCode() {
        int result = realmGet$name().hashCode();
        result = 31 * result + realmGet$value().hashCode();
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Classes are compared with getClass, so an object can equal only one of exactly the same
        // runtime class.
        if (o == null || getClass() != o.getClass()) return false;

        ClientCustomField that = (ClientCustomField) o;

        // Reads both strings through the accessors, so a managed instance compares its stored
        // values.
        return realmGet$name().equals(that.realmGet$name())
                && realmGet$value().equals(that.realmGet$value());
    }
}
