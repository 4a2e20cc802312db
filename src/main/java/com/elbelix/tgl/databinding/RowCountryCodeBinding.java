/*
 * Binds one country row of the row_country_code layout. It holds typed references to the dial-code
 * and country-name labels plus a bindable CountryCode. The static inflate overloads inflate the
 * row layout through DataBindingUtil, with or without a parent. The bind overloads wrap an already
 * inflated row view. Overloads without a component use the default binding component. The country
 * can only be assigned through the abstract setCountry, so a concrete subclass decides how setting
 * it updates the labels. getCountry simply returns whatever was last stored.
 */
package com.elbelix.tgl.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbelix.tgl.R;
import com.elbelix.tgl.model.CountryCode;

public abstract class RowCountryCodeBinding extends ViewDataBinding {
    /**
     * Final view references assigned once in the constructor, so a recycled row keeps the same
     * label objects and only its country changes.
     */
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvCountryName;

    /**
     * Protected and written only by a subclass, since this class declares setCountry abstract; it
     * stays null until a country is set.
     */
    @Bindable
    protected CountryCode mCountry;

    /**
     * The country is not a parameter and starts out null; it has to be supplied later through
     * setCountry.
     */
    protected RowCountryCodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvCode, TextView tvCountryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCode = tvCode;
        this.tvCountryName = tvCountryName;
    }

    public abstract void setCountry(@Nullable CountryCode country);

    /**
     * May return null, either before any country is set or after null was passed to setCountry.
     */
    @Nullable
    public CountryCode getCountry() {
        return mCountry;
    }

    @NonNull
    public static RowCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot is commonly false for list rows; the parent then only supplies layout
     * parameters and the row is not added to it.
     */
    @NonNull
    public static RowCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowCountryCodeBinding>inflate(inflater, R.layout.row_country_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowCountryCodeBinding>inflate(inflater, R.layout.row_country_code, null, false, bindingComponent);
    }
    public static RowCountryCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The row_country_code id is passed so the binding built matches that layout, and the cast
     * assumes the view came from it.
     */
    public static RowCountryCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RowCountryCodeBinding)bind(bindingComponent, view, R.layout.row_country_code);
    }
}
