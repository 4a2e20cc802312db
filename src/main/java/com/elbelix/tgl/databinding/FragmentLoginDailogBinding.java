/*
 * Declares typed handles for the login dialog layout: cancel and log-in-with-Facebook ImageViews,
 * login and register TextViews, and the Facebook SDK's LoginButton and ProfilePictureView. It also
 * provides static inflate and bind factories. Each factory ends in a DataBindingUtil call for
 * R.layout.fragment_login_dailog, defaulting the DataBindingComponent to
 * DataBindingUtil.getDefaultComponent() where none is passed. A subclass looks the views up and
 * passes them to the protected constructor, which stores each in a final field.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.login.widget.LoginButton;
import com.facebook.login.widget.ProfilePictureView;

import com.elbelix.tgl.R;

public abstract class FragmentLoginDailogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView frgIvCancel;
    @NonNull
    public final ImageView frgIvLoginWithFb;
    @NonNull
    public final TextView frgTvLogin;
    @NonNull
    public final TextView frgTvRegister;
    @NonNull
    public final LoginButton loginButton;
    @NonNull
    public final ProfilePictureView picture;

    /**
     * The six views are taken in alphabetical field order, so the two ImageViews come first and
     * picture, the ProfilePictureView, comes last.
     */
    protected FragmentLoginDailogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView frgIvCancel, ImageView frgIvLoginWithFb, TextView frgTvLogin, TextView frgTvRegister
        , LoginButton loginButton, ProfilePictureView picture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frgIvCancel = frgIvCancel;
        this.frgIvLoginWithFb = frgIvLoginWithFb;
        this.frgTvLogin = frgTvLogin;
        this.frgTvRegister = frgTvRegister;
        this.loginButton = loginButton;
        this.picture = picture;
    }

    @NonNull
    public static FragmentLoginDailogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoginDailogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root and attachToRoot are forwarded unchanged, so the caller decides whether the dialog
        // view joins root.
        return DataBindingUtil.<FragmentLoginDailogBinding>inflate(inflater, R.layout.fragment_login_dailog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLoginDailogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoginDailogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches; the caller adds getRoot() where it is
        // needed.
        return DataBindingUtil.<FragmentLoginDailogBinding>inflate(inflater, R.layout.fragment_login_dailog, null, false, bindingComponent);
    }
    public static FragmentLoginDailogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoginDailogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of a fragment_login_dailog layout, since the layout id
        // picks the binding class.
        return (FragmentLoginDailogBinding)bind(bindingComponent, view, R.layout.fragment_login_dailog);
    }
}
