/*
 * Declares the binding for the terms and privacy layout, with two final view fields, a back label
 * and a WebView, set once by a subclass constructor. Callers get an instance through the static
 * inflate overloads or through bind. The inflate overloads all reach DataBindingUtil.inflate with
 * R.layout.activity_termsand_privacy and fall back to the default component. bind works on a view
 * already inflated from that layout.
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

public abstract class ActivityTermsandPrivacyBinding extends ViewDataBinding {
    @NonNull
    public final TextView actTvBack;
    @NonNull
    public final WebView webview;

    /**
     * The back label comes before the WebView, and subclasses must pass the views in that order.
     */
    protected ActivityTermsandPrivacyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView actTvBack, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actTvBack = actTvBack;
        this.webview = webview;
    }

    @NonNull
    public static ActivityTermsandPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component, so both inflate paths behave the same.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTermsandPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTermsandPrivacyBinding>inflate(inflater, R.layout.activity_termsand_privacy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTermsandPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTermsandPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and a false attach flag, so the root is created standalone.
        return DataBindingUtil.<ActivityTermsandPrivacyBinding>inflate(inflater, R.layout.activity_termsand_privacy, null, false, bindingComponent);
    }
    public static ActivityTermsandPrivacyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTermsandPrivacyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of activity_termsand_privacy for the lookup to yield this type.
        return (ActivityTermsandPrivacyBinding)bind(bindingComponent, view, R.layout.activity_termsand_privacy);
    }
}
