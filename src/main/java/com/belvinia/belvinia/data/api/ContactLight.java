/*
 * Stores a compact contact as a Realm object with id, sortBy, contact and email. The public
 * getters go through the realmGet$ accessors and the five-argument constructor goes through the
 * realmSet$ ones. This lets a Realm proxy handle both reads and writes in place of the plain
 * fields.
 */
package com.belvinia.belvinia.data.api;

import io.realm.RealmObject;
import app.db.proxy.ContactLightInterface;
import io.realm.internal.RealmObjectProxy;

public class ContactLight extends RealmObject implements ContactLightInterface
{
    public String id;
    public String sortBy;
    public String contact;
    public String email;

    public String getContact() {
        return realmGet$contact();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getSortBy() {
        return realmGet$sortBy();
    }

    /**
     * When the instance is a proxy, the Realm object context is injected first; the other
     * constructor repeats this step before it sets anything.
     */
    public ContactLight() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // the fourth argument is not stored
    public ContactLight(String id, String email, String contact, String ignored, String sortBy) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Values are set through the realmSet$ methods rather than directly on the fields, so that
        // a proxy receives them. The arguments arrive in a different order from the fields, with
        // email before contact.
        realmSet$id(id);
        realmSet$email(email);
        realmSet$contact(contact);
        realmSet$sortBy(sortBy);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$sortBy() {
        return sortBy;
    }

    @Override
    public void realmSet$sortBy(String sortBy) {
        this.sortBy = sortBy;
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
}
