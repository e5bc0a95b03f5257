/*
 * Declares the typed fields for activity_scanner, a button and a barcode scanner view, and the
 * static ways to obtain a binding for that layout. Each inflate overload ends in inflateInternal
 * with the layout id, and the overloads without a component fill in the default one from
 * DataBindingUtil. bind does the same for a view that is already inflated.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.soltanor.repcard.R;

/**
 * Data-binding base for activity_scanner. It exposes 2 views.
 */
public abstract class ActivityScannerBinding extends ViewDataBinding {

    @NonNull
    public final Button btnShowMyqr;

    @NonNull
    public final DecoratedBarcodeView zxingBarcodeScanner;

    /**
     * The views arrive already cast, so the subclass passes them in this order, button first.
     */
    protected ActivityScannerBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnShowMyqr, DecoratedBarcodeView zxingBarcodeScanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShowMyqr = btnShowMyqr;
        this.zxingBarcodeScanner = zxingBarcodeScanner;
    }

    @NonNull
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless the app set one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, LayoutInflater drops the root's layout_ attributes; use the overload
        // with a ViewGroup when they matter.
        return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, null, false, component);
    }

    public static ActivityScannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (ActivityScannerBinding)bind(component, view, R.layout.activity_scanner);
    }
}
