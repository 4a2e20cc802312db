/*
 * Holds the two controls of the confirm-booking layout: a confirm button and a cancel image. Both
 * are set once in the constructor. The static inflate overloads create the layout through
 * DataBindingUtil, either under a parent or detached. The bind overloads wrap a view that is
 * already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component, so all of them end in two underlying calls.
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
import android.widget.ImageView;

import com.elbelix.tgl.R;

public abstract class FragmentConfirmBookingBinding extends ViewDataBinding {
    @NonNull
    public final Button frgBtnConfirm;
    @NonNull
    public final ImageView frgIvCancel;

    /**
     * Only the subclass calls this, passing the two views it located and a count of observable
     * fields for the base class.
     */
    protected FragmentConfirmBookingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button frgBtnConfirm, ImageView frgIvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frgBtnConfirm = frgBtnConfirm;
        this.frgIvCancel = frgIvCancel;
    }

    @NonNull
    public static FragmentConfirmBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and reuses the full overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentConfirmBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates fragment_confirm_booking; whether root becomes the parent or only gives layout
        // parameters depends on attachToRoot.
        return DataBindingUtil.<FragmentConfirmBookingBinding>inflate(inflater, R.layout.fragment_confirm_booking, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentConfirmBookingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentConfirmBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A detached inflate: no parent and no attaching, so the caller places the returned root
        // view.
        return DataBindingUtil.<FragmentConfirmBookingBinding>inflate(inflater, R.layout.fragment_confirm_booking, null, false, bindingComponent);
    }
    public static FragmentConfirmBookingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentConfirmBookingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The result of the layout-id lookup is cast to this type; the view passed in must come
        // from fragment_confirm_booking.
        return (FragmentConfirmBookingBinding)bind(bindingComponent, view, R.layout.fragment_confirm_booking);
    }
}
