/*
 * Binds activity_book_now: it maps fourteen views by id, passes thirteen of them to the parent and
 * keeps the root LinearLayout itself. It then tags the root and marks itself dirty. The
 * BookNowActivity variable arrives through setVariable or setAbc and is kept in the parent's mAbc.
 * No view reads that variable, and executeBindings only swaps the dirty flags to zero under the
 * object's lock.
 */
package com.elbelix.tgl.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.elbelix.tgl.R;
import com.elbelix.tgl.activity.BookNowActivity;

public class ActivityBookNowBindingImpl extends ActivityBookNowBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the thirteen ids take slots 1 to 13, and mapBindings is asked for
        // 14 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawer_main_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.act_tv_back, 3);
        sViewsWithIds.put(R.id.act_tv_title, 4);
        sViewsWithIds.put(R.id.frg_tv_event_name, 5);
        sViewsWithIds.put(R.id.frg_tv_event_date, 6);
        sViewsWithIds.put(R.id.act_civ_club_image, 7);
        sViewsWithIds.put(R.id.act_tv_type_of_table, 8);
        sViewsWithIds.put(R.id.act_tv_type_capacity, 9);
        sViewsWithIds.put(R.id.act_tv_minimum_spending, 10);
        sViewsWithIds.put(R.id.act_btn_book, 11);
        sViewsWithIds.put(R.id.frg_btn_invite_by_email, 12);
        sViewsWithIds.put(R.id.frg_btn_invite_by_contact, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBookNowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBookNowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so the indices jump around. For
        // example, actBtnBook comes first and is bindings[11] because act_btn_book was put at 11,
        // while the toolbar comes last and is bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (com.elbelix.tgl.widget.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setTag(null) removes any tag on the root LinearLayout before setRootTag records this
        // binding against root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings only checks for a nonzero value, so setting the single bit
                // 0x2 is enough to report pending work.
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
        // BR.abc is the only accepted variable, and any other id returns false. A
        // non-BookNowActivity value throws ClassCastException; null is accepted.
        if (com.elbelix.tgl.BR.abc == variableId) {
            setAbc((BookNowActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAbc(@Nullable BookNowActivity Abc) {
        // Only stores the reference: no dirty bit is set and requestRebind is not called, so
        // hasPendingBindings is unaffected.
        this.mAbc = Abc;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was told there are 0 local fields, so nothing is observed and no change ever
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed under the lock, which makes a concurrent invalidateAll
        // either land before the reset or stay pending afterward.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
