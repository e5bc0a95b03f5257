/*
 * Declares view handles for a map action item layout: a ConstraintLayout container, a CardView
 * background, an ImageView icon, a TextView label and a plain View named selectedColor. The
 * protected constructor only stores the views a subclass supplies. The static inflate and bind
 * methods create the binding through ViewDataBinding with R.layout.map_maker_action_item, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class MapMakerActionItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout mainItem;

    @NonNull
    public final CardView mapActionBackground;

    @NonNull
    public final ImageView mapActionIcon;

    @NonNull
    public final TextView mapActionItem;

    /**
     * selectedColor is typed as a plain View, so only View methods such as setBackgroundColor or
     * setVisibility are available on it without a cast.
     */
    @NonNull
    public final View selectedColor;

    /**
     * The parameter order fixes which view each field receives, so a subclass that passes views by
     * position must follow it exactly.
     */
    protected MapMakerActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout mainItem, CardView mapActionBackground, ImageView mapActionIcon,
        TextView mapActionItem, View selectedColor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainItem = mainItem;
        this.mapActionBackground = mapActionBackground;
        this.mapActionIcon = mapActionIcon;
        this.mapActionItem = mapActionItem;
        this.selectedColor = selectedColor;
    }

    @NonNull
    public static MapMakerActionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MapMakerActionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.map_maker_action_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is detached and has no layout parameters from
     * a container.
     */
    @NonNull
    public static MapMakerActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MapMakerActionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MapMakerActionItemBinding>inflateInternal(inflater, R.layout.map_maker_action_item, null, false, component);
    }

    @NonNull
    public static MapMakerActionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing this layout's id selects the map_maker_action_item binding for a view that is
     * already inflated; the cast narrows the result to this type.
     */
    @Deprecated
    @NonNull
    public static MapMakerActionItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MapMakerActionItemBinding)bind(component, view, R.layout.map_maker_action_item);
    }
}
