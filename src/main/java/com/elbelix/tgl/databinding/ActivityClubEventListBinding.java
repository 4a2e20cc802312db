/*
 * Declares the typed view handles and the bindable activity variable for the club event list
 * screen, plus static factories for that layout. The inflate and bind overloads without a
 * DataBindingComponent pass DataBindingUtil's default component to the ones that take one. Those
 * overloads give R.layout.activity_club_event_list to the library and cast what comes back. The
 * six view fields are set once by the protected constructor that a concrete subclass calls; the
 * variable is read with getAbc and written through the abstract setAbc.
 */
package com.elbelix.tgl.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbelix.tgl.R;
import com.elbelix.tgl.activity.ClubEventListActivity;

import tgldubai.com.fabbutton.FabSpeedDial;

public abstract class ActivityClubEventListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FabSpeedDial actFab;
    @NonNull
    public final RecyclerView actRvClubsEventList;
    @NonNull
    public final TextView actTvBack;
    @NonNull
    public final TextView actTvTitle;
    @NonNull
    public final LinearLayout drawerMainLayout;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Bindable
    protected ClubEventListActivity mAbc;

    /**
     * Views must be passed in exactly this order; localFieldCount is the number of observable
     * fields ViewDataBinding should track.
     */
    protected ActivityClubEventListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FabSpeedDial actFab
        , RecyclerView actRvClubsEventList
        , TextView actTvBack
        , TextView actTvTitle
        , LinearLayout drawerMainLayout
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actFab = actFab;
        this.actRvClubsEventList = actRvClubsEventList;
        this.actTvBack = actTvBack;
        this.actTvTitle = actTvTitle;
        this.drawerMainLayout = drawerMainLayout;
        this.toolbar = toolbar;
    }
    /**
     * The concrete binding implements this and calls it from setVariable for the abc id.
     */
    public abstract void setAbc(@Nullable ClubEventListActivity abc);

    @Nullable
    public ClubEventListActivity getAbc() {
        // Returns null until a value has been set.
        return mAbc;
    }

    @NonNull
    public static ActivityClubEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClubEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the library builds the binding class registered for this layout
        // id; with attachToRoot true the tree is added to root.
        return (ActivityClubEventListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_club_event_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityClubEventListBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClubEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, so the caller adds getRoot() to a container.
        return (ActivityClubEventListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_club_event_list, null, false, bindingComponent);
    }
    public static ActivityClubEventListBinding bind(@NonNull View view) {
        // Forwards with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityClubEventListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an activity_club_event_list layout, since that layout id
        // drives the lookup.
        return (ActivityClubEventListBinding)bind(bindingComponent, view, R.layout.activity_club_event_list);
    }
}
