/*
 * Exposes the six views of the contact_section_header_view layout as final fields: a root
 * ConstraintLayout, a header row with a title, an action icon and action text, and a RecyclerView.
 * Static factories inflate or bind the layout through the data binding runtime. No bindable
 * variables are declared, so callers fill these views directly.
 */
package com.soltanor.repcard.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class ContactSectionHeaderViewBinding extends ViewDataBinding {

    public final ConstraintLayout clParent;
    @NonNull
    public final AppCompatImageView ivAction;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final RelativeLayout rlHeader;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvSectionTitle;

    /**
     * Keeps the views the subclass has already located; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected ContactSectionHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clParent, AppCompatImageView ivAction, RecyclerView mRecyclerView
        , RelativeLayout rlHeader, TextView tvAction, TextView tvSectionTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clParent = clParent;
        this.ivAction = ivAction;
        this.mRecyclerView = mRecyclerView;
        this.rlHeader = rlHeader;
        this.tvAction = tvAction;
        this.tvSectionTitle = tvSectionTitle;
    }

    public static
    @NonNull
    ContactSectionHeaderViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static
    @NonNull
    ContactSectionHeaderViewBinding inflate(
        @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated view
        // is added to it.
        return androidx.databinding.ViewDataBinding.<ContactSectionHeaderViewBinding>inflateInternal(inflater, R.layout.contact_section_header_view, root, attachToRoot, component);
    }

    public static
    @NonNull
    ContactSectionHeaderViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static
    @NonNull
    ContactSectionHeaderViewBinding inflate(
        @NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container.
        return androidx.databinding.ViewDataBinding.<ContactSectionHeaderViewBinding>inflateInternal(inflater, R.layout.contact_section_header_view, null, false, component);
    }

    public static
    @NonNull
    ContactSectionHeaderViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static
    @NonNull
    ContactSectionHeaderViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects a view that was inflated from this same layout.
        return (ContactSectionHeaderViewBinding) bind(component, view, R.layout.contact_section_header_view);
    }
}
