/*
 * Typed holder for the views of the activity_notification_pop_up layout (a Button, two
 * ImageButtons and six TextViews) plus one bindable NotificationPopUpActivity variable. Static
 * inflate and bind overloads create the binding or attach it to a tree that already exists through
 * DataBindingUtil, then cast it to this type. Overloads without a component use the default one,
 * and setAbc is left to the subclass.
 */
package com.elbelix.tgl.databinding;

import android.databinding.Bindable;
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
import android.widget.TextView;

import com.elbelix.tgl.R;
import com.elbelix.tgl.activity.NotificationPopUpActivity;

public abstract class ActivityNotificationPopUpBinding extends ViewDataBinding {
  @NonNull
  public final Button frgBtnClose;

  @NonNull
  public final ImageButton frgIvApprove;

  @NonNull
  public final ImageButton frgIvDisapprove;

  @NonNull
  public final TextView frgTvClubName;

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
   * Null until setAbc stores a value; getAbc returns it as stored.
   */
  @Bindable
  protected NotificationPopUpActivity mAbc;

  /**
   * Each view is assigned once to a final field. Six parameters are TextViews and two are
   * ImageButtons, so the order the subclass passes them in decides which view lands in which
   * field, with no type check to catch a swap.
   */
  protected ActivityNotificationPopUpBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button frgBtnClose, ImageButton frgIvApprove,
      ImageButton frgIvDisapprove, TextView frgTvClubName, TextView frgTvDate, TextView frgTvDay,
      TextView frgTvEventName, TextView frgTvInvitedBy, TextView frgTvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frgBtnClose = frgBtnClose;
    this.frgIvApprove = frgIvApprove;
    this.frgIvDisapprove = frgIvDisapprove;
    this.frgTvClubName = frgTvClubName;
    this.frgTvDate = frgTvDate;
    this.frgTvDay = frgTvDay;
    this.frgTvEventName = frgTvEventName;
    this.frgTvInvitedBy = frgTvInvitedBy;
    this.frgTvMonth = frgTvMonth;
  }

  public abstract void setAbc(@Nullable NotificationPopUpActivity abc);

  @Nullable
  public NotificationPopUpActivity getAbc() {
    return mAbc;
  }

  @NonNull
  public static ActivityNotificationPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; with attachToRoot false the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if the activity_notification_pop_up layout yields a binding of this
    // type.
    return (ActivityNotificationPopUpBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_notification_pop_up, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNotificationPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a parent.
    return (ActivityNotificationPopUpBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_notification_pop_up, null, false, bindingComponent);
  }

  public static ActivityNotificationPopUpBinding bind(@NonNull View view) {
    // Passes the default component on to the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNotificationPopUpBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_notification_pop_up layout;
    // ViewDataBinding.bind finds or creates the binding for that layout id.
    return (ActivityNotificationPopUpBinding)bind(bindingComponent, view, R.layout.activity_notification_pop_up);
  }
}
