/*
 * Holds a payment history: the current plan and a list of payment items, each with an amount, a
 * month count, links, dates and a nested invoice holding its number. Both nested classes are
 * inner, not static, so each instance belongs to an enclosing PaymentHistoryResponse.
 */
package com.belvinia.belvinia.data.api;

import java.util.List;

public class PaymentHistoryResponse {

    public class PaymentInvoice {
        public String invoice_num;

        public String getInvoice_num() {
            return invoice_num;
        }

        public void setInvoice_num(String invoice_num) {
            this.invoice_num = invoice_num;
        }
    }

    /**
     * One payment: the amount as a double, months as an int, and strings for the id, creation
     * time, plan name, invoice email and links.
     */
    public class PaymentItem {
        public PaymentInvoice invoice;
        public String invoiceEmail, invoiceLink, created_at, planName, id, belvinia_url;
        /**
         * A double, so sums of several amounts can carry binary rounding error.
         */
        public double amount;
        public int months;

        public double getAmount() {
            return amount;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getId() {
            return id;
        }

        public PaymentInvoice getInvoice() {
            return invoice;
        }

        public String getInvoiceEmail() {
            return invoiceEmail;
        }

        public String getInvoiceLink() {
            return invoiceLink;
        }

        /**
         * Reads through invoice, so invoice must be set or a NullPointerException is thrown; use
         * getInvoice to test for null first.
         */
        public String getInvoiceNumber() {
            return invoice.getInvoice_num();
        }

        public int getMonths() {
            return months;
        }

        /**
         * Returns belvinia_url. There is no setter for it.
         */
        public String getPVURL() {
            return belvinia_url;
        }

        public String getPlanName() {
            return planName;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInvoice(PaymentInvoice invoice) {
            this.invoice = invoice;
        }

        public void setInvoiceEmail(String invoiceEmail) {
            this.invoiceEmail = invoiceEmail;
        }

        public void setInvoiceLink(String invoiceLink) {
            this.invoiceLink = invoiceLink;
        }

        public void setMonths(int months) {
            this.months = months;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }
    }

    public List<PaymentItem> payments;
    public String currentPlan;

    public String getCurrentPlan() {
        return currentPlan;
    }

    public List<PaymentItem> getPayments() {
        return payments;
    }
}
