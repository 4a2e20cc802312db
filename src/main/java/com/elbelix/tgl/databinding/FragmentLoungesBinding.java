/*
 * Gives typed access to the lounges layout's no-data text, lounge list and the container that
 * holds the progress bar. It also offers static ways to obtain a binding for
 * R.layout.fragment_lounges. The shorter inflate and bind overloads supply DataBindingUtil's
 * default component and delegate to the fuller ones. Those hand the layout id to DataBindingUtil
 * or to the base bind.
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

public abstract class FragmentLoungesBinding extends ViewDataBinding {
    @NonNull
    public final TextView actNoDataFound;
    @NonNull
    public final RecyclerView actRvLounges;
    /**
     * Typed as LinearLayout; any widget inside it is not a field of this binding and must be
     * looked up from this view.
     */
    @NonNull
    public final LinearLayout frgLlProgressbar;

    /**
     * The fields are final and set once here, so a binding always refers to the views of the tree
     * it was built from.
     */
    protected FragmentLoungesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView actNoDataFound, RecyclerView actRvLounges, LinearLayout frgLlProgressbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actNoDataFound = actNoDataFound;
        this.actRvLounges = actRvLounges;
        this.frgLlProgressbar = frgLlProgressbar;
    }

    @NonNull
    public static FragmentLoungesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters; with true the
        // inflated tree is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoungesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentLoungesBinding>inflate(inflater, R.layout.fragment_lounges, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLoungesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoungesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentLoungesBinding>inflate(inflater, R.layout.fragment_lounges, null, false, bindingComponent);
    }
    public static FragmentLoungesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null bindingComponent is passed on unchanged to the base bind.
     */
    public static FragmentLoungesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLoungesBinding)bind(bindingComponent, view, R.layout.fragment_lounges);
    }
}
