/*
 * Holds the dining booking layout's history list and its no-data label. Both are set once by the
 * protected constructor. The static inflate overloads create fragment_dining_booking through
 * DataBindingUtil, under a parent or detached. The bind overloads wrap a view that is already
 * inflated. The overloads without a component argument supply DataBindingUtil's default component.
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

public abstract class FragmentDiningBookingBinding extends ViewDataBinding {
    @NonNull
    public final TextView actNoDataFound;
    @NonNull
    public final RecyclerView frgRvBookinghistory;

    /**
     * A subclass supplies the label and the list after locating them; the base class keeps the
     * field count for tracking observable fields.
     */
    protected FragmentDiningBookingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView actNoDataFound, RecyclerView frgRvBookinghistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actNoDataFound = actNoDataFound;
        this.frgRvBookinghistory = frgRvBookinghistory;
    }

    @NonNull
    public static FragmentDiningBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Reuses the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDiningBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The fixed layout id ties this binding to fragment_dining_booking; attachToRoot decides
        // whether root becomes the parent.
        return DataBindingUtil.<FragmentDiningBookingBinding>inflate(inflater, R.layout.fragment_dining_booking, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDiningBookingBinding inflate(@NonNull LayoutInflater inflater) {
        // The shortest overload: no parent, no attaching, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDiningBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentDiningBookingBinding>inflate(inflater, R.layout.fragment_dining_booking, null, false, bindingComponent);
    }
    public static FragmentDiningBookingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDiningBookingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fetches or creates the binding for an existing view of this layout and casts it to this
        // type.
        return (FragmentDiningBookingBinding)bind(bindingComponent, view, R.layout.fragment_dining_booking);
    }
}
