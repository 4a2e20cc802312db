/*
 * Wires the change-password layout's views to typed fields and tracks whether a rebind is pending.
 * The constructor finds each view listed in the static id table inside the inflated tree and
 * passes them to the superclass in its fixed argument order. It then tags the root and calls
 * invalidateAll, so the first rebind is scheduled. A rebind pass only reads and clears the dirty
 * flags, because this layout declares no variables and no observed fields.
 */
package com.elbelix.tgl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbelix.tgl.R;

public class ActivityChangepasswordBindingImpl extends ActivityChangepasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; the slots start at 1 because slot 0 is
     * kept for the layout root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.act_tv_back, 1);
        sViewsWithIds.put(R.id.activity_splash, 2);
        sViewsWithIds.put(R.id.act_tv_change_password, 3);
        sViewsWithIds.put(R.id.act_ed_old_password, 4);
        sViewsWithIds.put(R.id.act_ed_new_password, 5);
        sViewsWithIds.put(R.id.act_btn_save_changes, 6);
        sViewsWithIds.put(R.id.act_tv_dont_have_an_account, 7);
        sViewsWithIds.put(R.id.act_tv_sign_up, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityChangepasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 passed to mapBindings is the array size: slot 0 for the root plus the eight ids in
        // the table, in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChangepasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot the id was given in the static table, for example
        // bindings[6] is act_btn_save_changes, so renumbering the table without changing these
        // casts hands the wrong view to a field.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (EditText) bindings[5]
            , (EditText) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Every id is reported as set and the value is ignored, since this layout has no variables
        // to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the same lock as invalidateAll, so
            // hasPendingBindings returns false after this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields, so there is never a field change to act
        // on.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
