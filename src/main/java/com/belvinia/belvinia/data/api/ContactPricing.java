package com.belvinia.belvinia.data.api;

/**
 * Pricing details of a contact; no field of it is read.
 */
public class ContactPricing {
}
