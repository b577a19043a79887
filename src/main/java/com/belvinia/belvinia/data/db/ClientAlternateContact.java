/*
 * Stores a name, a contact string, an email and an Address as one Realm object. Each field is
 * exposed through a getter and setter that delegate to the realmGet$/realmSet$ accessors, so a
 * managed proxy reads from and writes to the store. No value is checked or formatted here, and any
 * field may be null.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_ClientAlternateContactRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ClientAlternateContact extends RealmObject implements com_belvinia_belvinia_data_db_ClientAlternateContactRealmProxyInterface {
    public String name;
    public String contact;
    public String email;
    public Address address;

    /**
     * This is the only constructor, so a contact is built empty, with every field null on a plain
     * instance, and then filled through the setters.
     */
    public ClientAlternateContact() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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
    public String realmGet$contact() {
        return contact;
    }

    @Override
    public void realmSet$contact(String contact) {
        this.contact = contact;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public Address realmGet$address() {
        return address;
    }

    @Override
    public void realmSet$address(Address address) {
        this.address = address;
    }

    /**
     * Each public getter and setter goes through its realmGet$/realmSet$ pair instead of the
     * field. This is what lets a managed proxy supply and persist the value.
     */
    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getContact() {
        return realmGet$contact();
    }

    public void setContact(String contact) {
        realmSet$contact(contact);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public Address getAddress() {
        return realmGet$address();
    }

    public void setAddress(Address address) {
        realmSet$address(address);
    }
}
