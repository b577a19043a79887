package com.belvinia.belvinia.data.api;

/**
 * Support details of a contact; no field of it is read.
 */
public class ContactSupport {
}
