package com.belvinia.belvinia.data.api;

import com.belvinia.belvinia.data.db.Address;

/**
 * Point of contact of an invoice; any part may be null.
 */
public class InvoicePOC {
    public Address address;
    public String contact;
    public String email;

    public Address getAddress() {
        return address;
    }

    public String getContact() {
        return contact;
    }

    public String getEmail() {
        return email;
    }
}
