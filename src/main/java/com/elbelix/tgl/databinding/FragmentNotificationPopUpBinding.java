/*
 * Holds the ten views of the notification pop-up layout: a close button, approve and disapprove
 * image buttons, a progress container and texts for club, date, day, event, inviter and month. It
 * also provides the static calls that create a binding for R.layout.fragment_notification_pop_up.
 * Each overload without a component falls back to DataBindingUtil's default one. inflate builds a
 * new tree through DataBindingUtil, and bind wraps an existing tree through the base bind.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbelix.tgl.R;

public abstract class FragmentNotificationPopUpBinding extends ViewDataBinding {
    @NonNull
    public final Button frgBtnClose;
    @NonNull
    public final ImageButton frgIvApprove;
    @NonNull
    public final ImageButton frgIvDisapprove;
    /**
     * Typed as a LinearLayout container; whatever it holds is reachable only through this view.
     */
    @NonNull
    public final LinearLayout frgLlProgressbar;
    @NonNull
    public final TextView frgTvClubName;
    /**
     * Day, date and month are three separate text views, so showing a date means setting each of
     * them.
     */
    @NonNull
    public final TextView frgTvDate;
    @NonNull
    public final TextView frgTvDay;
    @NonNull
    public final TextView frgTvEventName;
    @NonNull
    public final TextView frgTvInvitedBy;
    @NonNull
    public final TextView frgTvMonth;

    /**
     * The parameters are in alphabetical field order. The subclass maps id slots onto them, so
     * adding a view means updating both this list and the subclass's casts.
     */
    protected FragmentNotificationPopUpBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button frgBtnClose, ImageButton frgIvApprove, ImageButton frgIvDisapprove, LinearLayout frgLlProgressbar
        , TextView frgTvClubName, TextView frgTvDate, TextView frgTvDay, TextView frgTvEventName
        , TextView frgTvInvitedBy, TextView frgTvMonth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frgBtnClose = frgBtnClose;
        this.frgIvApprove = frgIvApprove;
        this.frgIvDisapprove = frgIvDisapprove;
        this.frgLlProgressbar = frgLlProgressbar;
        this.frgTvClubName = frgTvClubName;
        this.frgTvDate = frgTvDate;
        this.frgTvDay = frgTvDay;
        this.frgTvEventName = frgTvEventName;
        this.frgTvInvitedBy = frgTvInvitedBy;
        this.frgTvMonth = frgTvMonth;
    }

    @NonNull
    public static FragmentNotificationPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNotificationPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // All inflate overloads end in DataBindingUtil with the pop-up layout id; attachToRoot
        // true adds the tree to root before the binding is returned.
        return DataBindingUtil.<FragmentNotificationPopUpBinding>inflate(inflater, R.layout.fragment_notification_pop_up, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNotificationPopUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNotificationPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The resulting tree has no parent; the caller must place getRoot() in a dialog or
        // container.
        return DataBindingUtil.<FragmentNotificationPopUpBinding>inflate(inflater, R.layout.fragment_notification_pop_up, null, false, bindingComponent);
    }
    public static FragmentNotificationPopUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotificationPopUpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have come from the pop-up layout for this cast to hold.
        return (FragmentNotificationPopUpBinding)bind(bindingComponent, view, R.layout.fragment_notification_pop_up);
    }
}
