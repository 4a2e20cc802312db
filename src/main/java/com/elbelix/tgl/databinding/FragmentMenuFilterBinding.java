/*
 * Declares the views of the menu filter layout that callers use: a search field, drawer and
 * location icons, a menu list and a card view. It also declares the static factories for
 * R.layout.fragment_menu_filter. Overloads without a component use DataBindingUtil's default one
 * and forward to the fuller overload. inflate creates a new tree through DataBindingUtil, while
 * bind attaches to a tree that already exists.
 */
package com.elbelix.tgl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.elbelix.tgl.R;

public abstract class FragmentMenuFilterBinding extends ViewDataBinding {
    @NonNull
    public final EditText actEdSearch;
    @NonNull
    public final ImageView actIvDrawerMenu;
    @NonNull
    public final ImageView actIvLocation;
    /**
     * A RecyclerView despite the lv in its name; callers need to give it a layout manager and
     * adapter.
     */
    @NonNull
    public final RecyclerView frgLvMenu;
    /**
     * The card's child views other than those listed here are not fields and must be found from
     * this view.
     */
    @NonNull
    public final CardView frgMenuFilterCardview;

    /**
     * Parameters are in field order. The subclass therefore passes slot 2, the search field,
     * first, even though the drawer icon holds slot 1.
     */
    protected FragmentMenuFilterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText actEdSearch, ImageView actIvDrawerMenu, ImageView actIvLocation, RecyclerView frgLvMenu
        , CardView frgMenuFilterCardview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actEdSearch = actEdSearch;
        this.actIvDrawerMenu = actIvDrawerMenu;
        this.actIvLocation = actIvLocation;
        this.frgLvMenu = frgLvMenu;
        this.frgMenuFilterCardview = frgMenuFilterCardview;
    }

    @NonNull
    public static FragmentMenuFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMenuFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Every inflate path ends here or in the detached form below, both keyed by
        // R.layout.fragment_menu_filter.
        return DataBindingUtil.<FragmentMenuFilterBinding>inflate(inflater, R.layout.fragment_menu_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMenuFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMenuFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false gives a tree with no layout parameters from a parent; the
        // caller adds the root wherever it is needed.
        return DataBindingUtil.<FragmentMenuFilterBinding>inflate(inflater, R.layout.fragment_menu_filter, null, false, bindingComponent);
    }
    public static FragmentMenuFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing tree; the view must have been inflated from the menu filter layout for the
     * cast to succeed.
     */
    public static FragmentMenuFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMenuFilterBinding)bind(bindingComponent, view, R.layout.fragment_menu_filter);
    }
}
