/*
 * Declares typed handles for the concierge service detail screen's eight id'd views and static
 * factories that inflate or bind that layout. No bindable variable is declared, so a concrete
 * subclass only has to supply the views. Each overload without a DataBindingComponent passes
 * DataBindingUtil's default component to the matching overload that takes one. That overload gives
 * R.layout.activity_concierge_service_detail to the library and casts the binding it returns. The
 * public final fields are set once, in the protected constructor.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbelix.tgl.R;

public abstract class ActivityConciergeServiceDetailBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Button actBtnSubmit;
    @NonNull
    public final EditText actEdEmail;
    @NonNull
    public final EditText actEdFullName;
    @NonNull
    public final EditText actEdPhoneNumber;
    @NonNull
    public final TextView actTvBack;
    @NonNull
    public final TextView actTvGetIntouchText;
    @NonNull
    public final TextView actTvInformationText;
    @NonNull
    public final LinearLayout activitySplash;

    /**
     * The subclass must pass the views in exactly this order; localFieldCount is how many
     * observable fields ViewDataBinding tracks.
     */
    protected ActivityConciergeServiceDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button actBtnSubmit
        , EditText actEdEmail
        , EditText actEdFullName
        , EditText actEdPhoneNumber
        , TextView actTvBack
        , TextView actTvGetIntouchText
        , TextView actTvInformationText
        , LinearLayout activitySplash
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actBtnSubmit = actBtnSubmit;
        this.actEdEmail = actEdEmail;
        this.actEdFullName = actEdFullName;
        this.actEdPhoneNumber = actEdPhoneNumber;
        this.actTvBack = actTvBack;
        this.actTvGetIntouchText = actTvGetIntouchText;
        this.actTvInformationText = actTvInformationText;
        this.activitySplash = activitySplash;
    }
    @NonNull
    public static ActivityConciergeServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConciergeServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; the cast relies on the
        // library building the binding class registered for this layout id.
        return (ActivityConciergeServiceDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_concierge_service_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityConciergeServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConciergeServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container.
        return (ActivityConciergeServiceDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_concierge_service_detail, null, false, bindingComponent);
    }
    public static ActivityConciergeServiceDetailBinding bind(@NonNull View view) {
        // Forwards with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConciergeServiceDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated; it must be the root of an
        // activity_concierge_service_detail layout, since that id drives the lookup.
        return (ActivityConciergeServiceDetailBinding)bind(bindingComponent, view, R.layout.activity_concierge_service_detail);
    }
}
