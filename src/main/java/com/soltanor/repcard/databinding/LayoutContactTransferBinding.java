/*
 * Holds typed references to the ten views of the contact transfer layout and provides the static
 * entry points that inflate or bind it. Each inflate and bind overload without a component
 * forwards to the deprecated overload, passing DataBindingUtil's default component. That overload
 * asks ViewDataBinding to build the concrete binding for layout_contact_transfer. The view fields
 * are final and set once in the constructor, so they keep pointing at the same views for the
 * binding's life.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

/**
 * Declares no bindable variables, so subclasses only pass the located views through the
 * constructor.
 */
public abstract class LayoutContactTransferBinding extends ViewDataBinding {

    @NonNull
    public final ImageView clearSearch;

    @NonNull
    public final View dividerEnd;

    @NonNull
    public final EditText etSearchBox;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView listUsers;

    @NonNull
    public final TextView note;

    @NonNull
    public final ProgressBar progressLoader;

    @NonNull
    public final AppCompatButton save;

    @NonNull
    public final ConstraintLayout searchBlock;

    @NonNull
    public final TextView textShareTo;

    /**
     * _localFieldCount tells the base class how many observable fields it tracks. The views are
     * stored exactly as passed, so callers must supply them in this parameter order.
     */
    protected LayoutContactTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView clearSearch, View dividerEnd, EditText etSearchBox, ImageView ivClose,
                                           RecyclerView listUsers, TextView note, ProgressBar progressLoader,
                                           AppCompatButton save, ConstraintLayout searchBlock,
                                           TextView textShareTo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearSearch = clearSearch;
        this.dividerEnd = dividerEnd;
        this.etSearchBox = etSearchBox;
        this.ivClose = ivClose;
        this.listUsers = listUsers;
        this.note = note;
        this.progressLoader = progressLoader;
        this.save = save;
        this.searchBlock = searchBlock;
        this.textShareTo = textShareTo;
    }

    @NonNull
    public static LayoutContactTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Reads the default component when the call is made, so a component installed later
        // applies to later inflations.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutContactTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the inflated view, and attachToRoot true also adds the
        // view to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_contact_transfer, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutContactTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutContactTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view's layout params are not resolved until the caller adds it
        // to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_contact_transfer, null, false, component);
    }

    public static LayoutContactTransferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutContactTransferBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from layout_contact_transfer, because the
        // binding is looked up by that layout id.
        return (LayoutContactTransferBinding)bind(component, view, R.layout.layout_contact_transfer);
    }
}
