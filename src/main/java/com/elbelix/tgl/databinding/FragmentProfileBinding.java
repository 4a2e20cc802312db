/*
 * Exposes typed references to the fifteen id-bearing views of the fragment_profile layout, so a
 * screen can fill in and wire up the profile without looking views up by id. The views include the
 * header labels, the profile picture and member detail labels, three social icons, three action
 * buttons and the membership row. The static inflate overloads inflate that layout through
 * DataBindingUtil, either against a given parent or standalone. The bind overloads wrap a view
 * already inflated from fragment_profile. Overloads that take no component pass the default
 * binding component. The class is abstract with a protected constructor, so callers only ever
 * receive a concrete subclass from these factories.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbelix.tgl.R;

public abstract class FragmentProfileBinding extends ViewDataBinding {
    /**
     * Every field is final and assigned once in the constructor, so a binding keeps pointing at
     * the same views for its whole life.
     */
    @NonNull
    public final TextView actTvBack;
    @NonNull
    public final TextView actTvTitle;
    @NonNull
    public final Button frgBtnChangepassword;
    @NonNull
    public final Button frgBtnEditprofile;
    @NonNull
    public final Button frgBtnLogout;
    @NonNull
    public final ImageView frgIvFacebook;
    @NonNull
    public final ImageView frgIvLinkedin;
    @NonNull
    public final ImageView frgIvProfilePicture;
    @NonNull
    public final ImageView frgIvTwitter;
    @NonNull
    public final TextView frgTvMembercontactno;
    @NonNull
    public final TextView frgTvMemberemail;
    @NonNull
    public final TextView frgTvMembername;
    /**
     * Typed as a plain View, so only View methods such as visibility are available on it without a
     * cast.
     */
    @NonNull
    public final View frgViewChangepassword;
    /**
     * The membership row container, held as a LinearLayout so its children can be reached or its
     * visibility switched as a group.
     */
    @NonNull
    public final LinearLayout llMembership;
    /**
     * Another plain View; like frgViewChangepassword it offers only generic View methods.
     */
    @NonNull
    public final View vwMembership;

    /**
     * Parameters follow alphabetical field order, not layout order, and several share a type; a
     * subclass that passes two Buttons or ImageViews in swapped positions still compiles but binds
     * the wrong views.
     */
    protected FragmentProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView actTvBack, TextView actTvTitle, Button frgBtnChangepassword, Button frgBtnEditprofile
        , Button frgBtnLogout, ImageView frgIvFacebook, ImageView frgIvLinkedin, ImageView frgIvProfilePicture
        , ImageView frgIvTwitter, TextView frgTvMembercontactno, TextView frgTvMemberemail, TextView frgTvMembername
        , View frgViewChangepassword, LinearLayout llMembership, View vwMembership) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actTvBack = actTvBack;
        this.actTvTitle = actTvTitle;
        this.frgBtnChangepassword = frgBtnChangepassword;
        this.frgBtnEditprofile = frgBtnEditprofile;
        this.frgBtnLogout = frgBtnLogout;
        this.frgIvFacebook = frgIvFacebook;
        this.frgIvLinkedin = frgIvLinkedin;
        this.frgIvProfilePicture = frgIvProfilePicture;
        this.frgIvTwitter = frgIvTwitter;
        this.frgTvMembercontactno = frgTvMembercontactno;
        this.frgTvMemberemail = frgTvMemberemail;
        this.frgTvMembername = frgTvMembername;
        this.frgViewChangepassword = frgViewChangepassword;
        this.llMembership = llMembership;
        this.vwMembership = vwMembership;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, the parent only provides layout parameters and the new root is not
     * added to it.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentProfileBinding>inflate(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the returned root has no layout parameters until the caller
     * attaches it.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentProfileBinding>inflate(inflater, R.layout.fragment_profile, null, false, bindingComponent);
    }
    public static FragmentProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The fragment_profile id is passed so the binding built matches that layout; the cast assumes
     * the view was inflated from it.
     */
    public static FragmentProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentProfileBinding)bind(bindingComponent, view, R.layout.fragment_profile);
    }
}
