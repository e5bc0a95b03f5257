/*
 * Gives callers a typed handle on the attachment_item layout: the cvParent card and the ivDelete
 * icon as public views, plus an AttachmentItemData item and an Integer position as bindable
 * values. Each static inflate and bind method goes to the library with this layout's id, and the
 * short forms add the default component. The setters are declared here and implemented by the
 * subclass. The getters return the protected fields as last set, or null at first.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.AttachmentItemData;

/**
 * Data-binding base for attachment_item. It exposes 2 views and 2 variables. The setters are
 * abstract, so the subclass decides whether setting a variable refreshes any view.
 */
public abstract class AttachmentItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvParent;

    /**
     * Exposed to callers; no code here sets a listener on it.
     */
    @NonNull
    public final AppCompatImageView ivDelete;

    @Bindable
    protected AttachmentItemData mItem;

    /**
     * A boxed Integer, so it may be null.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * The views arrive already found and cast by the subclass; _localFieldCount is the number of
     * observable fields the subclass watches.
     */
    protected AttachmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvParent, AppCompatImageView ivDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvParent = cvParent;
        this.ivDelete = ivDelete;
    }

    public abstract void setItem(@Nullable AttachmentItemData Item);

    @Nullable
    public AttachmentItemData getItem() {
        return mItem;
    }

    /**
     * Implemented by the subclass, which decides whether the position reaches any view.
     */
    public abstract void setPosition(@Nullable Integer Position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @NonNull
    public static AttachmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AttachmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id lets the library choose the binding class; the result is cast to this
        // type.
        return ViewDataBinding.<AttachmentItemBinding>inflateInternal(inflater, R.layout.attachment_item, root, attachToRoot, component);
    }

    @NonNull
    public static AttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout parameters of a parent are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AttachmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form, with a null root and attachToRoot false.
        return ViewDataBinding.<AttachmentItemBinding>inflateInternal(inflater, R.layout.attachment_item, null, false, component);
    }

    public static AttachmentItemBinding bind(@NonNull View view) {
        // Same as the two-argument form, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (AttachmentItemBinding)bind(component, view, R.layout.attachment_item);
    }
}
