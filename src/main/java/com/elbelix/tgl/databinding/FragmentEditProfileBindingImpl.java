/*
 * Binds the edit-profile layout's views to the typed fields of FragmentEditProfileBinding by
 * looking each one up through a fixed id-to-slot table. The public constructor has mapBindings
 * walk the view tree into a 12-slot array. The private constructor then casts each slot into the
 * superclass field it belongs to and registers this binding on the root. The layout binds no
 * variables or observed fields, so the dirty-flag cycle only records that a rebind is pending and
 * then clears it.
 */
package com.elbelix.tgl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.elbelix.tgl.R;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array that mapBindings fills;
        // slot 0 is kept for the root LinearLayout, so the looked-up ids take slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.act_tv_back, 1);
        sViewsWithIds.put(R.id.frg_iv_profile_picture, 2);
        sViewsWithIds.put(R.id.frg_tv_change_photo, 3);
        sViewsWithIds.put(R.id.frg_ed_name, 4);
        sViewsWithIds.put(R.id.frg_ed_contact, 5);
        sViewsWithIds.put(R.id.frg_ed_facebook, 6);
        sViewsWithIds.put(R.id.frg_ed_twitter, 7);
        sViewsWithIds.put(R.id.frg_ed_linkedin, 8);
        sViewsWithIds.put(R.id.frg_btn_link_facebook, 9);
        sViewsWithIds.put(R.id.login_button, 10);
        sViewsWithIds.put(R.id.frg_btn_save, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one past the highest slot in use (11): one slot for the root at 0 plus the eleven
        // views named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, which is alphabetical by
        // field name, not slot order; for example slot 9 becomes frgBtnLinkFacebook and slot 10
        // the LoginButton, which comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.login.widget.LoginButton) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root view carried from inflation before this binding registers itself
        // on the root with setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Reports every variable id as accepted without storing the value.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // There are no cases, so a field change never asks for a rebind.
        return false;
    }

}
