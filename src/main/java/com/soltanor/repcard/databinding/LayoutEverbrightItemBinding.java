/*
 * Declares the item and position variables of the everbright item layout and the inflate and bind
 * entry points that create it. The variables live in protected fields marked @Bindable. The
 * getters read those fields directly, while writes go through the abstract setters so a subclass
 * can mark views dirty. Each inflate overload ends in inflateInternal with
 * R.layout.layout_everbright_item.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.EverBrightSites;

/**
 * Data-binding base for layout_everbright_item. It exposes no views besides the root and 2
 * variables. The setters are abstract, so the subclass decides whether setting a variable refreshes
 * any view.
 */
public abstract class LayoutEverbrightItemBinding extends ViewDataBinding {

    /**
     * Null until setItem runs; getItem returns it unchanged.
     */
    @Bindable
    protected EverBrightSites mItem;

    /**
     * Boxed, so it can be null, which is also its value before setPosition runs.
     */
    @Bindable
    protected Integer mPosition;

    protected LayoutEverbrightItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * An implementation needs to store the value in mItem, since getItem reads only that field.
     */
    public abstract void setItem(@Nullable EverBrightSites Item);

    @Nullable
    public EverBrightSites getItem() {
        return mItem;
    }

    /**
     * As with setItem, getPosition only sees what the implementation writes to mPosition.
     */
    public abstract void setPosition(@Nullable Integer Position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @NonNull
    public static LayoutEverbrightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutEverbrightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so this can only produce a binding for layout_everbright_item.
        return ViewDataBinding.<LayoutEverbrightItemBinding>inflateInternal(inflater, R.layout.layout_everbright_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutEverbrightItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutEverbrightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout params of the layout's root are not applied until the
        // caller adds the view to a parent.
        return ViewDataBinding.<LayoutEverbrightItemBinding>inflateInternal(inflater, R.layout.layout_everbright_item, null, false, component);
    }

    public static LayoutEverbrightItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutEverbrightItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (LayoutEverbrightItemBinding)bind(component, view, R.layout.layout_everbright_item);
    }
}
