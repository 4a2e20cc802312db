/*
 * Builds the payment binding. The runtime maps the inflated tree into four slots: the root
 * LinearLayout at slot 0 is reused as llRoot, and the three id-mapped views sit at slots 1 to 3.
 * The constructor then marks the binding dirty so that a first rebind is scheduled. The layout
 * declares no variables or observable fields, so executeBindings only resets the dirty flag.
 */
package com.elbelix.tgl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elbelix.tgl.R;

public class ActivityPaymentStripeBindingImpl extends ActivityPaymentStripeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the casts in the private constructor; card_multiline_widget
        // at slot 2 becomes cardMultilineWidget.
        sViewsWithIds.put(R.id.act_tv_back, 1);
        sViewsWithIds.put(R.id.card_multiline_widget, 2);
        sViewsWithIds.put(R.id.frg_tv_pay, 3);
    }

    private long mDirtyFlags = -1L;

    public ActivityPaymentStripeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 is the root slot plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentStripeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.stripe.android.view.CardMultilineWidget) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root is exposed as llRoot rather than held in a private field, so its mapping tag is
        // cleared through that field before setRootTag links root to this binding.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings zeroes it.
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
            // Read and reset under the lock that invalidateAll and hasPendingBindings also take.
            dirtyFlags = mDirtyFlags;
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
