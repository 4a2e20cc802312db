/*
 * Gives typed access to the edit-profile layout's eleven views: text fields for name, contact and
 * three social profiles, the save and link buttons, the back label, the photo view, its
 * change-photo label, and a Facebook SDK LoginButton. Callers read and write these fields
 * directly. The protected constructor fixes them once. The static inflate overloads create
 * fragment_edit_profile through DataBindingUtil, either under a parent or detached. The bind
 * overloads wrap a view already inflated from that layout, and every overload without a component
 * falls back to DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.elbelix.tgl.R;

import com.facebook.login.widget.LoginButton;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
    @NonNull
    public final TextView actTvBack;
    @NonNull
    public final Button frgBtnLinkFacebook;
    @NonNull
    public final Button frgBtnSave;
    @NonNull
    public final EditText frgEdContact;
    @NonNull
    public final EditText frgEdFacebook;
    @NonNull
    public final EditText frgEdLinkedin;
    @NonNull
    public final EditText frgEdName;
    @NonNull
    public final EditText frgEdTwitter;
    @NonNull
    public final ImageView frgIvProfilePicture;
    @NonNull
    public final TextView frgTvChangePhoto;
    /**
     * Typed as the Facebook SDK's LoginButton rather than a plain Button, so callers can use that
     * class's own methods on it.
     */
    @NonNull
    public final LoginButton loginButton;

    /**
     * Parameters are ordered alphabetically by field name; several share a type (five EditTexts,
     * two Buttons, two TextViews), so a subclass that swaps two of them still compiles but fills
     * the wrong fields.
     */
    protected FragmentEditProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView actTvBack, Button frgBtnLinkFacebook, Button frgBtnSave, EditText frgEdContact
        , EditText frgEdFacebook, EditText frgEdLinkedin, EditText frgEdName, EditText frgEdTwitter
        , ImageView frgIvProfilePicture, TextView frgTvChangePhoto, LoginButton loginButton) {
        // The base class receives the root and the observable-field count before any view field is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.actTvBack = actTvBack;
        this.frgBtnLinkFacebook = frgBtnLinkFacebook;
        this.frgBtnSave = frgBtnSave;
        this.frgEdContact = frgEdContact;
        this.frgEdFacebook = frgEdFacebook;
        this.frgEdLinkedin = frgEdLinkedin;
        this.frgEdName = frgEdName;
        this.frgEdTwitter = frgEdTwitter;
        this.frgIvProfilePicture = frgIvProfilePicture;
        this.frgTvChangePhoto = frgTvChangePhoto;
        this.loginButton = loginButton;
    }

    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the overload that names the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // layout becomes its child.
        return DataBindingUtil.<FragmentEditProfileBinding>inflate(inflater, R.layout.fragment_edit_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the returned root view must be added to a container by the
        // caller.
        return DataBindingUtil.<FragmentEditProfileBinding>inflate(inflater, R.layout.fragment_edit_profile, null, false, bindingComponent);
    }
    public static FragmentEditProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the binding for an existing view by this layout id and narrows the base-type
        // result with a cast.
        return (FragmentEditProfileBinding)bind(bindingComponent, view, R.layout.fragment_edit_profile);
    }
}
