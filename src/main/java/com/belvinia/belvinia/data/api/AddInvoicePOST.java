/*
 * Request body for creating an invoice with line items, amounts and dates. milestones and
 * scheduled_invoices hold further instances of this same class, so one request can carry child
 * invoices of the same shape.
 */
package com.belvinia.belvinia.data.api;

import java.util.ArrayList;
import java.util.List;

public class AddInvoicePOST {//used only for POST
    public String type;
    public String credit_for;
    public String company;
    public String client;
    public Double total_amount;
    public String due_date;
    public List<InvoiceLineItems> line_items;
    public String resourceId;
    public String raised_on;
    public String resource;
    public Boolean hourly_schedule_format;
    public List<AddInvoicePOST> milestones;
    public List<AddInvoicePOST> scheduled_invoices;

    /**
     * Creates the list on first use, so items can be added one at a time without setting
     * line_items first; each call appends in order.
     */
    public void addLineItem(InvoiceLineItems item) {
        if (line_items == null) {
            line_items = new ArrayList<>();
        }
        line_items.add(item);
    }

    /**
     * Prints the main fields only; company, the hourly format flag and the nested lists are not
     * shown.
     */
    @Override
    public String toString() {
        return "AddInvoicePOST{" +
                "due_date='" + due_date + '\'' +
                ", line_items=" + line_items +
                ", client='" + client + '\'' +
                ", resource='" + resource + '\'' +
                ", resourceId='" + resourceId + '\'' +
                ", total_amount=" + total_amount +
                ", type='" + type + '\'' +
                ", credit_for='" + credit_for + '\'' +
                ", raised_on='" + raised_on + '\'' +
                '}';
    }
}
