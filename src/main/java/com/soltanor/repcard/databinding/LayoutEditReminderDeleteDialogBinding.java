/*
 * Gives callers typed access to the cancel button and the two containers of the edit reminder
 * delete dialog. Instances come from inflate, which creates the view tree from
 * R.layout.layout_edit_reminder_delete_dialog, or from bind, which wraps a tree that is already
 * inflated. Both paths end in ViewDataBinding and return this abstract type. The constructor is
 * protected so that only a subclass that has located the three views can build it.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

/**
 * Data-binding base for layout_edit_reminder_delete_dialog. It exposes 3 views.
 */
public abstract class LayoutEditReminderDeleteDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final ConstraintLayout deleteLayout;

    @NonNull
    public final ConstraintLayout editLayout;

    protected LayoutEditReminderDeleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, ConstraintLayout deleteLayout, ConstraintLayout editLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.deleteLayout = deleteLayout;
        this.editLayout = editLayout;
    }

    @NonNull
    public static LayoutEditReminderDeleteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes to the deprecated overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutEditReminderDeleteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutEditReminderDeleteDialogBinding>inflateInternal(inflater, R.layout.layout_edit_reminder_delete_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutEditReminderDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutEditReminderDeleteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the three-argument form with a null parent and attachToRoot false, so the
        // caller decides where the view goes.
        return ViewDataBinding.<LayoutEditReminderDeleteDialogBinding>inflateInternal(inflater, R.layout.layout_edit_reminder_delete_dialog, null, false, component);
    }

    public static LayoutEditReminderDeleteDialogBinding bind(@NonNull View view) {
        // The default component is looked up on every call rather than kept.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutEditReminderDeleteDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (LayoutEditReminderDeleteDialogBinding)bind(component, view, R.layout.layout_edit_reminder_delete_dialog);
    }
}
