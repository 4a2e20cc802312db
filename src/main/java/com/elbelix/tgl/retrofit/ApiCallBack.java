/*
 * Adapts Retrofit's Callback to OnApiResponseListner, passing every outcome back with the request
 * code given at construction. onResponse forwards the body only when isSuccessfull returns true,
 * and that check reports non-2xx errors itself. onFailure turns transport and parsing throwables
 * into user-facing messages, testing them in a fixed order. A 401 while a token is stored instead
 * shows a session-expired dialog that clears MyPrefs and restarts LoginActivity, and the listener
 * hears nothing for that call.
 */
package com.elbelix.tgl.retrofit;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elbelix.tgl.activity.LoginActivity;
import com.elbelix.tgl.model.error.ErrorModel;
import com.elbelix.tgl.utility.MyPrefs;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;
import com.quarivio.utillib.AlertPermissionDialog;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.quarivio.utillib.AlertPermissionDialog.get;

public class ApiCallBack implements Callback {

    private OnApiResponseListner onApiResponseListner;
    /**
     * Echoed back unchanged in every listener call, so one listener can tell which request
     * finished.
     */
    private int requestCode = 0;


    public ApiCallBack(OnApiResponseListner onApiResponseListner, int requestCode) {
        this.onApiResponseListner = onApiResponseListner;
        this.requestCode = requestCode;
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (isSuccessfull(response)) {
                if (onApiResponseListner != null) {
                    onApiResponseListner.onResponseComplete(response.body(), requestCode);
                } else {
                    onApiResponseListner.onResponseError("Error", requestCode);
                }
            }
        } catch (Exception e) {
            onApiResponseListner.onResponseError("Error", requestCode);
        }
    }

    /**
     * Returns true only for a 2xx response, and every other branch falls through to false after
     * handling the error itself. For example, a 500 whose body parses to message "Invalid" gives
     * onResponseError("Invalid", requestCode). A 401 with an empty stored token skips the dialog
     * and is parsed like any other error.
     */
    private boolean isSuccessfull(Response response) {
        if (response.isSuccessful()) {
            return true;
        } else if (response.code() == 401 && MyPrefs.getInstance(get()).get(MyPrefs.keys.TOKEN).length() > 0) {
            // Session expired: clear stored data and send the user back to login
            AlertPermissionDialog alertdialog = new AlertPermissionDialog();
            alertdialog.setMessage("Session Expired.");
            alertdialog.setOkClickListener("OK", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Prefs are cleared before LoginActivity starts, and the flags start a new
                    // task while clearing the existing one, so back navigation cannot return to
                    // screens that used the old token.
                    MyPrefs.getInstance(get()).reset();
                    alertdialog.dismiss();
                    get().startActivity(new Intent(get(), LoginActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    get().finish();

                }
            });
            alertdialog.show();
        } else {
            try {
                // parseError returns an empty ErrorModel on IOException, so the message passed on
                // may be null; other conversion exceptions land in the catch below.
                ErrorModel errorResponse = ErrorUtils.parseError(response);
                if (errorResponse != null) {
                    onApiResponseListner.onResponseError(errorResponse.getMessage(), requestCode);
                }
            } catch (Exception e) {
                onApiResponseListner.onResponseError("Something went wrong.", requestCode);
            }
        }
        return false;
    }

    /**
     * Matches the connection error text against the host of WebAPI.BASE_URL, so changing BASE_URL
     * changes which failures count as offline.
     */
    private boolean isHostOffline(String errorMessage) {
        return (errorMessage.contains("Failed to connect to " + Uri.parse(WebAPI.BASE_URL).getHost()));
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        try {
            // The first matching branch wins: type checks come first, then the message checks, and
            // the final else passes the raw message with an "Exception : " prefix.
            if (t instanceof JsonSyntaxException) {
                if (onApiResponseListner != null)
                    onApiResponseListner.onResponseError("Server Response Changed : " + t.getMessage(), requestCode);
            } else if (t instanceof MalformedJsonException) {
                if (onApiResponseListner != null)
                    onApiResponseListner.onResponseError("some character are malformed in JSON : " + t.getMessage(), requestCode);
            } else if (t instanceof IllegalStateException) {
                if (onApiResponseListner != null)
                    onApiResponseListner.onResponseError(t.getMessage() + "", requestCode);
            } else if (t instanceof SocketTimeoutException) {
                if (onApiResponseListner != null)
                    onApiResponseListner.onResponseError("Server Time out. Please try again.", requestCode);
            } else if (t instanceof UnknownHostException) {
                if (onApiResponseListner != null)
                    onApiResponseListner.onResponseError("Server down. Please try again.", requestCode);
            } else if (t.getMessage() != null && t.getMessage().contains("No address associated with hostname")) {
                if (onApiResponseListner != null)
                    onApiResponseListner.onResponseError("Internet Connection seems to be offline", requestCode);
            } else if (t instanceof ConnectException && t.getMessage() != null && isHostOffline(t.getMessage())) {
                if (onApiResponseListner != null)
                    onApiResponseListner.onResponseError("Internet Connection seems to be offline", requestCode);
            } else {
                if (onApiResponseListner != null)
                    onApiResponseListner.onResponseError("Exception : " + t.getMessage(), requestCode);
            }
        } catch (Exception ee) {
            // Exceptions thrown by the listener are only printed, not rethrown into Retrofit.
            ee.printStackTrace();
        }
    }

}
