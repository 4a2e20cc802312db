/*
 * Exposes the signup screen's views as final fields, each set once by a subclass constructor. They
 * are the register button, four EditText fields, a RelativeLayout row, a LoginButton, and two
 * TextView labels. Every static inflate overload converges on DataBindingUtil.inflate with
 * R.layout.activity_signup and substitutes the default component when none is given. bind attaches
 * to an already inflated view instead.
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

import com.facebook.login.widget.LoginButton;

public abstract class ActivitySignupBinding extends ViewDataBinding {
    @NonNull
    public final Button actBtnRegister;
    @NonNull
    public final EditText actEdEmail;
    @NonNull
    public final EditText actEdFullName;
    @NonNull
    public final EditText actEdPass;
    @NonNull
    public final EditText actEdPhoneNumber;
    @NonNull
    public final RelativeLayout actRlLoginWithFb;
    @NonNull
    public final TextView actTvLogin;
    @NonNull
    public final TextView actTvSkip;
    @NonNull
    public final LoginButton loginButton;

    /**
     * Argument order fixes which view lands in which field; four EditText arguments sit side by
     * side, so a swapped pair compiles but exchanges fields such as actEdEmail and actEdFullName.
     */
    protected ActivitySignupBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button actBtnRegister, EditText actEdEmail, EditText actEdFullName, EditText actEdPass
        , EditText actEdPhoneNumber, RelativeLayout actRlLoginWithFb, TextView actTvLogin, TextView actTvSkip
        , LoginButton loginButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actBtnRegister = actBtnRegister;
        this.actEdEmail = actEdEmail;
        this.actEdFullName = actEdFullName;
        this.actEdPass = actEdPass;
        this.actEdPhoneNumber = actEdPhoneNumber;
        this.actRlLoginWithFb = actRlLoginWithFb;
        this.actTvLogin = actTvLogin;
        this.actTvSkip = actTvSkip;
        this.loginButton = loginButton;
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySignupBinding>inflate(inflater, R.layout.activity_signup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parent is null and attach is false, so the layout is inflated standalone with no
        // parent layout parameters.
        return DataBindingUtil.<ActivitySignupBinding>inflate(inflater, R.layout.activity_signup, null, false, bindingComponent);
    }
    public static ActivitySignupBinding bind(@NonNull View view) {
        // Uses the default component, so it behaves like inflate called without a component
        // argument.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding tied to view for activity_signup; view must be that layout's root
        // for the cast to hold.
        return (ActivitySignupBinding)bind(bindingComponent, view, R.layout.activity_signup);
    }
}
