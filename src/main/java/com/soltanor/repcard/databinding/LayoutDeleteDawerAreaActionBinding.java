/*
 * Declares the four views of the delete confirmation layout for a drawer area: no and yes buttons,
 * a content text and a trash image. It exposes inflate and bind factories for
 * R.layout.layout_delete_dawer_area_action. Overloads without a component take DataBindingUtil's
 * default one. inflateInternal builds the concrete binding, and bind wraps a view inflated from
 * this layout.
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
public abstract class LayoutDeleteDawerAreaActionBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnNo;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnYes;
    @NonNull
    public final android.widget.TextView contentDelete;
    @NonNull
    public final android.widget.ImageView imageTrash;

    /**
     * A subclass passes the views in this fixed order: no, yes, content, image. The two buttons
     * share a type, so swapping them would still compile but bind the wrong button.
     */
    protected LayoutDeleteDawerAreaActionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.button.MaterialButton btnNo,
        com.google.android.material.button.MaterialButton btnYes,
        android.widget.TextView contentDelete, android.widget.ImageView imageTrash) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.contentDelete = contentDelete;
        this.imageTrash = imageTrash;
    }

    /**
     * If attachToRoot is true, the inflated view is added to root. If false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static LayoutDeleteDawerAreaActionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDeleteDawerAreaActionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutDeleteDawerAreaActionBinding>inflateInternal(inflater, R.layout.layout_delete_dawer_area_action, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutDeleteDawerAreaActionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDeleteDawerAreaActionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller adds the root view to a container itself.
        return androidx.databinding.ViewDataBinding.<LayoutDeleteDawerAreaActionBinding>inflateInternal(inflater, R.layout.layout_delete_dawer_area_action, null, false, component);
    }
    @NonNull
    public static LayoutDeleteDawerAreaActionBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDeleteDawerAreaActionBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from this layout, since the result is cast to this binding
        // type.
        return (LayoutDeleteDawerAreaActionBinding)bind(component, view, R.layout.layout_delete_dawer_area_action);
    }
}
