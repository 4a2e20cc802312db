/*
 * Holds the views of the invite-by-contact layout: a search field, two buttons, a cancel image and
 * a contact list. A subclass passes each view in once, and it is kept in a final field. The static
 * inflate methods inflate R.layout.activity_invite_by_contact through DataBindingUtil, and the
 * bind methods wrap an existing view of that layout. Overloads without a DataBindingComponent use
 * the default one, and no bindable variable is declared.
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
import android.widget.ImageView;

import com.elbelix.tgl.R;

public abstract class ActivityInviteByContactBinding extends ViewDataBinding {
    @NonNull
    public final EditText actEdSearch;
    @NonNull
    public final Button actTvCountry;
    @NonNull
    public final Button frbBtnDone;
    @NonNull
    public final ImageView frgIvCancel;
    @NonNull
    public final RecyclerView frgRvContactList;

    /**
     * Stores the five views in parameter order. The two Button parameters share a type, so the
     * subclass must pass actTvCountry before frbBtnDone or the fields will point at each other's
     * views.
     */
    protected ActivityInviteByContactBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText actEdSearch, Button actTvCountry, Button frbBtnDone, ImageView frgIvCancel
        , RecyclerView frgRvContactList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actEdSearch = actEdSearch;
        this.actTvCountry = actTvCountry;
        this.frbBtnDone = frbBtnDone;
        this.frgIvCancel = frgIvCancel;
        this.frgRvContactList = frgRvContactList;
    }

    @NonNull
    public static ActivityInviteByContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only lends layout parameters and the caller attaches the
     * returned root.
     */
    @NonNull
    public static ActivityInviteByContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityInviteByContactBinding>inflate(inflater, R.layout.activity_invite_by_contact, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInviteByContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root is detached and no parent layout parameters apply.
     */
    @NonNull
    public static ActivityInviteByContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityInviteByContactBinding>inflate(inflater, R.layout.activity_invite_by_contact, null, false, bindingComponent);
    }
    public static ActivityInviteByContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from activity_invite_by_contact. The cast assumes the returned
     * binding belongs to that layout.
     */
    public static ActivityInviteByContactBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityInviteByContactBinding)bind(bindingComponent, view, R.layout.activity_invite_by_contact);
    }
}
