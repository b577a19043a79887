package com.belvinia.belvinia.data.api;

/**
 * A document attached to a notification; no field of it is read.
 */
public class NotifDocument {
}
