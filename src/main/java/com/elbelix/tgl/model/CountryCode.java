/*
 * Country entry filled by Gson from JSON keys name and dial_code into private fields, which only
 * getters expose, so it is read-only once parsed.
 */
package com.elbelix.tgl.model;

import com.google.gson.annotations.SerializedName;

public class CountryCode {

    @SerializedName("name")
    private String mName;
    @SerializedName("dial_code")
    private String mDialCode;

    public String getName() {
        return mName;
    }

    public String getDialCode() {
        return mDialCode;
    }
}
