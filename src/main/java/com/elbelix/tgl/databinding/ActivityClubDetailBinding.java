/*
 * Declares the typed view handles and the one bindable variable for the club-detail screen, plus
 * static factories that inflate or bind that layout. Each inflate or bind overload without a
 * DataBindingComponent forwards to the matching one that takes it, passing DataBindingUtil's
 * default component. Those overloads pass R.layout.activity_club_detail to the library and cast
 * the result to this type. Views reach the public final fields only through the protected
 * constructor, which a concrete subclass calls with the views it found; the variable is read
 * through getAbc and written through the abstract setAbc.
 */
package com.elbelix.tgl.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;
import com.elbelix.tgl.R;
import com.elbelix.tgl.activity.ClubDetailActivity;

import tgldubai.com.fabbutton.FabSpeedDial;

public abstract class ActivityClubDetailBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FabSpeedDial actFab;
    @NonNull
    public final FloatingActionButton actFabMap;
    @NonNull
    public final RecyclerView actRvClubsEvent;
    @NonNull
    public final NestedScrollView actScroll;
    @NonNull
    public final TextView actTvBack;
    @NonNull
    public final TextView actTvPopular;
    @NonNull
    public final TextView actTvTitle;
    @NonNull
    public final TextView actTvViewAll;
    @NonNull
    public final LinearLayout drawerMainLayout;
    @NonNull
    public final ImageView frgIvClublogo;
    @NonNull
    public final LinearLayout frgLlButtons;
    @NonNull
    public final LinearLayout frgLlMap;
    @NonNull
    public final TextView frgTvEventDetailedDescription;
    @NonNull
    public final TextView frgTvEventName;
    @NonNull
    public final SliderLayout slider;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Bindable
    protected ClubDetailActivity mAbc;

    /**
     * The subclass must pass the views in exactly this order, and localFieldCount tells
     * ViewDataBinding how many observable fields it has to track.
     */
    protected ActivityClubDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FabSpeedDial actFab
        , FloatingActionButton actFabMap
        , RecyclerView actRvClubsEvent
        , NestedScrollView actScroll
        , TextView actTvBack
        , TextView actTvPopular
        , TextView actTvTitle
        , TextView actTvViewAll
        , LinearLayout drawerMainLayout
        , ImageView frgIvClublogo
        , LinearLayout frgLlButtons
        , LinearLayout frgLlMap
        , TextView frgTvEventDetailedDescription
        , TextView frgTvEventName
        , SliderLayout slider
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actFab = actFab;
        this.actFabMap = actFabMap;
        this.actRvClubsEvent = actRvClubsEvent;
        this.actScroll = actScroll;
        this.actTvBack = actTvBack;
        this.actTvPopular = actTvPopular;
        this.actTvTitle = actTvTitle;
        this.actTvViewAll = actTvViewAll;
        this.drawerMainLayout = drawerMainLayout;
        this.frgIvClublogo = frgIvClublogo;
        this.frgLlButtons = frgLlButtons;
        this.frgLlMap = frgLlMap;
        this.frgTvEventDetailedDescription = frgTvEventDetailedDescription;
        this.frgTvEventName = frgTvEventName;
        this.slider = slider;
        this.toolbar = toolbar;
    }
    /**
     * Implemented by the concrete binding, which also receives the value when setVariable is
     * called with the abc id.
     */
    public abstract void setAbc(@Nullable ClubDetailActivity abc);

    @Nullable
    public ClubDetailActivity getAbc() {
        // Returns null until a value has been set through setAbc or setVariable.
        return mAbc;
    }

    @NonNull
    public static ActivityClubDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClubDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; the cast holds because the
        // library builds the binding class registered for this layout id.
        return (ActivityClubDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_club_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityClubDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the overload below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClubDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return (ActivityClubDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_club_detail, null, false, bindingComponent);
    }
    public static ActivityClubDetailBinding bind(@NonNull View view) {
        // Forwards with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityClubDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated; it must be the root of an activity_club_detail
        // layout, since that layout id is what the lookup uses.
        return (ActivityClubDetailBinding)bind(bindingComponent, view, R.layout.activity_club_detail);
    }
}
