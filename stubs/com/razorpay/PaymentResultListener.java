/*
 * Stand-in for com.razorpay.PaymentResultListener (Razorpay Checkout, not served): the callbacks
 * the Activity that opens the checkout implements.
 */
package com.razorpay;

public interface PaymentResultListener {

    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String response);
}
