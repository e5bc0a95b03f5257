/*
 * Gives typed access to the six views of layout_assign_user: an EditText with a clear icon, a
 * close icon, a RecyclerView, a ProgressBar and a save TextView. Callers get an instance through
 * inflate, which builds the view tree from the layout, or through bind, which wraps a view already
 * inflated from that layout. Both routes end in a library call that creates the concrete subclass,
 * and that subclass fills the final fields in its constructor. The overloads without a component
 * argument forward to the deprecated ones, passing DataBindingUtil.getDefaultComponent().
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

/**
 * Data-binding base for layout_assign_user. It exposes 6 views.
 */
public abstract class LayoutAssignUserBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView clearSearch;

    @NonNull
    public final EditText etSearchBox;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final RecyclerView listUsers;

    @NonNull
    public final ProgressBar progressLoader;

    @NonNull
    public final TextView save;

    /**
     * The subclass passes the views in this exact order. clearSearch and ivClose are both
     * AppCompatImageView, so swapping those two parameters would still compile but would wire each
     * field to the other view.
     */
    protected LayoutAssignUserBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView clearSearch, EditText etSearchBox, AppCompatImageView ivClose, RecyclerView listUsers, ProgressBar progressLoader, TextView save) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearSearch = clearSearch;
        this.etSearchBox = etSearchBox;
        this.ivClose = ivClose;
        this.listUsers = listUsers;
        this.progressLoader = progressLoader;
        this.save = save;
    }

    @NonNull
    public static LayoutAssignUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAssignUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters for the new tree and, only when attachToRoot is true,
        // becomes the parent the tree is added to.
        return ViewDataBinding.<LayoutAssignUserBinding>inflateInternal(inflater, R.layout.layout_assign_user, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutAssignUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAssignUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the tree comes back detached and the
        // caller must add getRoot() to a container itself.
        return ViewDataBinding.<LayoutAssignUserBinding>inflateInternal(inflater, R.layout.layout_assign_user, null, false, component);
    }

    public static LayoutAssignUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAssignUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (LayoutAssignUserBinding)bind(component, view, R.layout.layout_assign_user);
    }
}
