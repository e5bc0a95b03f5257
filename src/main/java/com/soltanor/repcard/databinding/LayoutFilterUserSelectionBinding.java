package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

/**
 * Data-binding base for layout_filter_user_selection. It exposes 3 views.
 */
public abstract class LayoutFilterUserSelectionBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearchBox;

    @NonNull
    public final TextView headerUsers;

    @NonNull
    public final RecyclerView listUsers;

    protected LayoutFilterUserSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearchBox, TextView headerUsers, RecyclerView listUsers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchBox = etSearchBox;
        this.headerUsers = headerUsers;
        this.listUsers = listUsers;
    }

    @NonNull
    public static LayoutFilterUserSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFilterUserSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutFilterUserSelectionBinding>inflateInternal(inflater, R.layout.layout_filter_user_selection, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutFilterUserSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFilterUserSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutFilterUserSelectionBinding>inflateInternal(inflater, R.layout.layout_filter_user_selection, null, false, component);
    }

    public static LayoutFilterUserSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFilterUserSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (LayoutFilterUserSelectionBinding)bind(component, view, R.layout.layout_filter_user_selection);
    }
}
