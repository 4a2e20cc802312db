/*
 * Concrete binding for fragment_profile, a layout with no variables or expressions. The
 * constructor runs mapBindings once over the inflated tree, filling a sixteen-slot array in which
 * slot 0 is the root LinearLayout and slots 1 to 15 are the views listed in sViewsWithIds. It then
 * hands those slots to the parent constructor. mDirtyFlags is shared by invalidateAll,
 * hasPendingBindings and executeBindings under the object's lock. Because nothing is bound, a
 * rebind only clears that flag.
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

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.act_tv_back, 1);
        sViewsWithIds.put(R.id.act_tv_title, 2);
        sViewsWithIds.put(R.id.frg_iv_profile_picture, 3);
        sViewsWithIds.put(R.id.frg_tv_membername, 4);
        sViewsWithIds.put(R.id.frg_tv_memberemail, 5);
        sViewsWithIds.put(R.id.frg_tv_membercontactno, 6);
        sViewsWithIds.put(R.id.frg_iv_facebook, 7);
        sViewsWithIds.put(R.id.frg_iv_twitter, 8);
        sViewsWithIds.put(R.id.frg_iv_linkedin, 9);
        sViewsWithIds.put(R.id.frg_btn_editprofile, 10);
        sViewsWithIds.put(R.id.ll_membership, 11);
        sViewsWithIds.put(R.id.vw_membership, 12);
        sViewsWithIds.put(R.id.frg_btn_changepassword, 13);
        sViewsWithIds.put(R.id.frg_view_changepassword, 14);
        sViewsWithIds.put(R.id.frg_btn_logout, 15);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus the fifteen mapped ids; slot 15, the logout button, needs all
        // sixteen.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of numeric order to match the parent's alphabetical parameters: among
        // the buttons it takes 13 for change password, 10 for edit profile and 15 for logout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after every field is set, so the scheduled rebind never meets a partly built
        // binding.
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
        // No variables exist in this layout, yet every id is reported as accepted.
        boolean variableSet = true;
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
        return false;
    }

}
