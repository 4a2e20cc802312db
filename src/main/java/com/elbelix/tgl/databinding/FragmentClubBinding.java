/*
 * Exposes three views of the club screen layout: a list, a no-data label and a progress container.
 * Callers toggle or fill these directly. Static inflate overloads build the layout through
 * DataBindingUtil, and bind overloads attach to a view that is already inflated. Any overload left
 * without a component uses DataBindingUtil's default. The concrete subclass supplies the actual
 * view instances.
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

public abstract class FragmentClubBinding extends ViewDataBinding {
    @NonNull
    public final TextView actNoDataFound;
    @NonNull
    public final RecyclerView actRvClubs;
    @NonNull
    public final LinearLayout frgLlProgressbar;

    /**
     * Fields are final and set only here, so a binding always refers to the same three views for
     * its whole life.
     */
    protected FragmentClubBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView actNoDataFound, RecyclerView actRvClubs, LinearLayout frgLlProgressbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actNoDataFound = actNoDataFound;
        this.actRvClubs = actRvClubs;
        this.frgLlProgressbar = frgLlProgressbar;
    }

    @NonNull
    public static FragmentClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; only the four-argument overload names the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is fixed to fragment_club; attachToRoot decides whether root becomes the
        // parent or only lends layout parameters.
        return DataBindingUtil.<FragmentClubBinding>inflate(inflater, R.layout.fragment_club, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentClubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false gives a detached view that the caller must add to
        // a container.
        return DataBindingUtil.<FragmentClubBinding>inflate(inflater, R.layout.fragment_club, null, false, bindingComponent);
    }
    public static FragmentClubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentClubBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding for an existing view by layout id and narrows the result to this
        // type.
        return (FragmentClubBinding)bind(bindingComponent, view, R.layout.fragment_club);
    }
}
