/*
 * Gives typed access to the views of the activity_notifiacation_list layout and one bindable
 * NotificationListActivity variable. Callers get an instance from the static factories: inflate
 * builds the view tree from that layout, bind attaches to a tree that already exists, and both
 * cast DataBindingUtil's result to this type. The subclass passes in each view and implements
 * setAbc.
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
import com.elbelix.tgl.activity.NotificationListActivity;

import tgldubai.com.fabbutton.FabSpeedDial;

public abstract class ActivityNotifiacationListBinding extends ViewDataBinding {
  @NonNull
  public final FabSpeedDial actFab;

  @NonNull
  public final TextView actNoDataFound;

  @NonNull
  public final RecyclerView actRvNotificationList;

  @NonNull
  public final TextView actTvBack;

  @NonNull
  public final TextView actTvInvitation;

  @NonNull
  public final TextView actTvName;

  @NonNull
  public final TextView actTvTitle;

  @NonNull
  public final LinearLayout drawerMainLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setAbc stores a value; getAbc hands it back as is.
   */
  @Bindable
  protected NotificationListActivity mAbc;

  /**
   * Views arrive already cast, in this parameter order. Five of them are TextViews, so swapping
   * two of those here would compile and silently put the wrong view in a field.
   */
  protected ActivityNotifiacationListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FabSpeedDial actFab, TextView actNoDataFound,
      RecyclerView actRvNotificationList, TextView actTvBack, TextView actTvInvitation,
      TextView actTvName, TextView actTvTitle, LinearLayout drawerMainLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actFab = actFab;
    this.actNoDataFound = actNoDataFound;
    this.actRvNotificationList = actRvNotificationList;
    this.actTvBack = actTvBack;
    this.actTvInvitation = actTvInvitation;
    this.actTvName = actTvName;
    this.actTvTitle = actTvTitle;
    this.drawerMainLayout = drawerMainLayout;
    this.toolbar = toolbar;
  }

  public abstract void setAbc(@Nullable NotificationListActivity abc);

  @Nullable
  public NotificationListActivity getAbc() {
    return mAbc;
  }

  @NonNull
  public static ActivityNotifiacationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotifiacationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Uses the layout id spelled activity_notifiacation_list; the cast fails if that layout yields
    // another binding type.
    return (ActivityNotifiacationListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_notifiacation_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNotifiacationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotifiacationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attaching, so the caller has to place getRoot() itself.
    return (ActivityNotifiacationListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_notifiacation_list, null, false, bindingComponent);
  }

  public static ActivityNotifiacationListBinding bind(@NonNull View view) {
    // Passes the default component on to the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNotifiacationListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_notifiacation_list layout, or the lookup
    // by layout id will not give this type.
    return (ActivityNotifiacationListBinding)bind(bindingComponent, view, R.layout.activity_notifiacation_list);
  }
}
