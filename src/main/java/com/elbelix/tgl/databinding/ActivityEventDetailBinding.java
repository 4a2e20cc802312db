/*
 * Holds direct references to the views of the event detail layout, plus one bindable variable of
 * type EventDetailActivity, so callers reach each view without a lookup by id. Every static
 * inflate and bind method hands R.layout.activity_event_detail to DataBindingUtil or
 * ViewDataBinding, which build the concrete subclass that fills these fields. Overloads without a
 * DataBindingComponent fall back to the default component. The views are fixed once the
 * constructor runs. After that only the activity variable changes, through setAbc, which the
 * subclass implements.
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
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbelix.tgl.R;
import com.elbelix.tgl.activity.EventDetailActivity;

import tgldubai.com.fabbutton.FabSpeedDial;

public abstract class ActivityEventDetailBinding extends ViewDataBinding {
    /**
     * Each view field is final and marked non-null, is set exactly once by the constructor and is
     * never reassigned. Field names follow the view ids in the layout, for example
     * actBtnExclusiveDeals for act_btn_exclusive_deals.
     */
    @NonNull
    public final Button actBtnExclusiveDeals;
    @NonNull
    public final CardView actCvBtnBooknow;
    @NonNull
    public final CardView actCvBtnInviteFriends;
    @NonNull
    public final CardView actCvSpinner;
    @NonNull
    public final CardView actCvSpinnerTableList;
    @NonNull
    public final Button actEventBookNow;
    @NonNull
    public final Button actEventInviteFriends;
    @NonNull
    public final FabSpeedDial actFab;
    @NonNull
    public final FloatingActionButton actFabMap;
    @NonNull
    public final ImageView actImageArrow;
    @NonNull
    public final LinearLayout actLlNotification;
    @NonNull
    public final LinearLayout actLlTableDetail;
    @NonNull
    public final RecyclerView actRvSpinnerTableList;
    @NonNull
    public final NestedScrollView actScroll;
    @NonNull
    public final TextView actSpinnerTable;
    @NonNull
    public final TextView actTvBack;
    @NonNull
    public final TextView actTvMinimumSpending;
    @NonNull
    public final TextView actTvTitle;
    @NonNull
    public final TextView actTvTypeCapacity;
    @NonNull
    public final TextView actTvTypeOfTable;
    @NonNull
    public final LinearLayout drawerMainLayout;
    @NonNull
    public final ImageButton frgIvApprove;
    @NonNull
    public final ImageButton frgIvDisapprove;
    @NonNull
    public final ImageView frgIvEventImage;
    @NonNull
    public final ImageView frgIvTableImage;
    @NonNull
    public final LinearLayout frgLlButtons;
    @NonNull
    public final TextView frgTvAge;
    @NonNull
    public final TextView frgTvDressCode;
    @NonNull
    public final TextView frgTvEventDate;
    @NonNull
    public final TextView frgTvEventDetailedDescription;
    @NonNull
    public final TextView frgTvEventName;
    @NonNull
    public final TextView frgTvEventPlace;
    @NonNull
    public final TextView frgTvMusicType;
    @NonNull
    public final TextView frgTvSeatsAvalible;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Activity bound to this layout as variable abc. It is null until setAbc stores a value, and
     * getAbc returns it unchanged.
     */
    @Bindable
    protected EventDetailActivity mAbc;

    /**
     * Stores each view the subclass has already resolved. After the first three arguments every
     * parameter is positional, and many share a type: there are fourteen TextView parameters. A
     * swapped argument in the subclass would still compile but point a field at the wrong view.
     * _localFieldCount goes to ViewDataBinding as the number of observed fields.
     */
    protected ActivityEventDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button actBtnExclusiveDeals, CardView actCvBtnBooknow, CardView actCvBtnInviteFriends
        , CardView actCvSpinner, CardView actCvSpinnerTableList, Button actEventBookNow
        , Button actEventInviteFriends, FabSpeedDial actFab, FloatingActionButton actFabMap
        , ImageView actImageArrow, LinearLayout actLlNotification, LinearLayout actLlTableDetail
        , RecyclerView actRvSpinnerTableList, NestedScrollView actScroll, TextView actSpinnerTable
        , TextView actTvBack, TextView actTvMinimumSpending, TextView actTvTitle, TextView actTvTypeCapacity
        , TextView actTvTypeOfTable, LinearLayout drawerMainLayout, ImageButton frgIvApprove
        , ImageButton frgIvDisapprove, ImageView frgIvEventImage, ImageView frgIvTableImage
        , LinearLayout frgLlButtons, TextView frgTvAge, TextView frgTvDressCode, TextView frgTvEventDate
        , TextView frgTvEventDetailedDescription, TextView frgTvEventName, TextView frgTvEventPlace
        , TextView frgTvMusicType, TextView frgTvSeatsAvalible, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actBtnExclusiveDeals = actBtnExclusiveDeals;
        this.actCvBtnBooknow = actCvBtnBooknow;
        this.actCvBtnInviteFriends = actCvBtnInviteFriends;
        this.actCvSpinner = actCvSpinner;
        this.actCvSpinnerTableList = actCvSpinnerTableList;
        this.actEventBookNow = actEventBookNow;
        this.actEventInviteFriends = actEventInviteFriends;
        this.actFab = actFab;
        this.actFabMap = actFabMap;
        this.actImageArrow = actImageArrow;
        this.actLlNotification = actLlNotification;
        this.actLlTableDetail = actLlTableDetail;
        this.actRvSpinnerTableList = actRvSpinnerTableList;
        this.actScroll = actScroll;
        this.actSpinnerTable = actSpinnerTable;
        this.actTvBack = actTvBack;
        this.actTvMinimumSpending = actTvMinimumSpending;
        this.actTvTitle = actTvTitle;
        this.actTvTypeCapacity = actTvTypeCapacity;
        this.actTvTypeOfTable = actTvTypeOfTable;
        this.drawerMainLayout = drawerMainLayout;
        this.frgIvApprove = frgIvApprove;
        this.frgIvDisapprove = frgIvDisapprove;
        this.frgIvEventImage = frgIvEventImage;
        this.frgIvTableImage = frgIvTableImage;
        this.frgLlButtons = frgLlButtons;
        this.frgTvAge = frgTvAge;
        this.frgTvDressCode = frgTvDressCode;
        this.frgTvEventDate = frgTvEventDate;
        this.frgTvEventDetailedDescription = frgTvEventDetailedDescription;
        this.frgTvEventName = frgTvEventName;
        this.frgTvEventPlace = frgTvEventPlace;
        this.frgTvMusicType = frgTvMusicType;
        this.frgTvSeatsAvalible = frgTvSeatsAvalible;
        this.toolbar = toolbar;
    }

    /**
     * Left abstract so the subclass decides what setting the variable does. Callers reach it
     * directly or through setVariable with the abc id.
     */
    public abstract void setAbc(@Nullable EventDetailActivity abc);

    /**
     * Returns whatever setAbc last stored, or null if nothing has been set.
     */
    @Nullable public EventDetailActivity getAbc() {
        return mAbc;
    }

    /**
     * Uses the default binding component. root and attachToRoot behave as in LayoutInflater: with
     * attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEventDetailBinding>inflate(inflater, R.layout.activity_event_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the returned root is detached and gets no parent layout
     * parameters. The caller must add it to a view hierarchy itself.
     */
    @NonNull
    public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEventDetailBinding>inflate(inflater, R.layout.activity_event_detail, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_event_detail, using the default component. The
     * cast in the two-argument form assumes the returned binding belongs to this layout.
     */
    public static ActivityEventDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEventDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEventDetailBinding)bind(bindingComponent, view, R.layout.activity_event_detail);
    }
}
