/* Stand-in for com.stripe.exception.CardException of the Stripe Java library. */
package com.stripe.exception;

public class CardException extends Exception {
    public CardException(String message) {
        super(message);
    }
}
