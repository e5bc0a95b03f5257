/*
 * Gives typed access to five views of an inflated layout_scheduled_text_dialog: btnAdd,
 * etInternalNotes, ivClose, textDateTime and textHeader. The protected constructor receives them
 * from the subclass in a fixed order and stores them in final fields. The inflate and bind
 * overloads without a component argument fetch DataBindingUtil's default component and forward, so
 * the layout id appears only in the deprecated overloads that call the library.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

/**
 * Data-binding base for layout_scheduled_text_dialog. It exposes 5 views.
 */
public abstract class LayoutScheduledTextDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnAdd;

    /**
     * The only editable view in this binding. Because it is an EditText, text entered into it is
     * read through this field.
     */
    @NonNull
    public final EditText etInternalNotes;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final TextView textDateTime;

    @NonNull
    public final TextView textHeader;

    /**
     * The argument order must match the slots the subclass fills: btnAdd, etInternalNotes,
     * ivClose, textDateTime, textHeader. Swapping two TextView arguments would still compile but
     * would point the fields at the wrong views.
     */
    protected LayoutScheduledTextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAdd, EditText etInternalNotes, AppCompatImageView ivClose, TextView textDateTime, TextView textHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.etInternalNotes = etInternalNotes;
        this.ivClose = ivClose;
        this.textDateTime = textDateTime;
        this.textHeader = textHeader;
    }

    @NonNull
    public static LayoutScheduledTextDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutScheduledTextDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the layout is added to root. With false, root only supplies
        // layout parameters.
        return ViewDataBinding.<LayoutScheduledTextDialogBinding>inflateInternal(inflater, R.layout.layout_scheduled_text_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutScheduledTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutScheduledTextDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutScheduledTextDialogBinding>inflateInternal(inflater, R.layout.layout_scheduled_text_dialog, null, false, component);
    }

    public static LayoutScheduledTextDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutScheduledTextDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (LayoutScheduledTextDialogBinding)bind(component, view, R.layout.layout_scheduled_text_dialog);
    }
}
