/*
 * Declares the view handles and bindable fields for a selector row, which has a title TextView and
 * a divider View, plus factories that build the binding for the inflator_selector_list_item
 * layout. A concrete subclass implements setModel and setItemClickListener, storing the String
 * title and the click listener in mModel and mItemClickListener, and the getters read those fields
 * back. Each factory ends in ViewDataBinding with that same layout id, either inflating fresh
 * views or wrapping a root view that already exists.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class InflatorSelectorListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSelectorTitle;
    @NonNull
    public final View viewLine;
    @Bindable
    protected String mModel;
    @Bindable
    protected OnItemClickListener mItemClickListener;
    protected InflatorSelectorListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSelectorTitle, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSelectorTitle = tvSelectorTitle;
        this.viewLine = viewLine;
    }
    public abstract void setModel(@Nullable String Model);
    @Nullable
    public String getModel() {
        return mModel;
    }
    public abstract void setItemClickListener(@Nullable OnItemClickListener ItemClickListener);
    @Nullable
    public OnItemClickListener getItemClickListener() {
        return mItemClickListener;
    }
    @NonNull
    public static InflatorSelectorListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent, which is null unless one was set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflator_selector_list_item, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static InflatorSelectorListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InflatorSelectorListItemBinding>inflateInternal(inflater, R.layout.inflator_selector_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static InflatorSelectorListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inflator_selector_list_item, null, false, component)
     */
    @NonNull
    @Deprecated
    public static InflatorSelectorListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the row's root layout params are not applied
        // against a parent, and the caller must add the view itself.
        return ViewDataBinding.<InflatorSelectorListItemBinding>inflateInternal(inflater, R.layout.inflator_selector_list_item, null, false, component);
    }
    public static InflatorSelectorListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static InflatorSelectorListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type for this layout id, so the result is narrowed
        // here.
        return (InflatorSelectorListItemBinding)bind(component, view, R.layout.inflator_selector_list_item);
    }
}
