/*
 * Exposes the views of the membership detail layout: a back text, an expiry date text, an
 * auto-renew switch from the kyleduo SwitchButton library, a cancel-subscription text and a plain
 * auto-renew view. It also provides the static calls that create a binding for
 * R.layout.fragment_membership_detail. Inflation goes through DataBindingUtil, and binding an
 * existing tree goes through the base bind. Both use DataBindingUtil's default component when none
 * is given.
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
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;

import com.elbelix.tgl.R;

public abstract class FragmentMembershipDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView actTvBack;
    @NonNull
    public final TextView frgTvExpDate;
    @NonNull
    public final SwitchButton switchAutoRenew;
    @NonNull
    public final TextView tvCancelSubscription;
    /**
     * Typed only as View, so callers get no widget-specific methods through this field.
     */
    @NonNull
    public final View vwAutoRenew;

    /**
     * Parameters follow the field order, not the slot order, so a subclass must pass the cancel
     * text's slot before the auto-renew view's slot.
     */
    protected FragmentMembershipDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView actTvBack, TextView frgTvExpDate, SwitchButton switchAutoRenew, TextView tvCancelSubscription
        , View vwAutoRenew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actTvBack = actTvBack;
        this.frgTvExpDate = frgTvExpDate;
        this.switchAutoRenew = switchAutoRenew;
        this.tvCancelSubscription = tvCancelSubscription;
        this.vwAutoRenew = vwAutoRenew;
    }

    @NonNull
    public static FragmentMembershipDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMembershipDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated tree has already been added to root by the time
        // this returns.
        return DataBindingUtil.<FragmentMembershipDetailBinding>inflate(inflater, R.layout.fragment_membership_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMembershipDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false) with the default component; the resulting tree
        // has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMembershipDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMembershipDetailBinding>inflate(inflater, R.layout.fragment_membership_detail, null, false, bindingComponent);
    }
    public static FragmentMembershipDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMembershipDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from the membership detail layout for the cast to hold.
        return (FragmentMembershipDetailBinding)bind(bindingComponent, view, R.layout.fragment_membership_detail);
    }
}
