/*
 * One invoice line: a particular, its cost, and an optional list of InvoiceSubItem entries.
 */
package com.belvinia.belvinia.data.api;

import java.util.List;

public class InvoiceLineItems {
    public String particular;
    public double cost;
    public List<InvoiceSubItem> subitems;

    /**
     * Leaves subitems null, so callers must check before iterating.
     */
    public InvoiceLineItems() {
    }

    public double getCost() {
        return cost;
    }

    public String getParticular() {
        return particular;
    }

    public List<InvoiceSubItem> getSubitems() {
        return subitems;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public void setParticular(String particular) {
        this.particular = particular;
    }

    public void setSubitems(List<InvoiceSubItem> subitems) {
        this.subitems = subitems;
    }

    /**
     * Sets only particular and cost, so subitems stays null until setSubitems is called.
     */
    public InvoiceLineItems(String particular, double cost) {
        this.particular = particular;
        this.cost = cost;
    }
}
