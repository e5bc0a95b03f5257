/*
 * Gives typed access to four views of an inflated map_maker_short_name_item: mainItem,
 * mapActionBackground, mapActionIcon and mapActionItem. The protected constructor receives them
 * from a subclass in a fixed order and stores them in final fields. The inflate and bind overloads
 * create that subclass or look it up. Overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which are the only
 * ones that name the layout id.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

/**
 * Data-binding base for map_maker_short_name_item. It exposes 4 views.
 */
public abstract class MapMakerShortNameItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout mainItem;

    @NonNull
    public final CardView mapActionBackground;

    @NonNull
    public final AppCompatImageView mapActionIcon;

    @NonNull
    public final TextView mapActionItem;

    /**
     * The parameters are stored as given, and the subclass decides which mapped view goes into
     * each one.
     */
    protected MapMakerShortNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout mainItem, CardView mapActionBackground, AppCompatImageView mapActionIcon, TextView mapActionItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainItem = mainItem;
        this.mapActionBackground = mapActionBackground;
        this.mapActionIcon = mapActionIcon;
        this.mapActionItem = mapActionItem;
    }

    @NonNull
    public static MapMakerShortNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapMakerShortNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the layout is added to root. With false, root only supplies
        // layout parameters, and a null root gives none.
        return ViewDataBinding.<MapMakerShortNameItemBinding>inflateInternal(inflater, R.layout.map_maker_short_name_item, root, attachToRoot, component);
    }

    @NonNull
    public static MapMakerShortNameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapMakerShortNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag return the layout detached, for the caller to
        // place.
        return ViewDataBinding.<MapMakerShortNameItemBinding>inflateInternal(inflater, R.layout.map_maker_short_name_item, null, false, component);
    }

    public static MapMakerShortNameItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapMakerShortNameItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (MapMakerShortNameItemBinding)bind(component, view, R.layout.map_maker_short_name_item);
    }
}
