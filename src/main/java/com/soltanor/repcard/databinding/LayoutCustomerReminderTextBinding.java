/*
 * Binds one customer reminder row through six view fields and two bindable variables: the reminder
 * item and its position. The setters are abstract, so the concrete binding decides how a new value
 * marks the row dirty and triggers a rebind. The getters return the last stored value, which is
 * null until a setter has run. The static inflate and bind overloads all resolve to
 * layout_customer_reminder_text, and the overloads without a component use DataBindingUtil's
 * default.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.customerReminder.CustomerReminderData;

public abstract class LayoutCustomerReminderTextBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout contentView;

    @NonNull
    public final ImageView ivOption;

    @NonNull
    public final TextView textDate;

    @NonNull
    public final TextView textScheduleText;

    @NonNull
    public final TextView textTime;

    @Bindable
    protected CustomerReminderData mItem;

    /**
     * Declared as Integer rather than int, so it can be null before a row position is assigned.
     */
    @Bindable
    protected Integer mPosition;

    protected LayoutCustomerReminderTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                ConstraintLayout contentLayout, ConstraintLayout contentView, ImageView ivOption,
                                                TextView textDate, TextView textScheduleText, TextView textTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.contentView = contentView;
        this.ivOption = ivOption;
        this.textDate = textDate;
        this.textScheduleText = textScheduleText;
        this.textTime = textTime;
    }

    /**
     * The concrete class stores the item and schedules a rebind. Null is accepted.
     */
    public abstract void setItem(@Nullable CustomerReminderData item);

    @Nullable
    public CustomerReminderData getItem() {
        // Returns the last value passed to setItem, or null if setItem has not been called.
        return mItem;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        // Returns the last value passed to setPosition, or null if none has been set.
        return mPosition;
    }

    @NonNull
    public static LayoutCustomerReminderTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCustomerReminderTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and attachToRoot true also adds the inflated row to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_customer_reminder_text, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCustomerReminderTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCustomerReminderTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row's layout params apply only once a container adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_customer_reminder_text, null, false, component);
    }

    public static LayoutCustomerReminderTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCustomerReminderTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from layout_customer_reminder_text.
        return (LayoutCustomerReminderTextBinding)bind(component, view, R.layout.layout_customer_reminder_text);
    }
}
