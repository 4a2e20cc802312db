/*
 * Holds typed handles for the events layout: a no-data TextView, the events RecyclerView and a
 * LinearLayout progress container, plus static factories for getting an instance. Every inflate
 * and bind overload ends in a DataBindingUtil call tied to R.layout.fragment_events. The overloads
 * without a DataBindingComponent use DataBindingUtil.getDefaultComponent(). The fields are final
 * and are set once by the protected constructor that subclasses call.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbelix.tgl.R;

public abstract class FragmentEventsBinding extends ViewDataBinding {
    @NonNull
    public final TextView actNoDataFound;
    @NonNull
    public final RecyclerView actRvEvents;
    @NonNull
    public final LinearLayout frgLlProgressbar;

    /**
     * _localFieldCount is handed to ViewDataBinding as the count of observable fields the subclass
     * tracks; the three views follow in alphabetical field order.
     */
    protected FragmentEventsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView actNoDataFound, RecyclerView actRvEvents, LinearLayout frgLlProgressbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actNoDataFound = actNoDataFound;
        this.actRvEvents = actRvEvents;
        this.frgLlProgressbar = frgLlProgressbar;
    }

    @NonNull
    public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for the inflated fragment_events layout; root and attachToRoot go to
        // the inflater unchanged.
        return DataBindingUtil.<FragmentEventsBinding>inflate(inflater, R.layout.fragment_events, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Never attaches and has no parent to supply layout params, so the caller must add
        // getRoot() to a container.
        return DataBindingUtil.<FragmentEventsBinding>inflate(inflater, R.layout.fragment_events, null, false, bindingComponent);
    }
    public static FragmentEventsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEventsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of a fragment_events layout, since the layout id picks
        // the binding class.
        return (FragmentEventsBinding)bind(bindingComponent, view, R.layout.fragment_events);
    }
}
