/*
 * Binds the notification pop-up layout. The public constructor has the data binding runtime walk
 * the inflated tree into a ten-slot array: slot 0 holds the root LinearLayout, and slots 1 to 9
 * hold the views whose ids appear in sViewsWithIds. The private constructor casts those views and
 * hands them up to the parent. It then calls invalidateAll, which marks the binding dirty and asks
 * for a rebind; executeBindings later clears the flags under the same lock that hasPendingBindings
 * reads. The only variable, abc, reaches setAbc through setVariable and is stored without
 * requesting a rebind.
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

public class ActivityNotificationPopUpBindingImpl extends ActivityNotificationPopUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and the slot numbers must agree
        // with the indexes cast in the private constructor; for example, frg_iv_approve goes to
        // slot 8 and is passed as the first ImageButton argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frg_btn_close, 1);
        sViewsWithIds.put(R.id.frg_tv_day, 2);
        sViewsWithIds.put(R.id.frg_tv_date, 3);
        sViewsWithIds.put(R.id.frg_tv_month, 4);
        sViewsWithIds.put(R.id.frg_tv_event_name, 5);
        sViewsWithIds.put(R.id.frg_tv_club_name, 6);
        sViewsWithIds.put(R.id.frg_tv_invited_by, 7);
        sViewsWithIds.put(R.id.frg_iv_approve, 8);
        sViewsWithIds.put(R.id.frg_iv_disapprove, 9);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set, and invalidateAll narrows it to a single bit during construction.
     */
    private long mDirtyFlags = -1L;

    public ActivityNotificationPopUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 covers the root at slot 0 plus the nine ids mapped to slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationPopUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which served to find the root while mapping; setRootTag then ties
        // root to this binding so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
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
        // Only the abc id is accepted; any other id returns false, so the caller learns this
        // layout has no such variable.
        if (com.elbelix.tgl.BR.abc == variableId) {
            setAbc((com.elbelix.tgl.activity.NotificationPopUpActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAbc(@Nullable com.elbelix.tgl.activity.NotificationPopUpActivity Abc) {
        this.mAbc = Abc;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed in one locked step, so an invalidateAll on another thread
            // either lands before and is consumed here, or lands after and stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since 0 is passed to super as the local field
        // count, so no change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

}
