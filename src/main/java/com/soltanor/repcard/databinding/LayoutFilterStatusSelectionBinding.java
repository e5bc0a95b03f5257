package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

/**
 * Data-binding base for layout_filter_status_selection. It exposes 2 views.
 */
public abstract class LayoutFilterStatusSelectionBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearchBox;

    @NonNull
    public final RecyclerView listUsers;

    protected LayoutFilterStatusSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearchBox, RecyclerView listUsers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchBox = etSearchBox;
        this.listUsers = listUsers;
    }

    @NonNull
    public static LayoutFilterStatusSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFilterStatusSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutFilterStatusSelectionBinding>inflateInternal(inflater, R.layout.layout_filter_status_selection, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutFilterStatusSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFilterStatusSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutFilterStatusSelectionBinding>inflateInternal(inflater, R.layout.layout_filter_status_selection, null, false, component);
    }

    public static LayoutFilterStatusSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFilterStatusSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (LayoutFilterStatusSelectionBinding)bind(component, view, R.layout.layout_filter_status_selection);
    }
}
