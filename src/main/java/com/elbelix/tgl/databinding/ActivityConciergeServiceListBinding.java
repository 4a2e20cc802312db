/*
 * Abstract binding for the concierge service list layout that exposes its next button, list and
 * back text as final fields and offers static ways to inflate the layout or bind an existing view.
 * Overloads without a component delegate to the default component from DataBindingUtil.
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
import android.widget.Button;
import android.widget.TextView;

import com.elbelix.tgl.R;

public abstract class ActivityConciergeServiceListBinding extends ViewDataBinding {
    @NonNull
    public final Button actBtnNext;
    @NonNull
    public final RecyclerView actRvConciergeServiceList;
    @NonNull
    public final TextView actTvBack;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the views arrive
     * already looked up.
     */
    protected ActivityConciergeServiceListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button actBtnNext, RecyclerView actRvConciergeServiceList, TextView actTvBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actBtnNext = actBtnNext;
        this.actRvConciergeServiceList = actRvConciergeServiceList;
        this.actTvBack = actTvBack;
    }

    @NonNull
    public static ActivityConciergeServiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConciergeServiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout params and, when attachToRoot is true, becomes the new view's
        // parent.
        return DataBindingUtil.<ActivityConciergeServiceListBinding>inflate(inflater, R.layout.activity_concierge_service_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityConciergeServiceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConciergeServiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller attaches the root view itself.
        return DataBindingUtil.<ActivityConciergeServiceListBinding>inflate(inflater, R.layout.activity_concierge_service_list, null, false, bindingComponent);
    }
    /**
     * For a view inflated outside data binding, such as one set by setContentView.
     */
    public static ActivityConciergeServiceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConciergeServiceListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view of this layout; the cast assumes the view came from this
        // layout id.
        return (ActivityConciergeServiceListBinding)bind(bindingComponent, view, R.layout.activity_concierge_service_list);
    }
}
