/*
 * Records one payment against an invoice: amount, payment date and mode, team, who captured it,
 * and a payment_id separate from the record's own id, plus creation and update stamps. All dates
 * stay as strings. The class has only a no-argument constructor, so values arrive through setters
 * or direct field access.
 */
package com.belvinia.belvinia.data.api;

public class InvoicePaymentModel {
    public String id;
    public String createdAt;
    public String updatedAt;
    public String invoice_to;
    /**
     * Kept as a string rather than a Date, unlike raised_on in the invoice classes, so comparing
     * or sorting payments by date needs parsing first.
     */
    public String paid_on;
    public String pay_mode;
    /**
     * The only numeric field; as a primitive double it reads 0.0 when unset and cannot signal
     * absence.
     */
    public double amount;
    public String team;
    public String captured_by;
    /**
     * Separate from id; both are plain strings, and nothing here checks that either is unique.
     */
    public String payment_id;

    public double getAmount() {
        return amount;
    }

    public String getCaptured_by() {
        return captured_by;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public String getInvoice_to() {
        return invoice_to;
    }

    public String getPaid_on() {
        return paid_on;
    }

    public String getPay_mode() {
        return pay_mode;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public String getTeam() {
        return team;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public InvoicePaymentModel() {
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCaptured_by(String captured_by) {
        this.captured_by = captured_by;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoice_to(String invoice_to) {
        this.invoice_to = invoice_to;
    }

    public void setPaid_on(String paid_on) {
        this.paid_on = paid_on;
    }

    public void setPay_mode(String pay_mode) {
        this.pay_mode = pay_mode;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
