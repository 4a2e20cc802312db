/*
 * Binds one CountryCode to a row layout: a root LinearLayout with two TextViews, one for the dial
 * code and one for the country name. Pending changes are kept as bits in mDirtyFlags. setCountry
 * and invalidateAll set bits and request a rebind. executeBindings later takes and clears the bits
 * under the lock and writes both texts. The constructor marks everything dirty, so the first
 * binding pass fills the texts.
 */
package com.elbelix.tgl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbelix.tgl.model.CountryCode;

public class RowCountryCodeBindingImpl extends RowCountryCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Holds the pending-change bits that executeBindings consumes; -1 sets every bit until
     * invalidateAll in the constructor replaces it.
     */
    private long mDirtyFlags = -1L;

    public RowCountryCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the root: index 0 is the root LinearLayout, and 1 and
        // 2 are the TextViews, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowCountryCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange has
        // nothing to report.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCode.setTag(null);
        this.tvCountryName.setTag(null);

        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: a pending country bit is replaced by the full-rebind bit,
            // which executeBindings treats the same because it tests both bits together (0x3).
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from setCountry or invalidateAll, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.country is taken. Any other id returns false, telling the caller the value
        // was not taken.
        if (com.elbelix.tgl.BR.country == variableId) {
            setCountry((CountryCode) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCountry(@Nullable CountryCode Country) {
        // Only the dirty bit is written under the lock. requestRebind schedules executeBindings
        // rather than running it now.
        this.mCountry = Country;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.elbelix.tgl.BR.country);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step means a setCountry during this pass sets a
            // fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CountryCode country = mCountry;
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String countryDialCode = null;
            java.lang.String countryName = null;
            boolean countryJavaLangObjectNull = false;


            // The flag is true when a country is present; a null country leaves both strings null,
            // so both views are blanked.
            countryJavaLangObjectNull = (country) != (null);
            if (countryJavaLangObjectNull) {


                countryDialCode = country.getDialCode();
                countryName = country.getName();
            }

            if ((dirtyFlags & 0x3L) != 0) {

                // For a country with dial code "+91" and name "India", tvCode shows +91 and
                // tvCountryName shows India.
                TextViewBindingAdapter.setText(this.tvCode, countryDialCode);
                TextViewBindingAdapter.setText(this.tvCountryName, countryName);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind here.
        return false;
    }
    /*flag mapping
        flag 0 (0x1L): country
        flag 1 (0x2L): null
    flag mapping end*/
}
