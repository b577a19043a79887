/*
 * Holds an invoice listing: a count, a list of InvoiceModel entries and a nested block of six
 * totals. The six double getters read straight through total, so total must be non-null before any
 * of them is called, or a NullPointerException follows.
 */
package com.belvinia.belvinia.data.api;

import java.util.List;

public class InvoicesResponse {

    public class InvoicesTotalFigures {
        public double scheduled;
        public double raised;
        public double pending;
        public double paid;
        public double credited;
        public double requested;
    }

    public int count;
    public InvoicesTotalFigures total;
    public List<InvoiceModel> invoices;

    public int getCount() {
        return count;
    }

    public double getCredited() {
        return total.credited;
    }

    public List<InvoiceModel> getInvoices() {
        return invoices;
    }

    public double getPaid() {
        return total.paid;
    }

    public double getPending() {
        return total.pending;
    }

    public double getRaised() {
        return total.raised;
    }

    public double getRequested() {
        return total.requested;
    }

    public double getScheduled() {
        return total.scheduled;
    }
}
