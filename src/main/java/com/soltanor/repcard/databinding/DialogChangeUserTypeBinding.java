/*
 * Turns the dialog_change_user_type layout into a typed binding that exposes two image views and
 * five text views as public fields. The binding only locates those views and sets no text or
 * listeners, so what each choice does is up to the code that holds the binding. The constructor
 * fills each field once, and the inflate and bind overloads all resolve to the same layout id.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

/**
 * Data-binding base for dialog_change_user_type. It exposes 7 views.
 */
public abstract class DialogChangeUserTypeBinding extends ViewDataBinding {

    /**
     * This binding sets no image and no click handling on either image view.
     */
    @NonNull
    public final AppCompatImageView ivAddAttachments;

    @NonNull
    public final AppCompatImageView ivAttachments;

    /**
     * None of the five text views gets a listener here; choosing among them is left to the holder
     * of the binding.
     */
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContact;

    @NonNull
    public final TextView tvCustomer;

    @NonNull
    public final TextView tvLead;

    @NonNull
    public final TextView tvRecruit;

    /**
     * The five TextView parameters share a type, so their order must match slots 3 to 7 of the
     * subclass exactly; a swap would still compile.
     */
    protected DialogChangeUserTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivAddAttachments, AppCompatImageView ivAttachments, TextView tvCancel, TextView tvContact, TextView tvCustomer, TextView tvLead, TextView tvRecruit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddAttachments = ivAddAttachments;
        this.ivAttachments = ivAttachments;
        this.tvCancel = tvCancel;
        this.tvContact = tvContact;
        this.tvCustomer = tvCustomer;
        this.tvLead = tvLead;
        this.tvRecruit = tvRecruit;
    }

    @NonNull
    public static DialogChangeUserTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component, then the four-argument overload supplies the layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChangeUserTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogChangeUserTypeBinding>inflateInternal(inflater, R.layout.dialog_change_user_type, root, attachToRoot, component);
    }

    @NonNull
    public static DialogChangeUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChangeUserTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogChangeUserTypeBinding>inflateInternal(inflater, R.layout.dialog_change_user_type, null, false, component);
    }

    public static DialogChangeUserTypeBinding bind(@NonNull View view) {
        // Binds an existing root view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChangeUserTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (DialogChangeUserTypeBinding)bind(component, view, R.layout.dialog_change_user_type);
    }
}
