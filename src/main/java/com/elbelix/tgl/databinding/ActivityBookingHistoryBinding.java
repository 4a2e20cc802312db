/*
 * Exposes the views of the activity_booking_history screen, a toolbar area, a tab bar, a ViewPager
 * and a speed-dial button, as final typed fields, plus one bindable BookingHistoryActivity
 * reference. A subclass fills the fields once through the protected constructor and implements
 * setAbc, which writes mAbc; getAbc reads it back. The static inflate and bind overloads all use
 * the activity_booking_history layout id and cast the result to this type.
 */
package com.elbelix.tgl.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbelix.tgl.activity.BookingHistoryActivity;

public abstract class ActivityBookingHistoryBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final tgldubai.com.fabbutton.FabSpeedDial actFab;
    @NonNull
    public final TabLayout actTlBookingHistory;
    @NonNull
    public final android.widget.TextView actTvBack;
    @NonNull
    public final android.widget.TextView actTvInvitation;
    @NonNull
    public final android.widget.TextView actTvTitle;
    @NonNull
    public final ViewPager actVpBookingHistory;
    @NonNull
    public final android.widget.LinearLayout drawerMainLayout;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected BookingHistoryActivity mAbc;
    /**
     * The view parameters are in alphabetical order of their names. A subclass must pass views in
     * that order, and the two leading TextViews, back and invitation, are easy to swap without a
     * compile error.
     */
    protected ActivityBookingHistoryBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , tgldubai.com.fabbutton.FabSpeedDial actFab, TabLayout actTlBookingHistory
        , android.widget.TextView actTvBack, android.widget.TextView actTvInvitation
        , android.widget.TextView actTvTitle, ViewPager actVpBookingHistory
        , android.widget.LinearLayout drawerMainLayout, Toolbar toolbar
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actFab = actFab;
        this.actTlBookingHistory = actTlBookingHistory;
        this.actTvBack = actTvBack;
        this.actTvInvitation = actTvInvitation;
        this.actTvTitle = actTvTitle;
        this.actVpBookingHistory = actVpBookingHistory;
        this.drawerMainLayout = drawerMainLayout;
        this.toolbar = toolbar;
    }
    /**
     * Abstract here, so code that holds only this type can assign the activity without knowing the
     * concrete binding.
     */
    public abstract void setAbc(@Nullable BookingHistoryActivity abc);
    @Nullable
    public BookingHistoryActivity getAbc() {
        // Returns the last value stored by setAbc, or null.
        return mAbc;
    }
    @NonNull
    public static ActivityBookingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBookingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent
        bindingComponent) {
        return (ActivityBookingHistoryBinding)android.databinding.DataBindingUtil.<ActivityBookingHistoryBinding>inflate(inflater, com.elbelix.tgl.R.layout.activity_booking_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBookingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBookingHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the caller must attach getRoot() to a
        // container itself.
        return (ActivityBookingHistoryBinding)android.databinding.DataBindingUtil.<ActivityBookingHistoryBinding>inflate(inflater, com.elbelix.tgl.R.layout.activity_booking_history, null, false, bindingComponent);
    }
    public static ActivityBookingHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBookingHistoryBinding bind(@NonNull View view,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id passed here chooses the binding for the view, so the view is expected to
        // be the root of an activity_booking_history hierarchy.
        return (ActivityBookingHistoryBinding)bind(bindingComponent, view, com.elbelix.tgl.R.layout.activity_booking_history);
    }
}
