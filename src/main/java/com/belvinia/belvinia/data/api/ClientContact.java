package com.belvinia.belvinia.data.api;

import com.belvinia.belvinia.data.db.Address;

/**
 * A contact read from the phone's address book on the import screen. Only the id is known when it
 * is made; the other values are filled in from the contacts provider and then sent as a client.
 */
public class ClientContact {
    private final String id;
    private String name;
    private String phoneNumber;
    private String email;
    private String company;
    private Address address;

    public ClientContact(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }
}
