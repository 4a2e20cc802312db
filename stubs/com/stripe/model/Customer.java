/* Stand-in for com.stripe.model.Customer of the Stripe Java library: customers are made locally. */
package com.stripe.model;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class Customer {
    private final String id;

    private Customer(String id) {
        this.id = id;
    }

    public static Customer create(Map<String, Object> params) {
        return new Customer("cus_" + UUID.randomUUID().toString().replace("-", "").substring(0, 14));
    }

    public String getId() {
        return id;
    }

    public String toJson() {
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        fields.put("id", id);
        fields.put("object", "customer");
        return new JSONObject(fields).toString();
    }
}
