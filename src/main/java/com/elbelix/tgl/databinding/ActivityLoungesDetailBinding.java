/*
 * Declares the typed view holder for the activity_lounges_detail layout. It holds thirty-two final
 * view references, including booking cards, date, time and people labels, a table-list
 * RecyclerView, a map button, an image slider and a toolbar, plus one bindable
 * LoungesDetailActivity reference. The constructor stores every view once, and a subclass supplies
 * setAbc and the id-to-slot mapping. All inflate and bind overloads resolve through
 * R.layout.activity_lounges_detail, pass DataBindingUtil.getDefaultComponent() when no component
 * is given, and cast the result to this type.
 */
package com.elbelix.tgl.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;
import com.elbelix.tgl.activity.LoungesDetailActivity;

import tgldubai.com.fabbutton.FabSpeedDial;

public abstract class ActivityLoungesDetailBinding extends ViewDataBinding {
    /**
     * Public final fields let callers reach each view directly instead of looking it up by id;
     * they are never reassigned after construction.
     */
    @NonNull public final Button actBtnBooking;
    @NonNull public final Button actBtnLoungeMenu;
    @NonNull public final CardView actCvBtnBooknow;
    @NonNull public final CardView actCvDate;
    @NonNull public final CardView actCvPeople;
    @NonNull public final CardView actCvSpinnerMenutableList;
    @NonNull public final CardView actCvSpinnerTableList;
    @NonNull public final CardView actCvTime;
    /**
     * FabSpeedDial comes from the tgldubai fabbutton package, separate from the support-library
     * FloatingActionButton held in actFabMap.
     */
    @NonNull public final FabSpeedDial actFab;
    @NonNull public final FloatingActionButton actFabMap;
    @NonNull public final ImageView actIvArrow;
    @NonNull public final ImageView actIvMenuArrow;
    @NonNull public final RecyclerView actRvSpinnerTableList;
    @NonNull public final ScrollView actScroll;
    @NonNull public final TextView actTvBack;
    @NonNull public final TextView actTvBar;
    @NonNull public final TextView actTvDate;
    @NonNull public final TextView actTvDetailType;
    @NonNull public final TextView actTvFood;
    @NonNull public final TextView actTvPeople;
    @NonNull public final TextView actTvTime;
    @NonNull public final TextView actTvTitle;
    @NonNull public final LinearLayout bookingLayout;
    @NonNull public final LinearLayout bookingLayoutOuter;
    @NonNull public final LinearLayout drawerMainLayout;
    @NonNull public final ImageView frgIvClublogo;
    @NonNull public final LinearLayout frgLlButtons;
    @NonNull public final LinearLayout frgLlMap;
    @NonNull public final TextView frgTvEventDetailedDescription;
    @NonNull public final TextView frgTvEventName;
    /**
     * SliderLayout comes from the daimajia slider library.
     */
    @NonNull public final SliderLayout slider;
    @NonNull public final Toolbar toolbar;
    // variables
    @Bindable
    protected LoungesDetailActivity mAbc;

    /**
     * The views arrive in the same order as the fields above, which is alphabetical by field name.
     * A subclass must pass them in exactly this order, because many share a type and a swapped
     * pair would still compile.
     */
    protected ActivityLoungesDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button actBtnBooking
        , Button actBtnLoungeMenu
        , CardView actCvBtnBooknow
        , CardView actCvDate
        , CardView actCvPeople
        , CardView actCvSpinnerMenutableList
        , CardView actCvSpinnerTableList
        , CardView actCvTime
        , FabSpeedDial actFab
        , FloatingActionButton actFabMap
        , ImageView actIvArrow
        , ImageView actIvMenuArrow
        , RecyclerView actRvSpinnerTableList
        , ScrollView actScroll
        , TextView actTvBack
        , TextView actTvBar
        , TextView actTvDate
        , TextView actTvDetailType
        , TextView actTvFood
        , TextView actTvPeople
        , TextView actTvTime
        , TextView actTvTitle
        , LinearLayout bookingLayout
        , LinearLayout bookingLayoutOuter
        , LinearLayout drawerMainLayout
        , ImageView frgIvClublogo
        , LinearLayout frgLlButtons
        , LinearLayout frgLlMap
        , TextView frgTvEventDetailedDescription
        , TextView frgTvEventName
        , SliderLayout slider
        , Toolbar toolbar
        ) {
        // localFieldCount goes straight to ViewDataBinding to size its observable-field tracking.
        super(bindingComponent, root, localFieldCount);
        this.actBtnBooking = actBtnBooking;
        this.actBtnLoungeMenu = actBtnLoungeMenu;
        this.actCvBtnBooknow = actCvBtnBooknow;
        this.actCvDate = actCvDate;
        this.actCvPeople = actCvPeople;
        this.actCvSpinnerMenutableList = actCvSpinnerMenutableList;
        this.actCvSpinnerTableList = actCvSpinnerTableList;
        this.actCvTime = actCvTime;
        this.actFab = actFab;
        this.actFabMap = actFabMap;
        this.actIvArrow = actIvArrow;
        this.actIvMenuArrow = actIvMenuArrow;
        this.actRvSpinnerTableList = actRvSpinnerTableList;
        this.actScroll = actScroll;
        this.actTvBack = actTvBack;
        this.actTvBar = actTvBar;
        this.actTvDate = actTvDate;
        this.actTvDetailType = actTvDetailType;
        this.actTvFood = actTvFood;
        this.actTvPeople = actTvPeople;
        this.actTvTime = actTvTime;
        this.actTvTitle = actTvTitle;
        this.bookingLayout = bookingLayout;
        this.bookingLayoutOuter = bookingLayoutOuter;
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
     * Abstract, so the concrete binding decides how storing the activity affects pending bindings.
     */
    public abstract void setAbc(@Nullable com.elbelix.tgl.activity.LoungesDetailActivity abc);
    @Nullable
    public com.elbelix.tgl.activity.LoungesDetailActivity getAbc() {
        return mAbc;
    }

    @NonNull
    public static ActivityLoungesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoungesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding registered for this layout id, and the cast fails if
        // that binding is not of this type. With attachToRoot true, the inflated view is added to
        // root.
        return (ActivityLoungesDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.elbelix.tgl.R.layout.activity_lounges_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoungesDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoungesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the inflater applies no parent layout params, and nothing is attached,
        // so the caller must add getRoot() to the hierarchy.
        return (ActivityLoungesDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.elbelix.tgl.R.layout.activity_lounges_detail, null, false, bindingComponent);
    }
    public static ActivityLoungesDetailBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_lounges_detail.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoungesDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // ViewDataBinding.bind looks up the binding for this layout id and the given view, then
        // casts it to this type.
        return (ActivityLoungesDetailBinding)bind(bindingComponent, view, com.elbelix.tgl.R.layout.activity_lounges_detail);
    }
}
