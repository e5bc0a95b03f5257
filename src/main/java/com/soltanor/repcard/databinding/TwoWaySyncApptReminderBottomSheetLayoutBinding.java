/*
 * Gives typed access to the three views of the appointment reminder bottom sheet layout. The
 * inflate overloads build the view tree from
 * R.layout.two_way_sync_appt_reminder_bottom_sheet_layout, and the bind overloads wrap a tree
 * already inflated from it. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its counterpart that takes one, and that counterpart
 * makes the ViewDataBinding call returning the concrete binding.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

/**
 * Data-binding base for two_way_sync_appt_reminder_bottom_sheet_layout. It exposes 3 views.
 */
public abstract class TwoWaySyncApptReminderBottomSheetLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvReminderTime;

    @NonNull
    public final AppCompatTextView textButtonSave;

    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass passes its views in parameter order, and 0 for _localFieldCount, the number of
     * observed fields.
     */
    protected TwoWaySyncApptReminderBottomSheetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvReminderTime, AppCompatTextView textButtonSave, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvReminderTime = rvReminderTime;
        this.textButtonSave = textButtonSave;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static TwoWaySyncApptReminderBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TwoWaySyncApptReminderBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root and returns the binding made for this
        // layout id; with attachToRoot false, root only supplies layout parameters and the caller
        // adds the view.
        return ViewDataBinding.<TwoWaySyncApptReminderBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.two_way_sync_appt_reminder_bottom_sheet_layout, root, attachToRoot, component);
    }

    @NonNull
    public static TwoWaySyncApptReminderBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TwoWaySyncApptReminderBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root the tree comes back detached and without parent layout parameters.
        return ViewDataBinding.<TwoWaySyncApptReminderBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.two_way_sync_appt_reminder_bottom_sheet_layout, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from this layout instead of inflating a new one.
     */
    public static TwoWaySyncApptReminderBottomSheetLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TwoWaySyncApptReminderBottomSheetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (TwoWaySyncApptReminderBottomSheetLayoutBinding)bind(component, view, R.layout.two_way_sync_appt_reminder_bottom_sheet_layout);
    }
}
