/*
 * Wires the views of the lounge detail screen into the fields of its parent binding and tracks
 * whether a rebind is pending. The static table gives each view id a slot in the array that
 * mapBindings fills from the inflated tree. The constructor casts those slots into the parent's
 * fields, keeps slot 0 as the root, tags the root and invalidates. One dirty-flag field, guarded
 * by this object's lock, links invalidateAll, hasPendingBindings and executeBindings: invalidating
 * sets it and executing clears it.
 */
package com.elbelix.tgl.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.elbelix.tgl.R;

public class ActivityLoungesDetailBindingImpl extends ActivityLoungesDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings is given null for them.
        sIncludes = null;
        // Slots run from 1 to 32 with no gaps and slot 0 is the root, so the array from
        // mapBindings needs 33 entries. A view added here needs that count raised and a matching
        // cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawer_main_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.act_tv_back, 3);
        sViewsWithIds.put(R.id.act_tv_title, 4);
        sViewsWithIds.put(R.id.act_scroll, 5);
        sViewsWithIds.put(R.id.slider, 6);
        sViewsWithIds.put(R.id.frg_ll_buttons, 7);
        sViewsWithIds.put(R.id.frg_iv_clublogo, 8);
        sViewsWithIds.put(R.id.frg_ll_map, 9);
        sViewsWithIds.put(R.id.act_fab_map, 10);
        sViewsWithIds.put(R.id.frg_tv_event_name, 11);
        sViewsWithIds.put(R.id.frg_tv_event_detailed_description, 12);
        sViewsWithIds.put(R.id.act_btn_lounge_menu, 13);
        sViewsWithIds.put(R.id.act_iv_menu_arrow, 14);
        sViewsWithIds.put(R.id.act_cv_spinner_menutable_list, 15);
        sViewsWithIds.put(R.id.act_tv_food, 16);
        sViewsWithIds.put(R.id.act_tv_bar, 17);
        sViewsWithIds.put(R.id.booking_layout_outer, 18);
        sViewsWithIds.put(R.id.booking_layout, 19);
        sViewsWithIds.put(R.id.act_tv_detail_type, 20);
        sViewsWithIds.put(R.id.act_cv_date, 21);
        sViewsWithIds.put(R.id.act_tv_date, 22);
        sViewsWithIds.put(R.id.act_cv_time, 23);
        sViewsWithIds.put(R.id.act_tv_time, 24);
        sViewsWithIds.put(R.id.act_cv_people, 25);
        sViewsWithIds.put(R.id.act_tv_people, 26);
        sViewsWithIds.put(R.id.act_iv_arrow, 27);
        sViewsWithIds.put(R.id.act_cv_spinner_table_list, 28);
        sViewsWithIds.put(R.id.act_rv_spinner_table_list, 29);
        sViewsWithIds.put(R.id.act_cv_btn_booknow, 30);
        sViewsWithIds.put(R.id.act_btn_booking, 31);
        sViewsWithIds.put(R.id.act_fab, 32);
    }
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    /**
     * Starts with every bit set and is overwritten by invalidateAll in the constructor; any
     * nonzero value means bindings are pending. It is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityLoungesDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an array of 33 entries, one per slot
        // in the table plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityLoungesDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view type in the layout, or a ClassCastException is
        // thrown. For example, act_btn_booking maps to 31 in the table, so bindings[31] is the
        // Button passed first, and act_fab maps to 32 and arrives as the speed-dial view. The 0 is
        // the count of observed local fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[13]
            , (android.support.v7.widget.CardView) bindings[30]
            , (android.support.v7.widget.CardView) bindings[21]
            , (android.support.v7.widget.CardView) bindings[25]
            , (android.support.v7.widget.CardView) bindings[15]
            , (android.support.v7.widget.CardView) bindings[28]
            , (android.support.v7.widget.CardView) bindings[23]
            , (tgldubai.com.fabbutton.FabSpeedDial) bindings[32]
            , (android.support.design.widget.FloatingActionButton) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[29]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.daimajia.slider.library.SliderLayout) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[2]
            );
        // Slot 0 holds the CoordinatorLayout root, kept in this class because the parent has no
        // field for it.
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the root view's tag now that mapping has finished.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, after all fields are assigned so
        // the pass can read them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A fixed nonzero value, so hasPendingBindings reports true until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released, so scheduling does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; once executeBindings has reset the field this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the abc variable is taken. Any other id returns false so the caller knows the
        // variable was not set.
        if (com.elbelix.tgl.BR.abc == variableId) {
            setAbc((com.elbelix.tgl.activity.LoungesDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAbc(@Nullable com.elbelix.tgl.activity.LoungesDetailActivity Abc) {
        // Only stores the reference. It neither sets a dirty flag nor requests a rebind.
        this.mAbc = Abc;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags in one locked step, so an invalidateAll that races with
            // this call is not lost and lands in the next pass. No view is updated from the copied
            // value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered in the constructor, so there is nothing observed and
        // every change report is declined.
        return false;
    }
}
