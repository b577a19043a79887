package com.belvinia.belvinia.data.api;

/**
 * Pricing contact details of a contact: the phone number and email shown on the contact-us and
 * plans screens.
 */
public class ContactPricing {
    public String phone;
    public String email;

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }
}
