/*
 * Abstract binding for the country code layout that exposes its back text and code list as final
 * fields, with static helpers to inflate the layout or bind an existing view. Calls without a
 * component fall back to the default one from DataBindingUtil.
 */
package com.elbelix.tgl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbelix.tgl.R;

public abstract class ActivityCountryCodeBinding extends ViewDataBinding {
    @NonNull
    public final TextView actTvBack;
    @NonNull
    public final RecyclerView rvCodes;

    /**
     * Views arrive already looked up by the subclass; _localFieldCount tells the base how many
     * observed fields to track.
     */
    protected ActivityCountryCodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView actTvBack, RecyclerView rvCodes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actTvBack = actTvBack;
        this.rvCodes = rvCodes;
    }

    @NonNull
    public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root gives layout params and becomes the parent only when attachToRoot is true.
        return DataBindingUtil.<ActivityCountryCodeBinding>inflate(inflater, R.layout.activity_country_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is used, so the caller must place the returned root view.
        return DataBindingUtil.<ActivityCountryCodeBinding>inflate(inflater, R.layout.activity_country_code, null, false, bindingComponent);
    }
    public static ActivityCountryCodeBinding bind(@NonNull View view) {
        // Shortcut for views inflated without data binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCountryCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from this layout.
        return (ActivityCountryCodeBinding)bind(bindingComponent, view, R.layout.activity_country_code);
    }
}
