/*
 * Holds typed references to the back label, the card entry widget, the pay label and the root
 * LinearLayout of the payment layout; a subclass constructor fills them once and they are never
 * reassigned. Every static inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_payment_stripe, and the overloads without a component pass the default one.
 * bind wraps an already inflated view instead of creating one. Callers use these factories rather
 * than the protected constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbelix.tgl.R;

import com.stripe.android.view.CardMultilineWidget;

public abstract class ActivityPaymentStripeBinding extends ViewDataBinding {
    @NonNull
    public final TextView actTvBack;
    @NonNull
    public final CardMultilineWidget cardMultilineWidget;
    @NonNull
    public final TextView frgTvPay;
    @NonNull
    public final LinearLayout llRoot;

    /**
     * Subclasses must pass the views in this order; swapping two arguments of the same type, such
     * as actTvBack and frgTvPay, compiles but binds the wrong views.
     */
    protected ActivityPaymentStripeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView actTvBack, CardMultilineWidget cardMultilineWidget, TextView frgTvPay, LinearLayout llRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actTvBack = actTvBack;
        this.cardMultilineWidget = cardMultilineWidget;
        this.frgTvPay = frgTvPay;
        this.llRoot = llRoot;
    }

    @NonNull
    public static ActivityPaymentStripeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so a component set through
        // DataBindingUtil.setDefaultComponent applies here too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymentStripeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPaymentStripeBinding>inflate(inflater, R.layout.activity_payment_stripe, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPaymentStripeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymentStripeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root is not attached and the caller must
        // add it, for example through setContentView.
        return DataBindingUtil.<ActivityPaymentStripeBinding>inflate(inflater, R.layout.activity_payment_stripe, null, false, bindingComponent);
    }
    public static ActivityPaymentStripeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPaymentStripeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding for view by layout id; view must be the root of
        // activity_payment_stripe for the cast to succeed.
        return (ActivityPaymentStripeBinding)bind(bindingComponent, view, R.layout.activity_payment_stripe);
    }
}
