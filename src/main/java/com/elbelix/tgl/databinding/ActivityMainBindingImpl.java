/*
 * Maps the ten views of the main screen into the fields of its parent binding and tracks pending
 * rebinds with one lock-guarded flag. The id table assigns slots 1 to 9. Slot 0 is the root
 * CoordinatorLayout, which here fills the parent's actClMain field rather than a private one.
 * invalidateAll sets the flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.elbelix.tgl.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.elbelix.tgl.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 plus the root at 0 make 10, the size given to mapBindings below.
        sViewsWithIds.put(R.id.drawer_main_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.act_iv_drawer_menu, 3);
        sViewsWithIds.put(R.id.act_ed_search, 4);
        sViewsWithIds.put(R.id.act_iv_location, 5);
        sViewsWithIds.put(R.id.act_home_tl, 6);
        sViewsWithIds.put(R.id.act_home_vp, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.act_fab, 9);
    }
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, act_home_vp is given slot 7, so bindings[7] becomes the ViewPager passed as
        // actHomeVp.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor: bindings[0] goes to actClMain,
        // bindings[4] to actEdSearch, and so on. A view of another type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[4]
            , (tgldubai.com.fabbutton.FabSpeedDial) bindings[9]
            , (android.support.design.widget.TabLayout) bindings[6]
            , (android.support.v4.view.ViewPager) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[2]
            );
        // actClMain is the root itself, so this clears the root's tag before setRootTag records
        // the binding on it.
        this.actClMain.setTag(null);
        setRootTag(root);
        // The flag is set and the first rebind requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id BR.abc is accepted. Any other id returns false.
        if (com.elbelix.tgl.BR.abc == variableId) {
            setAbc((com.elbelix.tgl.activity.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAbc(@Nullable com.elbelix.tgl.activity.MainActivity Abc) {
        // Stores the reference only, with no flag change and no rebind request.
        this.mAbc = Abc;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under one lock, so an invalidation during this call is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no local fields (count 0), so every change report is
        // declined.
        return false;
    }
}
