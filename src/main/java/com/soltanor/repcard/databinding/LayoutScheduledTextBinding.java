/*
 * Gives typed access to an inflated layout_scheduled_text: the ivOption image view and one
 * ScheduleTextModel item to display. Callers create it through the inflate or bind overloads.
 * Those without a component argument fetch DataBindingUtil's default component and forward, so
 * only the deprecated overloads name the layout id. Setting the item goes through the abstract
 * setItem, whose subclass stores mItem and schedules a refresh, and getItem reads mItem back.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.customer.ScheduleTextModel;

/**
 * Data-binding base for layout_scheduled_text. It exposes 1 view and 1 variable. The setters are
 * abstract, so the subclass decides whether setting a variable refreshes any view.
 */
public abstract class LayoutScheduledTextBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the mapped view tree and never replaced.
     */
    @NonNull
    public final AppCompatImageView ivOption;

    /**
     * Written by setItem in the subclass, and null until an item is set.
     */
    @Bindable
    protected ScheduleTextModel mItem;

    protected LayoutScheduledTextBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOption = ivOption;
    }

    /**
     * An implementation has to store the value in mItem, or getItem will not return it.
     */
    public abstract void setItem(@Nullable ScheduleTextModel Item);

    @Nullable
    public ScheduleTextModel getItem() {
        return mItem;
    }

    @NonNull
    public static LayoutScheduledTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutScheduledTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutScheduledTextBinding>inflateInternal(inflater, R.layout.layout_scheduled_text, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutScheduledTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutScheduledTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false returns the layout unattached, for the caller to add to a parent.
        return ViewDataBinding.<LayoutScheduledTextBinding>inflateInternal(inflater, R.layout.layout_scheduled_text, null, false, component);
    }

    public static LayoutScheduledTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutScheduledTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (LayoutScheduledTextBinding)bind(component, view, R.layout.layout_scheduled_text);
    }
}
