/*
 * Turns the dialog_bottom_options layout into a typed binding that holds a header view, a list of
 * BottomOption items and a RecyclerListener. Callers store the two variables through the setters,
 * which the subclass implements with a scheduled rebind, and read them back with the getters. The
 * inflate and bind overloads all resolve to the same layout id and default the component when none
 * is given.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.data.BottomOption;
import com.soltanor.repcard.listener.RecyclerListener;

import java.util.ArrayList;

/**
 * Data-binding base for dialog_bottom_options. It exposes 1 view and 2 variables. The setters are
 * abstract, so the subclass decides whether setting a variable refreshes any view.
 */
public abstract class DialogBottomOptionsBinding extends ViewDataBinding {

    /**
     * Set once by the constructor; this binding never changes its text.
     */
    @NonNull
    public final AppCompatTextView header;

    /**
     * The list last given to setItems; null means the dialog shows no option rows.
     */
    @Bindable
    protected ArrayList<BottomOption> mItems;

    /**
     * The listener last given to setListener; it is handed to every row on the next rebind and may
     * be null.
     */
    @Bindable
    protected RecyclerListener mListener;

    protected DialogBottomOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
    }

    public abstract void setItems(@Nullable ArrayList<BottomOption> Items);

    @Nullable
    public ArrayList<BottomOption> getItems() {
        // Returns the stored reference, not a copy, so edits to the list show only after the next
        // rebind.
        return mItems;
    }

    public abstract void setListener(@Nullable RecyclerListener Listener);

    @Nullable
    public RecyclerListener getListener() {
        return mListener;
    }

    @NonNull
    public static DialogBottomOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBottomOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBottomOptionsBinding>inflateInternal(inflater, R.layout.dialog_bottom_options, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBottomOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBottomOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogBottomOptionsBinding>inflateInternal(inflater, R.layout.dialog_bottom_options, null, false, component);
    }

    /**
     * Binds an existing dialog_bottom_options root view using the default component.
     */
    public static DialogBottomOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBottomOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (DialogBottomOptionsBinding)bind(component, view, R.layout.dialog_bottom_options);
    }
}
