/*
 * Wraps the JSON array under key "list" as CountryCode objects, so getList and setList follow the
 * key's name rather than the field's.
 */
package com.elbelix.tgl.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryCodeModel {

    @SerializedName("list")
    private List<CountryCode> mCountryCode;

    public List<CountryCode> getList() {
        return mCountryCode;
    }

    public void setList(List<CountryCode> mCountryCode) {
        this.mCountryCode = mCountryCode;
    }

}
