/*
 * Declares the typed view holder for the activity_login layout: sixteen final view references, set
 * once by the constructor, and one bindable LoginActivity reference whose setter a subclass must
 * supply. Every static inflate and bind overload ends in DataBindingUtil or ViewDataBinding.bind
 * with R.layout.activity_login. The object returned is whatever binding the library registers for
 * that layout, cast to this type. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbelix.tgl.activity.LoginActivity;
import com.facebook.login.widget.LoginButton;
import com.facebook.login.widget.ProfilePictureView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button actBtnLogin;
    @NonNull
    public final EditText actEdEmail;
    @NonNull
    public final EditText actEdPass;
    @NonNull
    public final ImageView actIvFacebookIcon;
    @NonNull
    public final ImageView actIvLogo;
    @NonNull
    public final RelativeLayout actRlLoginWithFb;
    @NonNull
    public final TextView actTvBack;
    @NonNull
    public final TextView actTvDontHaveAnAccount;
    @NonNull
    public final TextView actTvForgetPassword;
    @NonNull
    public final TextView actTvLoginWithFb;
    @NonNull
    public final TextView actTvSignUp;
    @NonNull
    public final TextView actTvSkip;
    @NonNull
    public final TextView actTvTermsAndServices;
    @NonNull
    public final LinearLayout activitySplash;
    /**
     * These two views come from the Facebook login SDK: its own login button and a profile-picture
     * view.
     */
    @NonNull
    public final LoginButton loginButton;
    @NonNull
    public final ProfilePictureView picture;
    // variables
    @Bindable
    protected LoginActivity mAbc;

    /**
     * localFieldCount is passed straight to ViewDataBinding, which sizes its observable-field
     * tracking from it. The views arrive already resolved and cast by the subclass, and each is
     * stored once in a final field.
     */
    protected ActivityLoginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button actBtnLogin
        , EditText actEdEmail
        , EditText actEdPass
        , ImageView actIvFacebookIcon
        , ImageView actIvLogo
        , RelativeLayout actRlLoginWithFb
        , TextView actTvBack
        , TextView actTvDontHaveAnAccount
        , TextView actTvForgetPassword
        , TextView actTvLoginWithFb
        , TextView actTvSignUp
        , TextView actTvSkip
        , TextView actTvTermsAndServices
        , LinearLayout activitySplash
        , LoginButton loginButton
        , ProfilePictureView picture
        ) {
        super(bindingComponent, root, localFieldCount);
        this.actBtnLogin = actBtnLogin;
        this.actEdEmail = actEdEmail;
        this.actEdPass = actEdPass;
        this.actIvFacebookIcon = actIvFacebookIcon;
        this.actIvLogo = actIvLogo;
        this.actRlLoginWithFb = actRlLoginWithFb;
        this.actTvBack = actTvBack;
        this.actTvDontHaveAnAccount = actTvDontHaveAnAccount;
        this.actTvForgetPassword = actTvForgetPassword;
        this.actTvLoginWithFb = actTvLoginWithFb;
        this.actTvSignUp = actTvSignUp;
        this.actTvSkip = actTvSkip;
        this.actTvTermsAndServices = actTvTermsAndServices;
        this.activitySplash = activitySplash;
        this.loginButton = loginButton;
        this.picture = picture;
    }
    /**
     * Abstract, so the concrete binding decides whether setting the activity marks anything dirty.
     */
    public abstract void setAbc(@Nullable com.elbelix.tgl.activity.LoginActivity abc);
    @Nullable
    public com.elbelix.tgl.activity.LoginActivity getAbc() {
        return mAbc;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast succeeds only if the layout resolves to a binding of this type. With
        // attachToRoot true, the inflated view is added to root.
        return (ActivityLoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.elbelix.tgl.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return (ActivityLoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.elbelix.tgl.R.layout.activity_login, null, false, bindingComponent);
    }
    public static ActivityLoginBinding bind(@NonNull View view) {
        // Use this for a view already inflated from activity_login rather than through inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding's protected static bind, keyed by the same layout id that
        // inflate uses.
        return (ActivityLoginBinding)bind(bindingComponent, view, com.elbelix.tgl.R.layout.activity_login);
    }
}
