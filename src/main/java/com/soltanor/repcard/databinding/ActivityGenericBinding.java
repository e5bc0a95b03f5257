/*
 * Declares typed, non-null references to the four indexed views of the activity_generic layout,
 * plus static factories that inflate that layout or bind an existing view tree to it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_generic and casts the result to this type. Overloads without a component fill
 * in DataBindingUtil.getDefaultComponent().
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class ActivityGenericBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout backRelative;
    @NonNull
    public final ImageView backView;
    @NonNull
    public final RelativeLayout topRelative;
    @NonNull
    public final TextView tvHeader;

    /**
     * Called by the concrete subclass with views it has already located; the fields are final, so
     * the view references never change afterwards.
     */
    protected ActivityGenericBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout backRelative, ImageView backView, RelativeLayout topRelative, TextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backRelative = backRelative;
        this.backView = backView;
        this.topRelative = topRelative;
        this.tvHeader = tvHeader;
    }

    @NonNull
    public static ActivityGenericBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ActivityGenericBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGenericBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityGenericBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_generic, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGenericBinding inflate(LayoutInflater inflater) {
        return ActivityGenericBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGenericBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityGenericBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_generic, null, false, component);
    }

    @NonNull
    public static ActivityGenericBinding bind(View view) {
        return ActivityGenericBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGenericBinding bind(View view, Object component) {
        return (ActivityGenericBinding) ViewDataBinding.bind(component, view, R.layout.activity_generic);
    }
}
