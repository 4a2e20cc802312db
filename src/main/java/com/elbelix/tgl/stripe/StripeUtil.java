/*
 * Runs Stripe API calls off the main thread and reports back on it. Each method wraps one blocking
 * Stripe call in an AsyncTask that starts at once: doInBackground returns either the created
 * object or the exception it caught, and onPostExecute chooses the success or error callback by
 * the result's type. One shared instance comes from getInstance, and it keeps no state between
 * calls.
 */
package com.elbelix.tgl.stripe;

import android.os.AsyncTask;

import com.stripe.android.model.Card;
import com.stripe.model.Customer;
import com.stripe.model.Token;

import java.util.HashMap;
import java.util.Map;

public class StripeUtil {

    private static StripeUtil instance;

    public static StripeUtil getInstance() {
        if (instance == null)
            instance = new StripeUtil();
        return instance;
    }

    public AsyncTask createCustomer(final Map<String, Object> customerParams, final CustomerCallback callback) {
        return new AsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... voids) {
                try {
                    return Customer.create(customerParams);
                } catch (Exception e) {
                    // Returning the exception instead of throwing it carries it over to
                    // onPostExecute, which runs on the main thread where the callback is called.
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                // Anything that is not a Customer, null included, is cast to Exception and goes to
                // the error callback.
                if (result instanceof Customer)
                    callback.onCustomerCreated((Customer) result);
                else
                    callback.onCreateCustomerError((Exception) result);
            }
        }.execute();
    }

    public AsyncTask generateToken(Card card, String customerId, final TokenCallback callback) {
        // The card's fields are copied into a nested map on the calling thread before the task
        // starts, and Token.create receives them under the card key together with the customer id.
        Map<String, Object> cardParams = new HashMap<String, Object>();
        cardParams.put("number", card.getNumber());
        cardParams.put("exp_month", card.getExpMonth());
        cardParams.put("exp_year", card.getExpYear());
        cardParams.put("cvc", card.getCVC());
        final Map<String, Object> tokenParams = new HashMap<String, Object>();
        tokenParams.put("card", cardParams);
        tokenParams.put("customer", customerId);
        return new AsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... voids) {
                try {
                    return Token.create(tokenParams);
                } catch (Exception e) {
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                if (result instanceof Token)
                    callback.onTokenSuccess((Token) result);
                else
                    callback.onTokenError((Exception) result);
            }
        }.execute();
    }

    public interface CustomerCallback {
        void onCustomerCreated(Customer customer);

        void onCreateCustomerError(Exception e);
    }

    public interface TokenCallback {
        void onTokenSuccess(Token token);

        void onTokenError(Exception e);
    }
}
