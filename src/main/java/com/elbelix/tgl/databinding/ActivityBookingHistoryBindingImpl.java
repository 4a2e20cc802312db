/*
 * Binds activity_booking_history: it maps nine views by id, hands eight to the parent and keeps
 * the root CoordinatorLayout itself. It tags the root with this binding and marks itself dirty.
 * The BookingHistoryActivity variable is stored through setVariable or setAbc but is not applied
 * to any view. executeBindings only clears the dirty flags under the object's lock.
 */
package com.elbelix.tgl.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.elbelix.tgl.R;
import com.elbelix.tgl.activity.BookingHistoryActivity;

public class ActivityBookingHistoryBindingImpl extends ActivityBookingHistoryBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, so the eight ids take slots 1 to 8, giving the 9 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawer_main_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.act_tv_back, 3);
        sViewsWithIds.put(R.id.act_tv_title, 4);
        sViewsWithIds.put(R.id.act_tv_invitation, 5);
        sViewsWithIds.put(R.id.act_tl_booking_history, 6);
        sViewsWithIds.put(R.id.act_vp_booking_history, 7);
        sViewsWithIds.put(R.id.act_fab, 8);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityBookingHistoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBookingHistoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order, so the first, actFab, is
        // bindings[8] and the last, the toolbar, is bindings[2]. A view of another type in the
        // layout fails its cast.
        super(bindingComponent, root, 0
            , (tgldubai.com.fabbutton.FabSpeedDial) bindings[8]
            , (TabLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (ViewPager) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (Toolbar) bindings[2]
            );
        // The root here is a CoordinatorLayout, separate from the LinearLayout drawerMainLayout in
        // slot 1.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's tag before setRootTag records this binding against root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings, so the single bit 0x2
                // marks the whole binding for a rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.abc is the only accepted variable, and other ids return false. A value of the wrong
        // type throws ClassCastException; null passes.
        if (com.elbelix.tgl.BR.abc == variableId) {
            setAbc((BookingHistoryActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAbc(@Nullable BookingHistoryActivity Abc) {
        // Only assigns mAbc: no dirty bit is set and no rebind is requested.
        this.mAbc = Abc;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered with the parent, so nothing is observed and no change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the flags atomically, so an invalidateAll racing with this method
        // either lands before the reset or remains pending afterward.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
