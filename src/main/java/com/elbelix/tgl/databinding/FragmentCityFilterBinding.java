/*
 * Gives typed access to the city filter layout: a search field, two image views and a list. These
 * are fixed once by the constructor and read directly by callers. The static inflate overloads
 * create the layout through DataBindingUtil, either under a parent or standalone. The bind
 * overloads wrap a view that has already been inflated from the same layout. Overloads without a
 * component argument fall back to DataBindingUtil's default component, so every path ends in one
 * of two calls.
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
import android.widget.EditText;
import android.widget.ImageView;

import com.elbelix.tgl.R;

public abstract class FragmentCityFilterBinding extends ViewDataBinding {
    @NonNull
    public final EditText actEdSearch;
    @NonNull
    public final ImageView actIvDrawerMenu;
    @NonNull
    public final ImageView actIvLocation;
    @NonNull
    public final RecyclerView frgLvCity;

    /**
     * Only a subclass calls this, after it has located each view; _localFieldCount tells the base
     * class how many observable fields it must track.
     */
    protected FragmentCityFilterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText actEdSearch, ImageView actIvDrawerMenu, ImageView actIvLocation
        , RecyclerView frgLvCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actEdSearch = actEdSearch;
        this.actIvDrawerMenu = actIvDrawerMenu;
        this.actIvLocation = actIvLocation;
        this.frgLvCity = frgLvCity;
    }

    @NonNull
    public static FragmentCityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so that both parent-taking overloads share one
        // inflate path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new layout is added to root; with false, root only supplies
        // layout parameters; a null root supplies neither.
        return DataBindingUtil.<FragmentCityFilterBinding>inflate(inflater, R.layout.fragment_city_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCityFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the caller must attach the returned root view itself.
        return DataBindingUtil.<FragmentCityFilterBinding>inflate(inflater, R.layout.fragment_city_filter, null, false, bindingComponent);
    }
    public static FragmentCityFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCityFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The base-class lookup is keyed by layout id and returns the general binding type, hence
        // the cast; the view passed in must come from fragment_city_filter.
        return (FragmentCityFilterBinding)bind(bindingComponent, view, R.layout.fragment_city_filter);
    }
}
