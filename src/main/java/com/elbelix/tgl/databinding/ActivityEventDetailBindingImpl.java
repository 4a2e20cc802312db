/*
 * Concrete binding for the event detail layout. It tells ViewDataBinding which view ids to
 * collect, casts the collected views into the parent's fields and tracks whether a rebind is
 * pending. Construction maps the layout into a 36-slot array and passes the slots to the parent
 * constructor. It then tags the root and calls invalidateAll, which marks the binding dirty and
 * requests a rebind. executeBindings later zeroes the dirty flags under the same lock that
 * invalidateAll and hasPendingBindings use, and setting the abc variable only stores the activity
 * reference.
 */
package com.elbelix.tgl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.elbelix.tgl.R;
import com.elbelix.tgl.activity.EventDetailActivity;

public class ActivityEventDetailBindingImpl extends ActivityEventDetailBinding  {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the layout root, so
        // numbering starts at 1, and the 35 entries plus the root make the 36 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer_main_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.act_tv_back, 3);
        sViewsWithIds.put(R.id.act_tv_title, 4);
        sViewsWithIds.put(R.id.act_scroll, 5);
        sViewsWithIds.put(R.id.frg_iv_event_image, 6);
        sViewsWithIds.put(R.id.frg_ll_buttons, 7);
        sViewsWithIds.put(R.id.act_btn_exclusive_deals, 8);
        sViewsWithIds.put(R.id.act_ll_notification, 9);
        sViewsWithIds.put(R.id.frg_iv_approve, 10);
        sViewsWithIds.put(R.id.frg_iv_disapprove, 11);
        sViewsWithIds.put(R.id.act_fab_map, 12);
        sViewsWithIds.put(R.id.frg_tv_event_name, 13);
        sViewsWithIds.put(R.id.frg_tv_event_date, 14);
        sViewsWithIds.put(R.id.frg_tv_event_place, 15);
        sViewsWithIds.put(R.id.frg_tv_event_detailed_description, 16);
        sViewsWithIds.put(R.id.frg_tv_age, 17);
        sViewsWithIds.put(R.id.frg_tv_music_type, 18);
        sViewsWithIds.put(R.id.frg_tv_dress_code, 19);
        sViewsWithIds.put(R.id.act_cv_spinner, 20);
        sViewsWithIds.put(R.id.act_spinner_table, 21);
        sViewsWithIds.put(R.id.act_image_arrow, 22);
        sViewsWithIds.put(R.id.act_cv_spinner_table_list, 23);
        sViewsWithIds.put(R.id.act_rv_spinner_table_list, 24);
        sViewsWithIds.put(R.id.frg_tv_seats_avalible, 25);
        sViewsWithIds.put(R.id.act_ll_table_detail, 26);
        sViewsWithIds.put(R.id.act_tv_type_of_table, 27);
        sViewsWithIds.put(R.id.act_tv_type_capacity, 28);
        sViewsWithIds.put(R.id.act_tv_minimum_spending, 29);
        sViewsWithIds.put(R.id.frg_iv_table_image, 30);
        sViewsWithIds.put(R.id.act_cv_btn_booknow, 31);
        sViewsWithIds.put(R.id.act_event_book_now, 32);
        sViewsWithIds.put(R.id.act_cv_btn_invite_friends, 33);
        sViewsWithIds.put(R.id.act_event_invite_friends, 34);
        sViewsWithIds.put(R.id.act_fab, 35);
    }

    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Pending-change bits, guarded by the lock on this. They start at -1, invalidateAll in the
     * constructor sets them to 0x2, and executeBindings sets them back to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityEventDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots: slot 0 for the root plus slots 1 to 35 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityEventDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts one slot to the type of the matching parent parameter; for example,
        // slot 8, registered for act_btn_exclusive_deals, becomes actBtnExclusiveDeals. A slot
        // holding a view of another type throws ClassCastException here. The 0 passed first means
        // no observable fields are tracked, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.support.v7.widget.CardView) bindings[31]
            , (android.support.v7.widget.CardView) bindings[33]
            , (android.support.v7.widget.CardView) bindings[20]
            , (android.support.v7.widget.CardView) bindings[23]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[34]
            , (tgldubai.com.fabbutton.FabSpeedDial) bindings[35]
            , (android.support.design.widget.FloatingActionButton) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (android.support.v7.widget.RecyclerView) bindings[24]
            , (android.support.v4.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.support.v7.widget.Toolbar) bindings[2]
            );
        // The root comes from slot 0, outside the id map, and is typed as a CoordinatorLayout.
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag, and setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so a new binding reports pending
        // work until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets. Any nonzero value makes hasPendingBindings
                // return true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the lock, so it sees writes made by invalidateAll and
        // executeBindings on other threads.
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
            // Only BR.abc is handled. Any other id returns false, so the caller knows the
            // value was not applied. A non-null value that is not an EventDetailActivity throws
            // ClassCastException.
            if (com.elbelix.tgl.BR.abc == variableId) {
                setAbc((EventDetailActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the reference only. It sets no dirty flag and requests no rebind.
     */
    public void setAbc(@Nullable EventDetailActivity Abc) {
        this.mAbc = Abc;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock makes hasPendingBindings return false until
        // invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0. No case
        // matches, and every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

}
