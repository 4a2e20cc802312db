/* Stand-in for com.facebook.GraphRequest of the Facebook SDK: "me" is answered from the local account named in LoginButton. */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.login.widget.LoginButton;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    private final AccessToken accessToken;

    private final GraphJSONObjectCallback callback;

    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public final void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public final void executeAsync() {
        // Built at once on the calling thread from system properties, not fetched over the network
        // as by the SDK; only the callback goes to the main looper.
        final GraphResponse response = new GraphResponse(readMe());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onCompleted(response.getJSONObject(), response);
                }
            }
        });
    }

    private JSONObject readMe() {
        String id = System.getProperty(LoginButton.ACCOUNT_ID_PROPERTY);
        // No matching local account means a null object, not a Graph API call.
        if (accessToken == null || id == null || !id.equals(accessToken.getUserId())) {
            return null;
        }
        String fields = parameters == null ? null : parameters.getString("fields");
        if (fields == null || fields.trim().isEmpty()) {
            fields = "id,name";
        }
        JSONObject me = new JSONObject();
        try {
            for (String field : fields.split(",")) {
                String value = null;
                switch (field.trim()) {
                    case "id":
                        value = id;
                        break;
                    case "name":
                        value = System.getProperty(LoginButton.ACCOUNT_NAME_PROPERTY);
                        break;
                    case "email":
                        value = System.getProperty(LoginButton.ACCOUNT_EMAIL_PROPERTY);
                        break;
                    default:
                        break;
                }
                if (value != null) {
                    me.put(field.trim(), value);
                }
            }
        } catch (JSONException e) {
            return null;
        }
        return me;
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
