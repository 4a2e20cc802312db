/*
 * Binds the concierge service detail layout: it looks up the root layout and eight id-bearing
 * views once, hands them to the superclass fields, and keeps a dirty flag that the binding
 * framework polls. The layout has no variables or observed fields, so rebinding only clears the
 * flag.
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

public class ActivityConciergeServiceDetailBindingImpl extends ActivityConciergeServiceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.act_tv_back, 1);
        sViewsWithIds.put(R.id.activity_splash, 2);
        sViewsWithIds.put(R.id.act_tv_information_text, 3);
        sViewsWithIds.put(R.id.act_tv_get_intouch_text, 4);
        sViewsWithIds.put(R.id.act_ed_full_name, 5);
        sViewsWithIds.put(R.id.act_ed_email, 6);
        sViewsWithIds.put(R.id.act_ed_phone_number, 7);
        sViewsWithIds.put(R.id.act_btn_submit, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set, so bindings count as pending even before invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityConciergeServiceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityConciergeServiceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order of the superclass constructor's parameters, not slot order,
        // so each cast must match the view type in that slot.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first frame runs executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flag under the lock; with nothing bound there is no further work.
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
