/*
 * Fills the notification list binding's fields from the inflated views and keeps one lock-guarded
 * dirty flag for rebinds. The id table gives slots 1 to 9. Slot 0 is the CoordinatorLayout root,
 * held in a private field since the parent has none for it. The constructor casts and hands over
 * the views, tags the root and invalidates, and executeBindings later clears the flag without
 * updating any view.
 */
package com.elbelix.tgl.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.elbelix.tgl.R;

public class ActivityNotifiacationListBindingImpl extends ActivityNotifiacationListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, act_no_data_found is slot 7, so bindings[7] becomes the TextView passed as
        // actNoDataFound, second in the parent constructor call.
        sViewsWithIds.put(R.id.drawer_main_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.act_tv_back, 3);
        sViewsWithIds.put(R.id.act_tv_title, 4);
        sViewsWithIds.put(R.id.act_tv_name, 5);
        sViewsWithIds.put(R.id.act_tv_invitation, 6);
        sViewsWithIds.put(R.id.act_no_data_found, 7);
        sViewsWithIds.put(R.id.act_rv_notification_list, 8);
        sViewsWithIds.put(R.id.act_fab, 9);
    }
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    /**
     * Holds -1 until the constructor's invalidateAll sets 0x2; any nonzero value means pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityNotifiacationListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNotifiacationListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, so onFieldChange has nothing to handle; the
        // casts must match the layout's view types.
        super(bindingComponent, root, 0
            , (tgldubai.com.fabbutton.FabSpeedDial) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The rebind is requested outside the lock.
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
        // Only the abc variable is taken. Other ids are refused with false.
        if (com.elbelix.tgl.BR.abc == variableId) {
            setAbc((com.elbelix.tgl.activity.NotificationListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAbc(@Nullable com.elbelix.tgl.activity.NotificationListActivity Abc) {
        // Stores the reference only; no flag is set and no rebind is requested.
        this.mAbc = Abc;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and resets the flags in one locked step, so a concurrent invalidateAll
            // lands in the next pass.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
