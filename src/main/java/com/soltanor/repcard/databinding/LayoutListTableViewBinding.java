/*
 * Abstract binding for a table layout built from two included child bindings, one for the first
 * column and one for the other columns, plus a NestedScrollView. It declares no data variables.
 * The static inflate and bind methods resolve R.layout.layout_list_table_view through
 * ViewDataBinding, using DataBindingUtil's default component when none is given. The returned
 * subclass wires up the child bindings.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class LayoutListTableViewBinding extends ViewDataBinding {
    /**
     * A child binding rather than a view. Its views are reached through its own fields or
     * getRoot().
     */
    @NonNull
    public final TableViewFirstColumnBinding firstColumn;
    @NonNull
    public final TableViewOtherColumnsBinding otherColumns;
    /**
     * This view has no binding tag and is looked up by its scroll_view id.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    protected LayoutListTableViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TableViewFirstColumnBinding firstColumn, TableViewOtherColumnsBinding otherColumns,
            androidx.core.widget.NestedScrollView scrollView) {
        // _localFieldCount is the number of observed objects. The subclass passes 2, one for each
        // child binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstColumn = firstColumn;
        this.otherColumns = otherColumns;
        this.scrollView = scrollView;
    }

    @NonNull
    public static LayoutListTableViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static LayoutListTableViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and may be null.
        return ViewDataBinding.<LayoutListTableViewBinding>inflateInternal(inflater, R.layout.layout_list_table_view, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutListTableViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static LayoutListTableViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the caller must add getRoot() to a view hierarchy.
        return ViewDataBinding.<LayoutListTableViewBinding>inflateInternal(inflater, R.layout.layout_list_table_view, null, false, component);
    }

    @NonNull
    public static LayoutListTableViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static LayoutListTableViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from this same layout, because the lookup uses its layout id.
        return (LayoutListTableViewBinding)bind(component, view, R.layout.layout_list_table_view);
    }
}
