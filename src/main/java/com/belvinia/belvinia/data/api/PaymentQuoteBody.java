/*
 * Wraps a single Cart in the field cart, stored as given.
 */
package com.belvinia.belvinia.data.api;

public class PaymentQuoteBody {

    public Cart cart;

    public PaymentQuoteBody(Cart cart) {
        this.cart = cart;
    }
}
