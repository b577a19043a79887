/*
 * Describes a credit note tied to an invoice: amounts, invoice number, line items, team and type,
 * plus creation and update times. It reuses InvoiceLineItems, so its lines have the same
 * particular, cost and subitem structure as an invoice's lines. Each field has a plain getter and
 * setter with no checks and no derived values.
 */
package com.belvinia.belvinia.data.api;

import java.util.Date;
import java.util.List;

public class InvoiceCreditNote {
    /**
     * Primitive doubles default to 0.0 when never set, so an unset amount cannot be told apart
     * from a real zero.
     */
    public double amount_paid;
    public String createdAt;
    public String credit_for;
    public String id;
    public String invoice_number;
    /**
     * The setter stores the caller's list reference, so later edits to that list show up here.
     */
    public List<InvoiceLineItems> line_items;
    /**
     * raised_on is a java.util.Date, unlike createdAt and updatedAt, which stay strings, so
     * whatever fills it must supply a Date.
     */
    public Date raised_on;
    public String team;
    /**
     * Nothing here relates total_amount to amount_paid or to the sum of the line item costs; any
     * such relation is left to callers.
     */
    public double total_amount;
    public String type;
    public String updatedAt;

    public double getAmount_paid() {
        return amount_paid;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCredit_for() {
        return credit_for;
    }

    public String getId() {
        return id;
    }

    public String getInvoice_number() {
        return invoice_number;
    }

    public List<InvoiceLineItems> getLine_items() {
        return line_items;
    }

    public Date getRaised_on() {
        return raised_on;
    }

    public String getTeam() {
        return team;
    }

    public double getTotal_amount() {
        return total_amount;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public InvoiceCreditNote() {
    }

    public void setAmount_paid(double amount_paid) {
        this.amount_paid = amount_paid;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCredit_for(String credit_for) {
        this.credit_for = credit_for;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoice_number(String invoice_number) {
        this.invoice_number = invoice_number;
    }

    public void setLine_items(List<InvoiceLineItems> line_items) {
        this.line_items = line_items;
    }

    public void setRaised_on(Date raised_on) {
        this.raised_on = raised_on;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public void setTotal_amount(double total_amount) {
        this.total_amount = total_amount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
