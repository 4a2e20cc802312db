/*
 * Concrete binding for the club-detail screen that finds the sixteen id'd views under a
 * CoordinatorLayout root and passes them to the base class. The constructor fills a 17-slot array
 * through mapBindings, hands the views over, tags the root and calls invalidateAll, which sets a
 * dirty bit and requests a rebind. setVariable routes the abc id to setAbc, which only stores the
 * activity. executeBindings clears the flags without touching any view, and onFieldChange reports
 * no change.
 */
package com.elbelix.tgl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;
import com.elbelix.tgl.R;
import com.elbelix.tgl.activity.ClubDetailActivity;

import tgldubai.com.fabbutton.FabSpeedDial;

public class ActivityClubDetailBindingImpl extends ActivityClubDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 16; slot 0 is kept for the root, which has no entry here.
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
        sViewsWithIds.put(R.id.act_tv_popular, 13);
        sViewsWithIds.put(R.id.act_tv_view_all, 14);
        sViewsWithIds.put(R.id.act_rv_clubs_event, 15);
        sViewsWithIds.put(R.id.act_fab, 16);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityClubDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root's slot 0 plus the sixteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityClubDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot numbers: actFab comes
        // first but lives in slot 16, and drawerMainLayout is in slot 1.
        super(bindingComponent, root, 0
            , (FabSpeedDial) bindings[16]
            , (FloatingActionButton) bindings[10]
            , (RecyclerView) bindings[15]
            , (NestedScrollView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (SliderLayout) bindings[6]
            , (Toolbar) bindings[2]
            );
        // Slot 0 is the layout root, so the layout's top view must be a CoordinatorLayout for this
        // cast to succeed.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it.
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
        // BR.abc is routed to setAbc. Any other id returns false, so the caller sees that
        // it was not accepted.
        if (com.elbelix.tgl.BR.abc == variableId) {
            setAbc((ClubDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAbc(@Nullable ClubDetailActivity abc) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so changing
        // the value updates no view.
        this.mAbc = abc;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen under one lock, so an invalidateAll that runs after this
            // point leaves its flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields registered, there is never a change to report.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
