/*
 * Turns the dialog_arora_links layout into a typed binding that hands out its close image and its
 * RecyclerView as public fields. The inflate and bind overloads all resolve to the same layout id,
 * and the ones without a component use DataBindingUtil's default component. The constructor fills
 * the view fields once, and the subclass decides which inflated views go into them.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

/**
 * Data-binding base for dialog_arora_links. It exposes 2 views.
 */
public abstract class DialogAroraLinksBinding extends ViewDataBinding {

    /**
     * This binding sets no click listener on it, so any click handling has to be attached by
     * whoever holds the binding.
     */
    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * This binding sets no adapter on it, so it shows no rows until one is attached.
     */
    @NonNull
    public final RecyclerView recyclerProposalLinks;

    /**
     * The two views arrive already cast to their types from the subclass's mapped slots.
     */
    protected DialogAroraLinksBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivClose, RecyclerView recyclerProposalLinks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.recyclerProposalLinks = recyclerProposalLinks;
    }

    @NonNull
    public static DialogAroraLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAroraLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAroraLinksBinding>inflateInternal(inflater, R.layout.dialog_arora_links, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAroraLinksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAroraLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the root detached for the caller to add.
        return ViewDataBinding.<DialogAroraLinksBinding>inflateInternal(inflater, R.layout.dialog_arora_links, null, false, component);
    }

    public static DialogAroraLinksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAroraLinksBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (DialogAroraLinksBinding)bind(component, view, R.layout.dialog_arora_links);
    }
}
