/*
 * Exposes the cancel-purchase dialog's views as final fields, all set once by a subclass
 * constructor. They are a NestedScrollView, an EditText, a FrameLayout, an ImageView, a
 * RecyclerView and two TextView labels. The static inflate overloads converge on
 * DataBindingUtil.inflate with R.layout.fragment_cancel_purchase_dailog and pass the default
 * component when none is given. bind retrieves the binding for an already inflated root.
 */
package com.elbelix.tgl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbelix.tgl.R;

public abstract class FragmentCancelPurchaseDailogBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView actScroll;
    @NonNull
    public final EditText edReason;
    @NonNull
    public final FrameLayout flReason;
    @NonNull
    public final ImageView frgIvCancel;
    @NonNull
    public final TextView frgTvCancel;
    @NonNull
    public final RecyclerView rvReason;
    @NonNull
    public final TextView tvReason;

    /**
     * frgTvCancel and tvReason share a type, so a subclass that swaps them compiles yet binds the
     * wrong label.
     */
    protected FragmentCancelPurchaseDailogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , NestedScrollView actScroll, EditText edReason, FrameLayout flReason, ImageView frgIvCancel
        , TextView frgTvCancel, RecyclerView rvReason, TextView tvReason) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actScroll = actScroll;
        this.edReason = edReason;
        this.flReason = flReason;
        this.frgIvCancel = frgIvCancel;
        this.frgTvCancel = frgTvCancel;
        this.rvReason = rvReason;
        this.tvReason = tvReason;
    }

    @NonNull
    public static FragmentCancelPurchaseDailogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so it behaves like the four-argument overload called with
        // that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCancelPurchaseDailogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view later.
        return DataBindingUtil.<FragmentCancelPurchaseDailogBinding>inflate(inflater, R.layout.fragment_cancel_purchase_dailog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCancelPurchaseDailogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCancelPurchaseDailogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent at all, so the root gets no parent layout parameters.
        return DataBindingUtil.<FragmentCancelPurchaseDailogBinding>inflate(inflater, R.layout.fragment_cancel_purchase_dailog, null, false, bindingComponent);
    }
    public static FragmentCancelPurchaseDailogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCancelPurchaseDailogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of fragment_cancel_purchase_dailog for the lookup to yield this
        // type.
        return (FragmentCancelPurchaseDailogBinding)bind(bindingComponent, view, R.layout.fragment_cancel_purchase_dailog);
    }
}
