/*
 * Stand-in for com.razorpay.Checkout (Razorpay Checkout, a payment service; not served). The
 * hosted checkout cannot be reached here, so open() answers that the payment did not complete:
 * the Activity (a PaymentResultListener) gets onPaymentError on the main thread. Only a test's own
 * call to completeNextPaymentForTest(paymentId) makes the next open() report onPaymentSuccess
 * with that id instead; nothing in the app can set it.
 */
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {

    public static final int PAYMENT_CANCELED = 0;
    public static final int NETWORK_ERROR = 2;
    public static final int INVALID_OPTIONS = 3;

    private static String testPaymentId;

    private String keyId;

    public Checkout() {
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    /** Test hook: the next open() with valid options succeeds with this payment id. */
    public static synchronized void completeNextPaymentForTest(String paymentId) {
        testPaymentId = paymentId;
    }

    private static synchronized String takeTestPaymentId() {
        String id = testPaymentId;
        testPaymentId = null;
        return id;
    }

    public void open(final Activity activity, JSONObject options) {
        if (!(activity instanceof PaymentResultListener)) {
            throw new IllegalArgumentException("the activity must implement PaymentResultListener");
        }
        final PaymentResultListener listener = (PaymentResultListener) activity;
        final int code;
        final String description;
        final String paymentId;
        if (keyId == null || keyId.isEmpty()) {
            code = INVALID_OPTIONS;
            description = "No key passed";
            paymentId = null;
        } else if (options == null || !options.has("amount")) {
            code = INVALID_OPTIONS;
            description = "Field amount is required";
            paymentId = null;
        } else {
            paymentId = takeTestPaymentId();
            code = NETWORK_ERROR;
            description = "Payment could not be completed: the checkout service is not reachable";
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (paymentId != null) {
                    listener.onPaymentSuccess(paymentId);
                } else {
                    listener.onPaymentError(code, errorJson(code, description));
                }
            }
        });
    }

    static String errorJson(int code, String description) {
        try {
            JSONObject error = new JSONObject();
            error.put("code", code);
            error.put("description", description);
            return new JSONObject().put("error", error).toString();
        } catch (Exception e) {
            return description;
        }
    }
}
