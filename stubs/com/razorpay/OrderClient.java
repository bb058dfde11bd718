// Stand-in for the payment gateway's server SDK, which can't be reached here: makes orders
// locally.
package com.razorpay;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicInteger;

public class OrderClient {
    private static final AtomicInteger lastOrder = new AtomicInteger();

    public Order create(JSONObject request) throws JSONException {
        JSONObject order = new JSONObject(request.toString());
        order.put("id", "order_" + lastOrder.incrementAndGet());
        order.put("status", "created");
        return new Order(order);
    }
}
