/*
 * Abstract binding that exposes the seven views of the turn-off-two-way-sync dialog layout as
 * public final fields. Every inflate overload ends in ViewDataBinding.inflateInternal and every
 * bind overload in the base bind, each with R.layout.dialog_turn_off_two_way_sync, and the result
 * is cast to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). DialogTurnOffTwoWaySyncBindingImpl finds the views and
 * passes them to the constructor.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class DialogTurnOffTwoWaySyncBinding extends ViewDataBinding {

    /**
     * Takes views already found by the subclass, in this parameter order, and stores them.
     * _localFieldCount is passed to the base unchanged.
     */
    protected DialogTurnOffTwoWaySyncBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, AppCompatTextView contentText,
                                          RelativeLayout destructive,
                                          AppCompatImageView icAlertTriangle,
                                          AppCompatImageView ivClose,
                                          RelativeLayout rlActions,
                                          AppCompatTextView titleText,
                                          AppCompatTextView tvTurnOff) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        // DialogTurnOffTwoWaySyncBindingImpl passes the layout root here, so destructive is the
        // whole dialog view.
        this.destructive = destructive;
        this.icAlertTriangle = icAlertTriangle;
        this.ivClose = ivClose;
        this.rlActions = rlActions;
        this.titleText = titleText;
        this.tvTurnOff = tvTurnOff;
    }

    public final AppCompatTextView contentText;

    public final RelativeLayout destructive;

    public final AppCompatImageView icAlertTriangle;

    public final AppCompatImageView ivClose;

    public final RelativeLayout rlActions;

    public final AppCompatTextView titleText;

    public final AppCompatTextView tvTurnOff;

    @NonNull
    public static DialogTurnOffTwoWaySyncBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTurnOffTwoWaySyncBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
        // root, when given, supplies the layout params, and attachToRoot decides whether the new
        // view is also added to it. The cast relies on the binding made for this layout id being
        // of this type.
        return (DialogTurnOffTwoWaySyncBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_turn_off_two_way_sync, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTurnOffTwoWaySyncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTurnOffTwoWaySyncBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the view comes back detached, with no layout
        // params taken from a parent.
        return (DialogTurnOffTwoWaySyncBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_turn_off_two_way_sync, null, false, component);
    }

    @Nullable
    public static DialogTurnOffTwoWaySyncBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static DialogTurnOffTwoWaySyncBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one. It is
        // annotated nullable, so callers should check the result.
        return (DialogTurnOffTwoWaySyncBinding)bind(component, view, R.layout.dialog_turn_off_two_way_sync);
    }
}
