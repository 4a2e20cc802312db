/*
 * Gives typed, final access to the old and new password fields, the save button, several TextViews
 * and the RelativeLayout of the activity_changepassword layout. There is no bindable variable.
 * Instances come from the static inflate overloads, which build the hierarchy, or from bind, which
 * wraps an inflated view. Every path uses the activity_changepassword layout id and casts the
 * result to this type, and a subclass supplies the views once through the protected constructor.
 */
package com.elbelix.tgl.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityChangepasswordBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button actBtnSaveChanges;
    @NonNull
    public final android.widget.EditText actEdNewPassword;
    @NonNull
    public final android.widget.EditText actEdOldPassword;
    @NonNull
    public final android.widget.TextView actTvBack;
    @NonNull
    public final android.widget.TextView actTvChangePassword;
    @NonNull
    public final android.widget.TextView actTvDontHaveAnAccount;
    @NonNull
    public final android.widget.TextView actTvSignUp;
    @NonNull
    public final android.widget.RelativeLayout activitySplash;
    /**
     * The views are passed in alphabetical order of their names, so a subclass must keep the two
     * EditTexts, old and new password, in that order or each field would point at the other input.
     */
    protected ActivityChangepasswordBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button actBtnSaveChanges, android.widget.EditText actEdNewPassword
        , android.widget.EditText actEdOldPassword, android.widget.TextView actTvBack
        , android.widget.TextView actTvChangePassword, android.widget.TextView actTvDontHaveAnAccount
        , android.widget.TextView actTvSignUp, android.widget.RelativeLayout activitySplash) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actBtnSaveChanges = actBtnSaveChanges;
        this.actEdNewPassword = actEdNewPassword;
        this.actEdOldPassword = actEdOldPassword;
        this.actTvBack = actTvBack;
        this.actTvChangePassword = actTvChangePassword;
        this.actTvDontHaveAnAccount = actTvDontHaveAnAccount;
        this.actTvSignUp = actTvSignUp;
        this.activitySplash = activitySplash;
    }
    @NonNull
    public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless one has been
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent
        bindingComponent) {
        // With attachToRoot true, the hierarchy is added to root. The returned binding still
        // refers to the layout's own views.
        return (ActivityChangepasswordBinding)android.databinding.DataBindingUtil.<ActivityChangepasswordBinding>inflate(inflater, com.elbelix.tgl.R.layout.activity_changepassword, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Nothing is attached because the parent is null, so the caller must place getRoot() into
        // a container.
        return (ActivityChangepasswordBinding)android.databinding.DataBindingUtil.<ActivityChangepasswordBinding>inflate(inflater, com.elbelix.tgl.R.layout.activity_changepassword, null, false, bindingComponent);
    }
    public static ActivityChangepasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChangepasswordBinding bind(@NonNull View view,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is expected to be the root of an activity_changepassword hierarchy, because
        // this layout id determines which binding is built for it.
        return (ActivityChangepasswordBinding)bind(bindingComponent, view, com.elbelix.tgl.R.layout.activity_changepassword);
    }
}
