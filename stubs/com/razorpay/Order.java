// Stand-in for the payment gateway's server SDK, which can't be reached here: an order's fields.
package com.razorpay;

import org.json.JSONObject;

public class Order {
    private final JSONObject fields;

    Order(JSONObject fields) {
        this.fields = fields;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) fields.opt(key);
    }
}
