// Stand-in for the payment gateway's checkout SDK, which can't be reached here: what a payment
// hands back to the app.
package com.razorpay;

public class PaymentData {
    private final String paymentId;
    private final String orderId;
    private final String signature;

    PaymentData(String paymentId, String orderId, String signature) {
        this.paymentId = paymentId;
        this.orderId = orderId;
        this.signature = signature;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSignature() {
        return signature;
    }
}
