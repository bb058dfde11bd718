// Stand-in for the payment gateway's checkout SDK, which can't be reached here. No payment is
// ever taken: open() answers that the payment failed, unless a test has called
// completeNextPaymentForTest, which makes the next checkout succeed once.
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {
    private static final int PAYMENT_FAILED = 2;
    private static String nextPaymentId;
    private static String nextSignature;

    private String keyId;

    public static synchronized void completeNextPaymentForTest(String paymentId, String signature) {
        nextPaymentId = paymentId;
        nextSignature = signature;
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void open(Activity activity, JSONObject options) {
        PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
        String paymentId;
        String signature;
        synchronized (Checkout.class) {
            paymentId = nextPaymentId;
            signature = nextSignature;
            nextPaymentId = null;
            nextSignature = null;
        }
        PaymentData data = new PaymentData(paymentId, options.optString("order_id", null), signature);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paymentId != null) {
                listener.onPaymentSuccess(paymentId, data);
            } else {
                listener.onPaymentError(PAYMENT_FAILED, "Payment failed: the gateway can't be reached", data);
            }
        });
    }
}
