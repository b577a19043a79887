/*
 * One named sub-line of an invoice line item with its cost; there is no no-argument constructor
 * and no setter, so values come only from the constructor or direct field access.
 */
package com.belvinia.belvinia.data.api;

public class InvoiceSubItem {
    public double cost;
    public String subitem;

    public InvoiceSubItem(String subitem, double cost) {
        this.cost = cost;
        this.subitem = subitem;

    }

    public double getCost() {
        return cost;
    }

    public String getSubitem() {
        return subitem;
    }
}
