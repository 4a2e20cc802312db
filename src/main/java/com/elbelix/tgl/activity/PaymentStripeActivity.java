/*
 * Takes card details and pays for a subscription through Stripe as a chain of asynchronous steps.
 * Pressing pay reads the card from the widget and creates a customer with the stored user's email.
 * It then makes a card token for that customer and sends the token id to the app's payment
 * request. Reply code 137 records the subscription flag and requests auto-renew, and reply code
 * 139 stores the auto-renew value, returns RESULT_OK and finishes. Back returns RESULT_CANCELED.
 */
package com.elbelix.tgl.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.elbelix.tgl.R;
import com.elbelix.tgl.baseclass.BaseAppCompactActivity;
import com.elbelix.tgl.databinding.ActivityPaymentStripeBinding;
import com.elbelix.tgl.model.ResponseAutoRenew;
import com.elbelix.tgl.model.ResponseEditProfile;
import com.elbelix.tgl.retrofit.OnApiResponseListner;
import com.elbelix.tgl.stripe.StripeUtil;
import com.elbelix.tgl.utility.MyPrefs;
import com.stripe.android.model.Card;
import com.stripe.model.Customer;
import com.stripe.model.Token;

import java.util.HashMap;
import java.util.Map;

public class PaymentStripeActivity extends BaseAppCompactActivity implements OnApiResponseListner {

    /**
     * Both tasks are kept so that onDestroy can cancel whichever is still running.
     */
    private AsyncTask createCustomerTask;
    private AsyncTask generateTokenTask;

    ActivityPaymentStripeBinding mBinding;

    private Card stripeCard;

    private ResponseEditProfile.Data user;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_payment_stripe);

        getSupportActionBar().hide();

        mBinding.frgTvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                addCardToStripe();

            }
        });

        mBinding.actTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }

    private void addCardToStripe() {

        final Card card = mBinding.cardMultilineWidget.getCard();
        // A null card ends here, with no dialog shown and no request sent.
        if (card == null) {
            return;
        }

        Log.d("OkHttpsss", "Prepared Card");

        Map<String, Object> customerParams = new HashMap<String, Object>();
        // The stored user is read as ResponseEditProfile.Data, and its email is the only customer
        // parameter sent.
        user = prefs.get(MyPrefs.keys.USER, ResponseEditProfile.Data.class);

        customerParams.put("email", user.email);

        showDialog();
        createCustomerTask = StripeUtil.getInstance().createCustomer(customerParams, new StripeUtil.CustomerCallback() {

            @Override
            public void onCustomerCreated(Customer customer) {
                Log.d("OkHttpsss", "Customer Added: " + customer.toJson().toString());

                // The dialog is dismissed between steps, and generateToken shows no dialog of its
                // own, so none is visible while the token is being made.
                dismissDialog();

                generateToken(customer.getId(), card);
            }

            @Override
            public void onCreateCustomerError(Exception e) {
                showSnackBar(mBinding.llRoot, e.getMessage(), 2000);
                dismissDialog();

            }
        });
    }

    private void generateToken(String customerId, Card card) {

        generateTokenTask = StripeUtil.getInstance().generateToken(card, customerId, new StripeUtil.TokenCallback() {

            @Override
            public void onTokenSuccess(Token token) {

                Log.v("OkHttpsss", "Token created");

                // Reopened for the payment request. onResponseComplete or onResponseError
                // dismisses it.
                showDialog();
                // The payment reply comes back through onResponseComplete, which chains the
                // auto-renew request after it.
                getApiTask().payment(token.getId(), 1, PaymentStripeActivity.this);
            }

            @Override
            public void onTokenError(Exception e) {
                showSnackBar(mBinding.llRoot, e.getMessage(), 2000);
                dismissDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each task is cancelled with interruption unless it was already cancelled. Any exception
        // from cancelling is only printed.
        if (createCustomerTask != null && !createCustomerTask.isCancelled()) {

            try {
                createCustomerTask.cancel(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (generateTokenTask != null && !generateTokenTask.isCancelled()) {
            try {
                generateTokenTask.cancel(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    @Override
    public void onResponseComplete(Object response, int requestCode) {
        // Dismissed for every reply. Code 137 reopens the dialog straight away for the follow-up
        // auto-renew request.
        dismissDialog();
        if (requestCode == 137) {
            // The subscription flag is stored before the auto-renew request is sent, so it stays
            // set even if that request fails.
            prefs.setInt(MyPrefs.keys.IS_SUBSCRIBE, 1);
            showDialog();
            getApiTask().getAutoRenew(1, this);
        }
        if (requestCode == 139) {
            ResponseAutoRenew resAutoRenew = (ResponseAutoRenew) response;
            prefs.setInt(MyPrefs.keys.IS_AUTORENEW, resAutoRenew.data.is_autorenew);
            Toast.makeText(PaymentStripeActivity.this,"You have subscribed successfully.",Toast.LENGTH_SHORT).show();
            // RESULT_OK is returned only after both replies have arrived. Every other way out goes
            // through onBackPressed, which returns RESULT_CANCELED.
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void onResponseError(String msg, int flag) {
        dismissDialog();
        if (msg != null) {
            Toast.makeText(PaymentStripeActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super; it sets the cancelled result and finishes the activity itself.
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }
}
