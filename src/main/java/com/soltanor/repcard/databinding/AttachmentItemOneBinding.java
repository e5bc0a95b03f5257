/*
 * Gives callers a typed handle on the attachment_item_one layout: the cvParent card, an
 * AttachmentItemData item and an Integer position. Each static inflate and bind method goes to the
 * library with this layout's id, and the short forms add the default component. The setters are
 * left to the subclass, which decides whether a new value changes any view. The getters return the
 * protected fields as last set, or null before any set.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.AttachmentItemData;

/**
 * Data-binding base for attachment_item_one. It exposes 1 view and 2 variables. The setters are
 * abstract, so the subclass decides whether setting a variable refreshes any view.
 */
public abstract class AttachmentItemOneBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvParent;

    @Bindable
    protected AttachmentItemData mItem;

    /**
     * A boxed Integer, so it may be null.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * The card arrives already found and cast by the subclass; _localFieldCount is the number of
     * observable fields the subclass watches.
     */
    protected AttachmentItemOneBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvParent = cvParent;
    }

    /**
     * Implemented by the subclass, which stores the item and decides what to refresh.
     */
    public abstract void setItem(@Nullable AttachmentItemData Item);

    @Nullable
    public AttachmentItemData getItem() {
        return mItem;
    }

    /**
     * Implemented by the subclass; nothing here requires the position to show in any view.
     */
    public abstract void setPosition(@Nullable Integer Position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @NonNull
    public static AttachmentItemOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AttachmentItemOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id lets the library choose the binding class; the result is cast to this
        // type.
        return ViewDataBinding.<AttachmentItemOneBinding>inflateInternal(inflater, R.layout.attachment_item_one, root, attachToRoot, component);
    }

    @NonNull
    public static AttachmentItemOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout parameters of a parent are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AttachmentItemOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form, with a null root and attachToRoot false.
        return ViewDataBinding.<AttachmentItemOneBinding>inflateInternal(inflater, R.layout.attachment_item_one, null, false, component);
    }

    public static AttachmentItemOneBinding bind(@NonNull View view) {
        // Same as the two-argument form, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentItemOneBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (AttachmentItemOneBinding)bind(component, view, R.layout.attachment_item_one);
    }
}
