/*
 * Concrete login binding. The static id table gives each of sixteen views a slot, and mapBindings
 * collects them into a 17-entry array with the root LinearLayout at slot 0. The constructor then
 * passes them to ActivityLoginBinding in its parameter order. The single variable, abc, is routed
 * through setVariable to setAbc, which only stores it. executeBindings applies nothing to the
 * views and just clears the dirty flags.
 */
package com.elbelix.tgl.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.elbelix.tgl.R;
import com.elbelix.tgl.activity.LoginActivity;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order below, not the constructor's parameter order.
        sViewsWithIds.put(R.id.act_tv_back, 1);
        sViewsWithIds.put(R.id.act_tv_skip, 2);
        sViewsWithIds.put(R.id.activity_splash, 3);
        sViewsWithIds.put(R.id.act_iv_logo, 4);
        sViewsWithIds.put(R.id.act_ed_email, 5);
        sViewsWithIds.put(R.id.act_ed_pass, 6);
        sViewsWithIds.put(R.id.act_tv_forget_password, 7);
        sViewsWithIds.put(R.id.act_btn_login, 8);
        sViewsWithIds.put(R.id.act_rl_login_with_fb, 9);
        sViewsWithIds.put(R.id.act_iv_facebook_icon, 10);
        sViewsWithIds.put(R.id.act_tv_login_with_fb, 11);
        sViewsWithIds.put(R.id.picture, 12);
        sViewsWithIds.put(R.id.login_button, 13);
        sViewsWithIds.put(R.id.act_tv_dont_have_an_account, 14);
        sViewsWithIds.put(R.id.act_tv_sign_up, 15);
        sViewsWithIds.put(R.id.act_tv_terms_and_services, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the sixteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast chooses its slot by id; for example, actBtnLogin comes from slot 8
        // (act_btn_login) and actTvBack from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (com.facebook.login.widget.LoginButton) bindings[13]
            , (com.facebook.login.widget.ProfilePictureView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the root's binding tag and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // runs.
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
        // Only the BR.abc id is accepted. The cast throws ClassCastException for an object that is
        // not a LoginActivity, while null passes through. Any other id returns false.
        if (com.elbelix.tgl.BR.abc == variableId) {
            setAbc((com.elbelix.tgl.activity.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAbc(@Nullable LoginActivity Abc) {
        // Stores the reference without touching mDirtyFlags or calling requestRebind, so setting
        // it schedules no rebind.
        this.mAbc = Abc;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock shared with invalidateAll and
        // hasPendingBindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
