/*
 * Declares the views of the reminder text dialog layout as public final fields: an add button,
 * title and notes fields, a close icon, and date-time and header texts. Static entry points either
 * inflate that layout or bind a view already inflated from it. Each overload without a component
 * fills in DataBindingUtil's default component and passes it on. Every path therefore ends in
 * inflateInternal or the base bind with R.layout.layout_customer_reminder_text_dialog.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

/**
 * This class holds all view bindings inside the provided layout.
 * The views can be accessed using the variables declared as public final fields.
 */
@SuppressWarnings("unchecked")
public abstract class LayoutCustomerReminderTextDialogBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnAdd;
    @NonNull
    public final android.widget.EditText etInternalNotes;
    @NonNull
    public final android.widget.EditText etInternalTitle;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView textDateTime;
    @NonNull
    public final android.widget.TextView textHeader;

    /**
     * A subclass calls this with the views it found. The fields are set once here and never change
     * afterwards. _localFieldCount is passed straight to ViewDataBinding.
     */
    protected LayoutCustomerReminderTextDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.button.MaterialButton btnAdd,
        android.widget.EditText etInternalNotes, android.widget.EditText etInternalTitle,
        android.widget.ImageView ivClose, android.widget.TextView textDateTime,
        android.widget.TextView textHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.etInternalNotes = etInternalNotes;
        this.etInternalTitle = etInternalTitle;
        this.ivClose = ivClose;
        this.textDateTime = textDateTime;
        this.textHeader = textHeader;
    }

    @NonNull
    public static LayoutCustomerReminderTextDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component. If attachToRoot is true, the inflated view is
        // added to root. If false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCustomerReminderTextDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutCustomerReminderTextDialogBinding>inflateInternal(inflater, R.layout.layout_customer_reminder_text_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutCustomerReminderTextDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the overload above but with no parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCustomerReminderTextDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attaching, so the caller must add the returned root view to a
        // container itself.
        return androidx.databinding.ViewDataBinding.<LayoutCustomerReminderTextDialogBinding>inflateInternal(inflater, R.layout.layout_customer_reminder_text_dialog, null, false, component);
    }
    @NonNull
    public static LayoutCustomerReminderTextDialogBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCustomerReminderTextDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout, because bind returns
        // the binding that belongs to it.
        return (LayoutCustomerReminderTextDialogBinding)bind(component, view, R.layout.layout_customer_reminder_text_dialog);
    }
}
