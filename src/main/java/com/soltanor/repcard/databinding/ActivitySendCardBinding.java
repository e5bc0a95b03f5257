/*
 * Declares the typed fields for activity_send_card, a back image and a toolbar, and the static
 * ways to obtain a binding for that layout. Each inflate overload ends in inflateInternal with the
 * layout id, and the overloads without a component fill in DataBindingUtil's default one. bind
 * does the same for a view that is already inflated.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

/**
 * Data-binding base for activity_send_card. It exposes 2 views.
 */
public abstract class ActivitySendCardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The subclass passes the views already cast, ivBack first and toolbar second.
     */
    protected ActivitySendCardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySendCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless the app set one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySendCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySendCardBinding>inflateInternal(inflater, R.layout.activity_send_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySendCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySendCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, LayoutInflater drops the root's layout_ attributes; use the
        // three-argument overload when they matter.
        return ViewDataBinding.<ActivitySendCardBinding>inflateInternal(inflater, R.layout.activity_send_card, null, false, component);
    }

    public static ActivitySendCardBinding bind(@NonNull View view) {
        // The cast in the two-argument bind throws ClassCastException if a binding of another type
        // comes back for this view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySendCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (ActivitySendCardBinding)bind(component, view, R.layout.activity_send_card);
    }
}
