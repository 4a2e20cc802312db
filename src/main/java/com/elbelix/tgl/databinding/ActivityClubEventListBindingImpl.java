/*
 * Concrete binding for the club event list screen that finds six id'd views under a
 * CoordinatorLayout root and hands them to the base class. The constructor fills a 7-slot array
 * with mapBindings, passes the views on, tags the root, and calls invalidateAll to set a dirty bit
 * and request a rebind. setVariable sends the abc id to setAbc, which only stores the activity.
 * executeBindings just clears the flags, and onFieldChange never reports a change.
 */
package com.elbelix.tgl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbelix.tgl.R;
import com.elbelix.tgl.activity.ClubEventListActivity;

import tgldubai.com.fabbutton.FabSpeedDial;

public class ActivityClubEventListBindingImpl extends ActivityClubEventListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 6, and slot 0 is kept for the root.
        sViewsWithIds.put(R.id.drawer_main_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.act_tv_back, 3);
        sViewsWithIds.put(R.id.act_tv_title, 4);
        sViewsWithIds.put(R.id.act_rv_clubs_event_list, 5);
        sViewsWithIds.put(R.id.act_fab, 6);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityClubEventListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root's slot 0 plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityClubEventListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slot numbers, so actFab (slot 6) comes
        // first and toolbar (slot 2) comes last.
        super(bindingComponent, root, 0
            , (FabSpeedDial) bindings[6]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[1]
            , (Toolbar) bindings[2]
            );
        // The layout's top view must be a CoordinatorLayout, or this cast fails.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings zeroes it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id BR.abc is accepted; other ids return false.
        if (com.elbelix.tgl.BR.abc == variableId) {
            setAbc((ClubEventListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAbc(@Nullable ClubEventListActivity abc) {
        // Only stores the reference, with no dirty bit and no rebind request, so no view changes
        // when the value is set.
        this.mAbc = abc;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and zeroed under one lock, so a later invalidateAll leaves its flag for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to report.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
