/* Stand-in for com.stripe.model.Token of the Stripe Java library: declines every card unless a test sets approval. */
package com.stripe.model;

import com.stripe.exception.CardException;

import java.util.Map;
import java.util.UUID;

public class Token {
    private static volatile boolean approving;

    private final String id;

    private Token(String id) {
        this.id = id;
    }

    public static void setApprovingForTest(boolean approve) {
        approving = approve;
    }

    public static Token create(Map<String, Object> params) throws CardException {
        if (!approving) {
            throw new CardException("Your card was declined.");
        }
        return new Token("tok_" + UUID.randomUUID().toString().replace("-", "").substring(0, 24));
    }

    public String getId() {
        return id;
    }
}
