/*
 * Abstract binding for the time slot dialog layout, exposing its slot list, time text, title text
 * and cancel image as final fields. Static helpers inflate the layout or bind an existing view,
 * with component-less overloads using DataBindingUtil's default.
 */
package com.elbelix.tgl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbelix.tgl.R;

public abstract class ActivityDialogTimeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView actRvTimeslots;
    @NonNull
    public final TextView actTvTime;
    @NonNull
    public final TextView actTvTitle;
    @NonNull
    public final ImageView frgIvCancel;

    /**
     * The four views arrive already looked up by the subclass; _localFieldCount sets how many
     * observed fields the base tracks.
     */
    protected ActivityDialogTimeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView actRvTimeslots, TextView actTvTime, TextView actTvTitle, ImageView frgIvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actRvTimeslots = actRvTimeslots;
        this.actTvTime = actTvTime;
        this.actTvTitle = actTvTitle;
        this.frgIvCancel = frgIvCancel;
    }

    @NonNull
    public static ActivityDialogTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the full inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDialogTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root gives layout params, and becomes the parent only if attachToRoot is true.
        return DataBindingUtil.<ActivityDialogTimeBinding>inflate(inflater, R.layout.activity_dialog_time, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDialogTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDialogTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the caller must place the returned root, for example as dialog content.
        return DataBindingUtil.<ActivityDialogTimeBinding>inflate(inflater, R.layout.activity_dialog_time, null, false, bindingComponent);
    }
    public static ActivityDialogTimeBinding bind(@NonNull View view) {
        // Uses the default component for a view inflated outside data binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDialogTimeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view comes from this layout.
        return (ActivityDialogTimeBinding)bind(bindingComponent, view, R.layout.activity_dialog_time);
    }
}
