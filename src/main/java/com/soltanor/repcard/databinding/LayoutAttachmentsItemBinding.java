/*
 * Base type for the attachment row layout. It holds one bindable ContactAttachment and the static
 * entry points that inflate the layout or bind an existing view to it. getItem returns the stored
 * field directly. Writes go through the abstract setItem, whose subclass stores the item, marks
 * the binding dirty and requests a rebind, so the row's views refresh later rather than inside the
 * setter.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.ContactAttachment;

/**
 * Data-binding base for layout_attachments_item. It exposes no views besides the root and 1
 * variable. The setters are abstract, so the subclass decides whether setting a variable refreshes
 * any view.
 */
public abstract class LayoutAttachmentsItemBinding extends ViewDataBinding {

    /**
     * Stays null until setItem is called. A null item is valid: the subclass then gives the title
     * and thumbnail null values and hides the selected mark.
     */
    @Bindable
    protected ContactAttachment mItem;

    /**
     * The subclass passes 0 for _localFieldCount because it observes no fields.
     */
    protected LayoutAttachmentsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable ContactAttachment Item);

    @Nullable
    public ContactAttachment getItem() {
        return mItem;
    }

    @NonNull
    public static LayoutAttachmentsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAttachmentsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutAttachmentsItemBinding>inflateInternal(inflater, R.layout.layout_attachments_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutAttachmentsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAttachmentsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the row comes back detached and the
        // caller adds getRoot() where it belongs.
        return ViewDataBinding.<LayoutAttachmentsItemBinding>inflateInternal(inflater, R.layout.layout_attachments_item, null, false, component);
    }

    public static LayoutAttachmentsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAttachmentsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (LayoutAttachmentsItemBinding)bind(component, view, R.layout.layout_attachments_item);
    }
}
