/*
 * Gives typed, fixed access to the close button and the people RecyclerView of the
 * activity_accepted_people_list layout. An instance comes either from one of the static inflate
 * overloads, which build the hierarchy, or from bind, which wraps a view that is already inflated.
 * Every path ends in DataBindingUtil or ViewDataBinding with this layout id, and the result is
 * cast to this type. A concrete subclass supplies the two views once, through the protected
 * constructor.
 */
package com.elbelix.tgl.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public abstract class ActivityAcceptedPeopleListBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final Button actBtnClose;
    @NonNull
    public final RecyclerView actRvMorePeopleList;
    /**
     * A subclass passes the views it located in the inflated hierarchy. Because the fields are
     * final, these references stay the same for the life of the binding.
     */
    protected ActivityAcceptedPeopleListBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button actBtnClose, RecyclerView actRvMorePeopleList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actBtnClose = actBtnClose;
        this.actRvMorePeopleList = actRvMorePeopleList;
    }
    @NonNull
    public static ActivityAcceptedPeopleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which can be null when none has been
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAcceptedPeopleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent
        bindingComponent) {
        return (ActivityAcceptedPeopleListBinding)android.databinding.DataBindingUtil.<ActivityAcceptedPeopleListBinding>inflate(inflater, com.elbelix.tgl.R.layout.activity_accepted_people_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAcceptedPeopleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAcceptedPeopleListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and attachToRoot false, so the caller must add
        // getRoot() to a container itself.
        return (ActivityAcceptedPeopleListBinding)android.databinding.DataBindingUtil.<ActivityAcceptedPeopleListBinding>inflate(inflater, com.elbelix.tgl.R.layout.activity_accepted_people_list, null, false, bindingComponent);
    }
    public static ActivityAcceptedPeopleListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcceptedPeopleListBinding bind(@NonNull View view,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id passed here decides which binding is built for the view, so the view is
        // expected to be the root of an activity_accepted_people_list hierarchy.
        return (ActivityAcceptedPeopleListBinding)bind(bindingComponent, view, com.elbelix.tgl.R.layout.activity_accepted_people_list);
    }
}
