/*
 * Gives settings-row code typed access to an icon and a label, and creates or attaches bindings
 * for R.layout.item_settings. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and falls through to the deprecated form. That form calls
 * the library with this layout id. The library builds the concrete subclass, which passes the two
 * views into the protected constructor.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

/**
 * Data-binding base for item_settings. It exposes 2 views.
 */
public abstract class ItemSettingsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivLeftIcon;

    @NonNull
    public final TextView tvSettingsItem;

    /**
     * Stores the two views the subclass found in the layout; _localFieldCount goes to the base
     * constructor unchanged.
     */
    protected ItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivLeftIcon, TextView tvSettingsItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeftIcon = ivLeftIcon;
        this.tvSettingsItem = tvSettingsItem;
    }

    @NonNull
    public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root. With false, root only supplies layout
        // params.
        return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent, so the row is returned detached and without parent layout params.
        return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, null, false, component);
    }

    /**
     * The view must come from item_settings for the library to return this binding type.
     */
    public static ItemSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (ItemSettingsBinding)bind(component, view, R.layout.item_settings);
    }
}
