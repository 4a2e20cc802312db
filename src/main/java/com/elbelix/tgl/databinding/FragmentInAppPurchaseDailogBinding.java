/*
 * Gives typed access to the in-app purchase dialog layout's cancel ImageView and subscribe
 * TextView, together with the static factories that produce a binding for it. All inflate and bind
 * overloads call DataBindingUtil with R.layout.fragment_in_app_purchase_dailog.
 * DataBindingUtil.getDefaultComponent() is substituted when no component is given. The protected
 * constructor stores the two views once in final fields.
 */
package com.elbelix.tgl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbelix.tgl.R;

public abstract class FragmentInAppPurchaseDailogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView frgIvCancel;
    @NonNull
    public final TextView frgTvSubscribe;

    /**
     * Subclasses must pass the cancel image first and the subscribe text second, matching the
     * field order.
     */
    protected FragmentInAppPurchaseDailogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView frgIvCancel, TextView frgTvSubscribe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frgIvCancel = frgIvCancel;
        this.frgTvSubscribe = frgTvSubscribe;
    }

    @NonNull
    public static FragmentInAppPurchaseDailogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInAppPurchaseDailogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root and attachToRoot are forwarded as given, so the caller decides whether the dialog
        // view joins root.
        return DataBindingUtil.<FragmentInAppPurchaseDailogBinding>inflate(inflater, R.layout.fragment_in_app_purchase_dailog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInAppPurchaseDailogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInAppPurchaseDailogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and with no parent, so the caller must add getRoot() to a container.
        return DataBindingUtil.<FragmentInAppPurchaseDailogBinding>inflate(inflater, R.layout.fragment_in_app_purchase_dailog, null, false, bindingComponent);
    }
    public static FragmentInAppPurchaseDailogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentInAppPurchaseDailogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Assumes view is the root of this dialog layout; the layout id selects the binding class.
        return (FragmentInAppPurchaseDailogBinding)bind(bindingComponent, view, R.layout.fragment_in_app_purchase_dailog);
    }
}
