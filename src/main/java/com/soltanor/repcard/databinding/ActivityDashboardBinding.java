/*
 * Declares the bindable surface of the activity_dashboard layout: three final view references plus
 * index, model and itemClickListener variables whose setters are left abstract for a concrete
 * subclass. Every static inflate and bind overload routes through ViewDataBinding, either
 * inflateInternal or bind with the layout id, and the overloads without a component argument fill
 * in DataBindingUtil's default component. Each getter returns its protected field as last written,
 * which is the only link between setters and getters.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.soltanor.repcard.R;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class ActivityDashboardBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final BottomNavigationView navigation;

    @NonNull
    public final BottomNavigationView navigationOne;

    /**
     * Protected so a subclass's setters can write them; mIndex and mModel read as 0 and
     * mItemClickListener as null until something sets them.
     */
    @Bindable
    protected int mIndex;

    @Bindable
    protected int mModel;

    @Bindable
    protected OnItemClickListener mItemClickListener;

    /**
     * _localFieldCount goes to the superclass, which uses it for the number of observable fields
     * it tracks; the three views arrive already resolved from the layout.
     */
    protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container, BottomNavigationView navigation, BottomNavigationView navigationOne) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.navigation = navigation;
        this.navigationOne = navigationOne;
    }

    public abstract void setIndex(int Index);

    public int getIndex() {
        return mIndex;
    }

    public abstract void setModel(int Model);

    public int getModel() {
        return mModel;
    }

    public abstract void setItemClickListener(@Nullable OnItemClickListener ItemClickListener);

    @Nullable
    public OnItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload but with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attachment, so the caller must add the returned root to a view
        // hierarchy itself.
        return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
    }

    public static ActivityDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks ViewDataBinding for the binding of an already inflated view of this layout; the
        // cast narrows its general ViewDataBinding result to this type.
        return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
    }
}
