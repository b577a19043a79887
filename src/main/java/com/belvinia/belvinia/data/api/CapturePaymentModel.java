/*
 * Request body for capturing a payment, with the payment id, address, an integer amount, quote and
 * gstin set in the constructor.
 */
package com.belvinia.belvinia.data.api;

public class CapturePaymentModel {
    public String paymentId;
    public String address;
    public int amount;
    public String gstin;
    public String quote;

    /**
     * The argument order puts quote before gstin, unlike the order of the fields.
     */
    public CapturePaymentModel(String paymentId, String address, int amount, String quote, String gstin) {
        this.paymentId = paymentId;
        this.address = address;
        this.amount = amount;
        this.quote = quote;
        this.gstin = gstin;
    }

    /**
     * Prints address, amount, gstin and payment id; quote is left out.
     */
    @Override
    public String toString() {
        return "CapturePaymentModel{" +
                "address='" + address + '\'' +
                ", amount=" + amount +
                ", gstin='" + gstin + '\'' +
                ", paymentId='" + paymentId + '\'' +
                '}';
    }
}
