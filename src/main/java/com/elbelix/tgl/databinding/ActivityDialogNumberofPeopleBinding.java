/*
 * Abstract binding for the number-of-people dialog layout, exposing its count input and submit
 * button as final fields. Static inflate and bind helpers create or attach the binding, and those
 * without a component use DataBindingUtil's default.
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
import android.widget.EditText;

import com.elbelix.tgl.R;

public abstract class ActivityDialogNumberofPeopleBinding extends ViewDataBinding {
    @NonNull
    public final EditText activityDailogEdNumberOfPeople;
    @NonNull
    public final Button activityDailogNopBtnSubmit;

    /**
     * _localFieldCount is how many observed fields the subclass tracks; the two views come in
     * already looked up.
     */
    protected ActivityDialogNumberofPeopleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText activityDailogEdNumberOfPeople, Button activityDailogNopBtnSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityDailogEdNumberOfPeople = activityDailogEdNumberOfPeople;
        this.activityDailogNopBtnSubmit = activityDailogNopBtnSubmit;
    }

    @NonNull
    public static ActivityDialogNumberofPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDialogNumberofPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, root becomes the parent; otherwise it only supplies layout
        // params.
        return DataBindingUtil.<ActivityDialogNumberofPeopleBinding>inflate(inflater, R.layout.activity_dialog_numberof_people, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDialogNumberofPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDialogNumberofPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller adds the root view where it is needed, such as
        // a dialog's content.
        return DataBindingUtil.<ActivityDialogNumberofPeopleBinding>inflate(inflater, R.layout.activity_dialog_numberof_people, null, false, bindingComponent);
    }
    public static ActivityDialogNumberofPeopleBinding bind(@NonNull View view) {
        // For a view inflated without data binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDialogNumberofPeopleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view; the cast holds only for views of this layout.
        return (ActivityDialogNumberofPeopleBinding)bind(bindingComponent, view, R.layout.activity_dialog_numberof_people);
    }
}
