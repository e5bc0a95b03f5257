/*
 * Turns the dialog_alert layout into a typed binding whose only view is the root. Every inflate
 * overload ends in inflateInternal with that layout id, and every bind overload ends in the
 * library's bind with the same id. The overloads without a component fill in DataBindingUtil's
 * default component.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

/**
 * Data-binding base for dialog_alert. It exposes no views besides the root.
 */
public abstract class DialogAlertBinding extends ViewDataBinding {

    /**
     * Passes the component, the root view and the local field count straight up; a subclass calls
     * this once the root is mapped.
     */
    protected DialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload, which supplies
        // the layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and never attaches, so the root gets no layout params from a parent and
        // the caller must add it to a window or view itself.
        return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, null, false, component);
    }

    public static DialogAlertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAlertBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (DialogAlertBinding)bind(component, view, R.layout.dialog_alert);
    }
}
