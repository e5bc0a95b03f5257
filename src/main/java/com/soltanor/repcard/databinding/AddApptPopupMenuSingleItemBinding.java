/*
 * Gives callers a typed handle on a single account row: the clEmail container, the tvEmailText
 * label, an AccountPojo item and a Boolean selected flag. Each static inflate and bind method ends
 * in a library call with this layout's id, and the library picks the concrete class it returns.
 * The short forms add the default component from DataBindingUtil. The getters read the protected
 * fields directly, so they return whatever a setter last stored, or null before any set.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.data.AccountPojo;

/**
 * Data-binding base for add_appt_popup_menu_single_item. It exposes 2 views and 2 variables. The
 * setters are abstract, so the subclass decides whether setting a variable refreshes any view.
 */
public abstract class AddApptPopupMenuSingleItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clEmail;

    @NonNull
    public final AppCompatTextView tvEmailText;

    @Bindable
    protected AccountPojo mItem;

    /**
     * Boxed, so it may be null; how a null value is shown is left to the subclass.
     */
    @Bindable
    protected Boolean mSelected;

    /**
     * The views arrive already found and cast by the subclass; _localFieldCount is the number of
     * observable fields the subclass watches.
     */
    protected AddApptPopupMenuSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clEmail, AppCompatTextView tvEmailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEmail = clEmail;
        this.tvEmailText = tvEmailText;
    }

    /**
     * Implemented by the subclass, which decides whether the new value is pushed to the views.
     */
    public abstract void setItem(@Nullable AccountPojo Item);

    @Nullable
    public AccountPojo getItem() {
        return mItem;
    }

    public abstract void setSelected(@Nullable Boolean Selected);

    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    /**
     * Uses the default binding component; with attachToRoot true, the inflated view is added to
     * root as LayoutInflater would do.
     */
    @NonNull
    public static AddApptPopupMenuSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddApptPopupMenuSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id lets the library choose which binding class to build; the result is cast
        // to this type.
        return ViewDataBinding.<AddApptPopupMenuSingleItemBinding>inflateInternal(inflater, R.layout.add_appt_popup_menu_single_item, root, attachToRoot, component);
    }

    @NonNull
    public static AddApptPopupMenuSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout parameters of a parent are not applied to the
        // root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddApptPopupMenuSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form, with a null root and attachToRoot false.
        return ViewDataBinding.<AddApptPopupMenuSingleItemBinding>inflateInternal(inflater, R.layout.add_appt_popup_menu_single_item, null, false, component);
    }

    public static AddApptPopupMenuSingleItemBinding bind(@NonNull View view) {
        // Same as the two-argument form, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddApptPopupMenuSingleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (AddApptPopupMenuSingleItemBinding)bind(component, view, R.layout.add_appt_popup_menu_single_item);
    }
}
