/*
 * Holds the views of the forgot-password layout: a recover button, an email field, four text views
 * and a relative layout. A subclass resolves each view once and passes it in. The static inflate
 * and bind methods hand R.layout.activity_forgetpassword to DataBindingUtil or ViewDataBinding,
 * using the default binding component when none is given. No bindable variable is declared, so
 * this binding only gives typed access to views.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbelix.tgl.R;

public abstract class ActivityForgetpasswordBinding extends ViewDataBinding {
    @NonNull
    public final Button actBtnRecover;
    @NonNull
    public final EditText actEdEmail;
    @NonNull
    public final TextView actTvBack;
    @NonNull
    public final TextView actTvDontHaveAnAccount;
    @NonNull
    public final TextView actTvForgetPassword;
    @NonNull
    public final TextView actTvSignUp;
    @NonNull
    public final RelativeLayout activitySplash;

    /**
     * Stores the views in parameter order. The four TextView parameters are positional, so a
     * swapped argument in the subclass would compile yet point a field at the wrong view.
     */
    protected ActivityForgetpasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button actBtnRecover, EditText actEdEmail, TextView actTvBack, TextView actTvDontHaveAnAccount
        , TextView actTvForgetPassword, TextView actTvSignUp, RelativeLayout activitySplash) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actBtnRecover = actBtnRecover;
        this.actEdEmail = actEdEmail;
        this.actTvBack = actTvBack;
        this.actTvDontHaveAnAccount = actTvDontHaveAnAccount;
        this.actTvForgetPassword = actTvForgetPassword;
        this.actTvSignUp = actTvSignUp;
        this.activitySplash = activitySplash;
    }

    @NonNull
    public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the layout is added to root. Otherwise root only supplies layout
     * parameters, and the caller attaches the returned root view.
     */
    @NonNull
    public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityForgetpasswordBinding>inflate(inflater, R.layout.activity_forgetpassword, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the returned root is detached and the caller must add it to a
     * hierarchy.
     */
    @NonNull
    public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityForgetpasswordBinding>inflate(inflater, R.layout.activity_forgetpassword, null, false, bindingComponent);
    }
    public static ActivityForgetpasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view inflated from activity_forgetpassword. The cast assumes the returned binding
     * belongs to that layout.
     */
    public static ActivityForgetpasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityForgetpasswordBinding)bind(bindingComponent, view, R.layout.activity_forgetpassword);
    }
}
