/*
 * Request body recording a payment against an invoice: amount, payment date, pay mode and payment
 * id, all set by the constructor.
 */
package com.belvinia.belvinia.data.api;

public class CaptureInvoicePayment {
    public double amount;
    public String paid_on;
    public String pay_mode;
    public String payment_id;

    public CaptureInvoicePayment(double amount, String paid_on, String pay_mode, String payment_id) {
        this.amount = amount;
        this.paid_on = paid_on;
        this.pay_mode = pay_mode;
        this.payment_id = payment_id;
    }
}
