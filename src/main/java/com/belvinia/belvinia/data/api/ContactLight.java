package com.belvinia.belvinia.data.api;

import io.realm.RealmObject;

public class ContactLight extends RealmObject
{
    public String id;
    public String sortBy;
    public String contact;
    public String email;

    public String getContact() {
        return contact;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getSortBy() {
        return sortBy;
    }

    /**
     * Realm needs a public no-argument constructor on RealmObject subclasses.
     */
    public ContactLight() {
    }

    // the fourth argument is not stored
    public ContactLight(String id, String email, String contact, String ignored, String sortBy) {
        // Argument order is id, email, contact, then sortBy last. Swapping email and contact at a
        // call site still compiles.
        this.id=id;
        this.email=email;
        this.contact=contact;
        this.sortBy=sortBy;
    }
}
