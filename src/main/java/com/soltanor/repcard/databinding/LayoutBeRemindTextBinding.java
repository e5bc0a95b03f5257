/*
 * Entry points for a layout whose binding exposes only its root view. The inflate overloads build
 * the tree from layout_be_remind_text, with or without a parent. The bind overloads wrap a view
 * already inflated from that layout. The overloads without a component forward to the deprecated
 * ones with DataBindingUtil.getDefaultComponent(), so both paths end in the same library call.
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

/**
 * Data-binding base for layout_be_remind_text. It exposes no views besides the root.
 */
public abstract class LayoutBeRemindTextBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
     * passes 0.
     */
    protected LayoutBeRemindTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutBeRemindTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBeRemindTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutBeRemindTextBinding>inflateInternal(inflater, R.layout.layout_be_remind_text, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBeRemindTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBeRemindTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false returns a detached tree, and the caller attaches getRoot()
        // itself.
        return ViewDataBinding.<LayoutBeRemindTextBinding>inflateInternal(inflater, R.layout.layout_be_remind_text, null, false, component);
    }

    public static LayoutBeRemindTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBeRemindTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (LayoutBeRemindTextBinding)bind(component, view, R.layout.layout_be_remind_text);
    }
}
