/*
 * Holds typed references to the back label, title label and web view of the fragment_pdfopen
 * layout, so callers reach them without looking views up by id. The static inflate overloads
 * inflate that layout through DataBindingUtil, either against a given parent or standalone. The
 * bind overloads wrap a view already inflated from that layout. Every overload that takes no
 * component argument passes the default binding component. The constructor is protected and the
 * class is abstract, so instances always come from these factories as a concrete subclass.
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
import android.webkit.WebView;
import android.widget.TextView;

import com.elbelix.tgl.R;

public abstract class FragmentPdfopenBinding extends ViewDataBinding {
    /**
     * Each field is final and set once by the constructor, so a binding stays tied to the same
     * view objects for its whole life.
     */
    @NonNull
    public final TextView actTvBack;
    @NonNull
    public final TextView actTvTitle;
    @NonNull
    public final WebView frgPdfopenWvLoader;

    /**
     * _localFieldCount tells the base class how many observable fields it must watch; the three
     * views are stored exactly as the subclass passes them.
     */
    protected FragmentPdfopenBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView actTvBack, TextView actTvTitle, WebView frgPdfopenWvLoader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actTvBack = actTvBack;
        this.actTvTitle = actTvTitle;
        this.frgPdfopenWvLoader = frgPdfopenWvLoader;
    }

    @NonNull
    public static FragmentPdfopenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, the parent only supplies layout parameters and the inflated root is
     * not added to it.
     */
    @NonNull
    public static FragmentPdfopenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentPdfopenBinding>inflate(inflater, R.layout.fragment_pdfopen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPdfopenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The parent is null and attachToRoot is false, so the inflated view has no layout parameters
     * until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentPdfopenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentPdfopenBinding>inflate(inflater, R.layout.fragment_pdfopen, null, false, bindingComponent);
    }
    public static FragmentPdfopenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id is passed so the binding built for the view matches fragment_pdfopen; the cast
     * relies on the view having come from that layout.
     */
    public static FragmentPdfopenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentPdfopenBinding)bind(bindingComponent, view, R.layout.fragment_pdfopen);
    }
}
