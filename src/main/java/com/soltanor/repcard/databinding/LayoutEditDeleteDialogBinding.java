/*
 * Declares eleven views of the edit and delete dialog: a header, edit and delete rows each made of
 * a layout, an icon and a label, three separators and a cancel button. Static inflate and bind
 * factories reach R.layout.layout_edit_delete_dialog through inflateInternal or the base bind.
 * They supply DataBindingUtil's default component where the caller gives none. The class holds
 * views only, with no variables.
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
public abstract class LayoutEditDeleteDialogBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnCancel;
    /**
     * The delete and edit rows each come as a container, an icon and a label, declared as separate
     * fields.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout deleteLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout editLayout;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.ImageView ivEdit;
    /**
     * These are plain View fields, so only generic View methods are available on the three
     * separators.
     */
    @NonNull
    public final android.view.View separator1;
    @NonNull
    public final android.view.View separator2;
    @NonNull
    public final android.view.View separator3;
    @NonNull
    public final android.widget.TextView textHeader;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvEdit;

    /**
     * Arguments arrive in alphabetical field order, not in layout order. The Impl subclass takes
     * each one from its own slot of the bindings array; for example, btnCancel comes from slot 11.
     */
    protected LayoutEditDeleteDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnCancel,
        androidx.constraintlayout.widget.ConstraintLayout deleteLayout,
        androidx.constraintlayout.widget.ConstraintLayout editLayout,
        android.widget.ImageView ivDelete, android.widget.ImageView ivEdit,
        android.view.View separator1, android.view.View separator2, android.view.View separator3,
        android.widget.TextView textHeader, android.widget.TextView tvDelete,
        android.widget.TextView tvEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.deleteLayout = deleteLayout;
        this.editLayout = editLayout;
        this.ivDelete = ivDelete;
        this.ivEdit = ivEdit;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.textHeader = textHeader;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
    }

    @NonNull
    public static LayoutEditDeleteDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the view is added to root. If false, root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEditDeleteDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutEditDeleteDialogBinding>inflateInternal(inflater, R.layout.layout_edit_delete_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutEditDeleteDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEditDeleteDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the caller attaches the returned root.
        return androidx.databinding.ViewDataBinding.<LayoutEditDeleteDialogBinding>inflateInternal(inflater, R.layout.layout_edit_delete_dialog, null, false, component);
    }
    @NonNull
    public static LayoutEditDeleteDialogBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEditDeleteDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view from this layout, because the result is cast to this binding.
        return (LayoutEditDeleteDialogBinding)bind(component, view, R.layout.layout_edit_delete_dialog);
    }
}
