/*
 * Holds typed references to the customer list and the map action item of the customer list
 * fragment layout. It also provides the static inflate and bind entry points for that layout. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads ask ViewDataBinding to build the concrete binding.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class LayoutCustomerListFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView listCustomers;

    @NonNull
    public final TextView mapActionItem;

    /**
     * _localFieldCount is passed on to the base class, and both views are stored as given and
     * never reassigned.
     */
    protected LayoutCustomerListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                RecyclerView listCustomers, TextView mapActionItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listCustomers = listCustomers;
        this.mapActionItem = mapActionItem;
    }

    @NonNull
    public static LayoutCustomerListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component when the call is made, not when the class loads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCustomerListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and attachToRoot true also adds the inflated view to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_customer_list_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCustomerListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCustomerListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_customer_list_fragment, null, false, component);
    }

    public static LayoutCustomerListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCustomerListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from layout_customer_list_fragment, whose layout
        // id selects the binding class.
        return (LayoutCustomerListFragmentBinding)bind(component, view, R.layout.layout_customer_list_fragment);
    }
}
