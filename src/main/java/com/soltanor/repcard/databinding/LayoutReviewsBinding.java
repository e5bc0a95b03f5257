/*
 * Gives typed entry points that turn the layout_reviews resource into a binding object, either by
 * inflating it or by wrapping a view that is already inflated. Each inflate and bind overload
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * overload that takes one, so only the deprecated overloads call into the library. The class holds
 * no views or variables, and the subclass supplies the refresh logic.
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
 * Data-binding base for layout_reviews. It exposes no views besides the root.
 */
public abstract class LayoutReviewsBinding extends ViewDataBinding {

    /**
     * _localFieldCount goes straight to ViewDataBinding. The subclass passes 0 because it watches
     * no observable fields.
     */
    protected LayoutReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies layout parameters, or none if root is null.
        return ViewDataBinding.<LayoutReviewsBinding>inflateInternal(inflater, R.layout.layout_reviews, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutReviewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutReviewsBinding>inflateInternal(inflater, R.layout.layout_reviews, null, false, component);
    }

    public static LayoutReviewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutReviewsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (LayoutReviewsBinding)bind(component, view, R.layout.layout_reviews);
    }
}
