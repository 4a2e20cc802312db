/*
 * Exposes the views of the activity_book_now screen as final, typed fields and carries one
 * bindable BookNowActivity reference, mAbc. A subclass supplies the views once, through the
 * protected constructor. The variable is written only through the abstract setAbc, which the
 * subclass implements, and read back through getAbc. The static inflate and bind overloads all go
 * through DataBindingUtil or ViewDataBinding with the activity_book_now layout id, and they cast
 * the result to this type.
 */
package com.elbelix.tgl.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbelix.tgl.activity.BookNowActivity;

public abstract class ActivityBookNowBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button actBtnBook;
    @NonNull
    public final com.elbelix.tgl.widget.CircleImageView actCivClubImage;
    @NonNull
    public final android.widget.TextView actTvBack;
    @NonNull
    public final android.widget.TextView actTvMinimumSpending;
    @NonNull
    public final android.widget.TextView actTvTitle;
    @NonNull
    public final android.widget.TextView actTvTypeCapacity;
    @NonNull
    public final android.widget.TextView actTvTypeOfTable;
    @NonNull
    public final android.widget.LinearLayout drawerMainLayout;
    @NonNull
    public final android.widget.Button frgBtnInviteByContact;
    @NonNull
    public final android.widget.Button frgBtnInviteByEmail;
    @NonNull
    public final android.widget.TextView frgTvEventDate;
    @NonNull
    public final android.widget.TextView frgTvEventName;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected BookNowActivity mAbc;
    /**
     * The view parameters come in alphabetical order of their names, not in layout order. A
     * subclass must therefore pass each view in the position of its matching field. Swapping two
     * TextViews would still compile, but each field would then point at the wrong widget.
     */
    protected ActivityBookNowBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button actBtnBook, com.elbelix.tgl.widget.CircleImageView actCivClubImage
        , android.widget.TextView actTvBack, android.widget.TextView actTvMinimumSpending
        , android.widget.TextView actTvTitle, android.widget.TextView actTvTypeCapacity
        , android.widget.TextView actTvTypeOfTable, android.widget.LinearLayout drawerMainLayout
        , android.widget.Button frgBtnInviteByContact, android.widget.Button frgBtnInviteByEmail
        , android.widget.TextView frgTvEventDate, android.widget.TextView frgTvEventName
        , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actBtnBook = actBtnBook;
        this.actCivClubImage = actCivClubImage;
        this.actTvBack = actTvBack;
        this.actTvMinimumSpending = actTvMinimumSpending;
        this.actTvTitle = actTvTitle;
        this.actTvTypeCapacity = actTvTypeCapacity;
        this.actTvTypeOfTable = actTvTypeOfTable;
        this.drawerMainLayout = drawerMainLayout;
        this.frgBtnInviteByContact = frgBtnInviteByContact;
        this.frgBtnInviteByEmail = frgBtnInviteByEmail;
        this.frgTvEventDate = frgTvEventDate;
        this.frgTvEventName = frgTvEventName;
        this.toolbar = toolbar;
    }
    /**
     * Declared abstract so that callers can assign the activity without knowing the concrete
     * binding class, which decides what storing it involves.
     */
    public abstract void setAbc(@Nullable BookNowActivity abc);
    @Nullable
    public BookNowActivity getAbc() {
        // Returns whatever setAbc last stored, or null if it was never called.
        return mAbc;
    }
    @NonNull
    public static ActivityBookNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless one has been
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBookNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent
        bindingComponent) {
        // When attachToRoot is true, the inflated hierarchy is added to root. The returned binding
        // still refers to the layout's own views.
        return (ActivityBookNowBinding)android.databinding.DataBindingUtil.<ActivityBookNowBinding>inflate(inflater, com.elbelix.tgl.R.layout.activity_book_now, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBookNowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBookNowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given and nothing is attached, so the caller has to add getRoot() to a
        // container.
        return (ActivityBookNowBinding)android.databinding.DataBindingUtil.<ActivityBookNowBinding>inflate(inflater, com.elbelix.tgl.R.layout.activity_book_now, null, false, bindingComponent);
    }
    public static ActivityBookNowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBookNowBinding bind(@NonNull View view,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is expected to be the root of an inflated activity_book_now hierarchy, because
        // this layout id selects the binding that is built for it.
        return (ActivityBookNowBinding)bind(bindingComponent, view, com.elbelix.tgl.R.layout.activity_book_now);
    }
}
