/*
 * Exposes the exclusive-deals layout as typed fields: a submit Button, EditTexts for budget, name
 * and phone, and a cancel ImageView, along with static inflate and bind factories. Each factory
 * passes R.layout.fragment_exclusive_deals to DataBindingUtil. The factories without a
 * DataBindingComponent use DataBindingUtil.getDefaultComponent(). Subclasses look up the views and
 * hand them to the protected constructor, which stores them in final fields.
 */
package com.elbelix.tgl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.elbelix.tgl.R;

public abstract class FragmentExclusiveDealsBinding extends ViewDataBinding {
    @NonNull
    public final Button frgBtnSubmit;
    @NonNull
    public final EditText frgEdBudget;
    @NonNull
    public final EditText frgEdName;
    @NonNull
    public final EditText frgEdPhone;
    @NonNull
    public final ImageView frgIvCancel;

    /**
     * The view parameters are ordered alphabetically by field name, not by their place in the
     * layout, so subclasses must pass the submit button first and the cancel image last.
     */
    protected FragmentExclusiveDealsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button frgBtnSubmit, EditText frgEdBudget, EditText frgEdName, EditText frgEdPhone
        , ImageView frgIvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frgBtnSubmit = frgBtnSubmit;
        this.frgEdBudget = frgEdBudget;
        this.frgEdName = frgEdName;
        this.frgEdPhone = frgEdPhone;
        this.frgIvCancel = frgIvCancel;
    }

    @NonNull
    public static FragmentExclusiveDealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentExclusiveDealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes root and attachToRoot through unchanged, so attaching is up to the caller.
        return DataBindingUtil.<FragmentExclusiveDealsBinding>inflate(inflater, R.layout.fragment_exclusive_deals, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentExclusiveDealsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentExclusiveDealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach: the caller adds getRoot() to a container itself.
        return DataBindingUtil.<FragmentExclusiveDealsBinding>inflate(inflater, R.layout.fragment_exclusive_deals, null, false, bindingComponent);
    }
    public static FragmentExclusiveDealsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentExclusiveDealsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This is only valid for the root of a fragment_exclusive_deals layout, which the cast
        // assumes.
        return (FragmentExclusiveDealsBinding)bind(bindingComponent, view, R.layout.fragment_exclusive_deals);
    }
}
