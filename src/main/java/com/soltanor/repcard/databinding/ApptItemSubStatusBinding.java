/*
 * Gives callers a typed handle on a sub-status chip layout: the apptSubStatusConst container and
 * an AppointmentCategoryStatus model. Every static factory ends in the library call with
 * R.layout.appt_item_sub_status, which decides the concrete class returned. The shorter forms add
 * the default component. setModel is left to the subclass, while getModel returns whatever was
 * last stored in mModel.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.appointment.AppointmentCategoryStatus;

/**
 * Data-binding base for appt_item_sub_status. It exposes 1 view and 1 variable. The setters are
 * abstract, so the subclass decides whether setting a variable refreshes any view.
 */
public abstract class ApptItemSubStatusBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout apptSubStatusConst;

    @Bindable
    protected AppointmentCategoryStatus mModel;

    /**
     * The container arrives already found and cast by the subclass; _localFieldCount is the number
     * of observable fields the subclass watches.
     */
    protected ApptItemSubStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout apptSubStatusConst) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apptSubStatusConst = apptSubStatusConst;
    }

    /**
     * Implemented by the subclass, which decides whether the new model reaches the views.
     */
    public abstract void setModel(@Nullable AppointmentCategoryStatus Model);

    @Nullable
    public AppointmentCategoryStatus getModel() {
        return mModel;
    }

    @NonNull
    public static ApptItemSubStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ApptItemSubStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id lets the library choose the binding class; the result is cast to this
        // type.
        return ViewDataBinding.<ApptItemSubStatusBinding>inflateInternal(inflater, R.layout.appt_item_sub_status, root, attachToRoot, component);
    }

    @NonNull
    public static ApptItemSubStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout parameters of a parent are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ApptItemSubStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form, with a null root and attachToRoot false.
        return ViewDataBinding.<ApptItemSubStatusBinding>inflateInternal(inflater, R.layout.appt_item_sub_status, null, false, component);
    }

    public static ApptItemSubStatusBinding bind(@NonNull View view) {
        // Same as the two-argument form, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ApptItemSubStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (ApptItemSubStatusBinding)bind(component, view, R.layout.appt_item_sub_status);
    }
}
