// Stand-in for the payment gateway's checkout SDK, which can't be reached here: the callback
// that Checkout reports a payment's outcome to.
package com.razorpay;

public interface PaymentResultWithDataListener {
    void onPaymentSuccess(String paymentId, PaymentData data);

    void onPaymentError(int code, String response, PaymentData data);
}
