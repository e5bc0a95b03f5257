/*
 * Turns the dialog_change_password layout into a typed binding that exposes seven views, three of
 * them EditText fields. Nothing in the binding reads, checks or changes those views; it only
 * locates them. The constructor fills the view fields once from the subclass's mapped slots, and
 * the inflate and bind overloads resolve to the same layout id.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.soltanor.repcard.R;

/**
 * Data-binding base for dialog_change_password. It exposes 7 views.
 */
public abstract class DialogChangePasswordBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView btnUpdatePassword;

    /**
     * This binding sets no checked state and no listener on the chip.
     */
    @NonNull
    public final Chip chipUppercase;

    /**
     * All three password fields are plain EditText views, and this binding never reads their text,
     * so any matching of new and confirmed values has to happen outside it.
     */
    @NonNull
    public final EditText etConfirmPassword;

    @NonNull
    public final EditText etCurrentPassword;

    @NonNull
    public final EditText etNewPassword;

    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * This binding never gives it text or changes its visibility.
     */
    @NonNull
    public final TextView tvError;

    /**
     * Parameter order must match the order of slots 1 to 7 that the subclass passes; the three
     * EditText arguments share a type, so a swap would still compile.
     */
    protected DialogChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView btnUpdatePassword, Chip chipUppercase, EditText etConfirmPassword, EditText etCurrentPassword, EditText etNewPassword, AppCompatImageView ivClose, TextView tvError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdatePassword = btnUpdatePassword;
        this.chipUppercase = chipUppercase;
        this.etConfirmPassword = etConfirmPassword;
        this.etCurrentPassword = etCurrentPassword;
        this.etNewPassword = etNewPassword;
        this.ivClose = ivClose;
        this.tvError = tvError;
    }

    @NonNull
    public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component before the layout id is supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogChangePasswordBinding>inflateInternal(inflater, R.layout.dialog_change_password, root, attachToRoot, component);
    }

    @NonNull
    public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller must add the root somewhere before it is shown.
        return ViewDataBinding.<DialogChangePasswordBinding>inflateInternal(inflater, R.layout.dialog_change_password, null, false, component);
    }

    public static DialogChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (DialogChangePasswordBinding)bind(component, view, R.layout.dialog_change_password);
    }
}
