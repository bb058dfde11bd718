// Stand-in for the payment gateway's server SDK, which can't be reached here: its orders are
// made locally, each with a new id, and no money moves.
package com.razorpay;

public class RazorpayClient {
    public final OrderClient Orders = new OrderClient();

    public RazorpayClient(String keyId, String keySecret) {
    }
}
