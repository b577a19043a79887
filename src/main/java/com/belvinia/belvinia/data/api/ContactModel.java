/*
 * Pairs a ContactPricing and a ContactSupport object, each returned by its own getter.
 */
package com.belvinia.belvinia.data.api;

public class ContactModel {

    public ContactPricing pricing;
    public ContactSupport support;

    public ContactPricing getPricing() {
        return pricing;
    }

    public ContactSupport getSupport() {
        return support;
    }
}
