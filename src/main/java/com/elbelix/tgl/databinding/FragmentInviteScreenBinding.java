/*
 * Declares typed handles for the invite screen layout: a done Button, a search EditText and an
 * email-list RecyclerView, plus static factories for a binding. Every inflate and bind overload
 * reaches DataBindingUtil with R.layout.fragment_invite_screen. The overloads lacking a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent(). Subclasses supply the views
 * once through the protected constructor, which stores them in final fields.
 */
package com.elbelix.tgl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.elbelix.tgl.R;

public abstract class FragmentInviteScreenBinding extends ViewDataBinding {
    @NonNull
    public final Button frbBtnDone;
    @NonNull
    public final EditText frgEdSearch;
    @NonNull
    public final RecyclerView frgRvEmailList;

    /**
     * The parameter order is done Button, search EditText, email-list RecyclerView, which is
     * alphabetical by field name.
     */
    protected FragmentInviteScreenBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button frbBtnDone, EditText frgEdSearch, RecyclerView frgRvEmailList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frbBtnDone = frbBtnDone;
        this.frgEdSearch = frgEdSearch;
        this.frgRvEmailList = frgRvEmailList;
    }

    @NonNull
    public static FragmentInviteScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInviteScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root and attachToRoot go through unchanged, so whether the layout is added to root is up
        // to the caller.
        return DataBindingUtil.<FragmentInviteScreenBinding>inflate(inflater, R.layout.fragment_invite_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInviteScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInviteScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller must place getRoot() in a container.
        return DataBindingUtil.<FragmentInviteScreenBinding>inflate(inflater, R.layout.fragment_invite_screen, null, false, bindingComponent);
    }
    public static FragmentInviteScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentInviteScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if view is the root of a fragment_invite_screen layout.
        return (FragmentInviteScreenBinding)bind(bindingComponent, view, R.layout.fragment_invite_screen);
    }
}
