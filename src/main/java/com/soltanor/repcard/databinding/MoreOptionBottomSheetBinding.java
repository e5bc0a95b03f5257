/*
 * Declares the typed entry points for more_option_bottom_sheet: two public view fields assigned
 * once in the constructor, and static inflate and bind factories. The overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those pass R.layout.more_option_bottom_sheet to ViewDataBinding, which picks the
 * binding for that layout id.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

/**
 * Data-binding base for more_option_bottom_sheet. It exposes 2 views.
 */
public abstract class MoreOptionBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView moreOptionRecycleView;

    @NonNull
    public final TextView moreOptionTextView;

    /**
     * _localFieldCount is forwarded to ViewDataBinding unchanged; the views arrive already cast
     * from the subclass's slot array.
     */
    protected MoreOptionBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView moreOptionRecycleView, TextView moreOptionTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreOptionRecycleView = moreOptionRecycleView;
        this.moreOptionTextView = moreOptionTextView;
    }

    @NonNull
    public static MoreOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoreOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params; with a null root, no parent params apply.
        return ViewDataBinding.<MoreOptionBottomSheetBinding>inflateInternal(inflater, R.layout.more_option_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static MoreOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoreOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached anywhere and the
        // caller must add it.
        return ViewDataBinding.<MoreOptionBottomSheetBinding>inflateInternal(inflater, R.layout.more_option_bottom_sheet, null, false, component);
    }

    public static MoreOptionBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MoreOptionBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (MoreOptionBottomSheetBinding)bind(component, view, R.layout.more_option_bottom_sheet);
    }
}
