/*
 * Holds typed references to the views of the activity_main layout plus one bindable MainActivity
 * variable. Instances come from the static inflate and bind factories, which go through
 * DataBindingUtil and cast the result to this type, and a concrete subclass supplies setAbc.
 * Overloads that take no DataBindingComponent pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.elbelix.tgl.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elbelix.tgl.R;
import com.elbelix.tgl.activity.MainActivity;

import tgldubai.com.fabbutton.FabSpeedDial;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout actClMain;

  @NonNull
  public final EditText actEdSearch;

  @NonNull
  public final FabSpeedDial actFab;

  @NonNull
  public final TabLayout actHomeTl;

  @NonNull
  public final ViewPager actHomeVp;

  @NonNull
  public final ImageView actIvDrawerMenu;

  @NonNull
  public final ImageView actIvLocation;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout drawerMainLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until a value is stored through setAbc; getAbc returns it unchanged.
   */
  @Bindable
  protected MainActivity mAbc;

  /**
   * Each view arrives already cast by the subclass and is assigned once, so the public fields are
   * final for the life of the binding. _localFieldCount goes to the base class as the number of
   * observables to track.
   */
  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout actClMain, EditText actEdSearch, FabSpeedDial actFab, TabLayout actHomeTl,
      ViewPager actHomeVp, ImageView actIvDrawerMenu, ImageView actIvLocation,
      FrameLayout container, LinearLayout drawerMainLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actClMain = actClMain;
    this.actEdSearch = actEdSearch;
    this.actFab = actFab;
    this.actHomeTl = actHomeTl;
    this.actHomeVp = actHomeVp;
    this.actIvDrawerMenu = actIvDrawerMenu;
    this.actIvLocation = actIvLocation;
    this.container = container;
    this.drawerMainLayout = drawerMainLayout;
    this.toolbar = toolbar;
  }

  public abstract void setAbc(@Nullable MainActivity abc);

  @Nullable
  public MainActivity getAbc() {
    return mAbc;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is left
    // unattached, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast succeeds only when R.layout.activity_main yields a binding of this type.
    return (ActivityMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so nothing is attached and the caller must add getRoot() to
    // a parent itself.
    return (ActivityMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_main layout; ViewDataBinding.bind finds or
    // creates the binding for that layout id.
    return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
  }
}
