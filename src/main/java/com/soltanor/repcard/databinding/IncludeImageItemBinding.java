/*
 * Exposes the nine id views of include_image_item as public final fields and offers the usual
 * inflate and bind entry points for that layout. The views come as card, image and text groups
 * named One, Two and Three. The subclass passes them to the constructor, which stores each one
 * once. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads that take one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

/**
 * Data-binding base for include_image_item. It exposes 9 views.
 */
public abstract class IncludeImageItemBinding extends ViewDataBinding {

    /**
     * Set once by the constructor; these fields cannot be pointed at other views afterwards.
     */
    @NonNull
    public final CardView cardImgOne;

    @NonNull
    public final CardView cardImgThree;

    @NonNull
    public final CardView cardImgTwo;

    @NonNull
    public final AppCompatImageView ivOne;

    @NonNull
    public final AppCompatImageView ivThree;

    @NonNull
    public final AppCompatImageView ivTwo;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvTwo;

    /**
     * The parameter order, cards then images then texts, each as One, Three, Two, follows the slot
     * order the subclass maps, so reordering here needs the same change there.
     */
    protected IncludeImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardImgOne, CardView cardImgThree, CardView cardImgTwo, AppCompatImageView ivOne, AppCompatImageView ivThree, AppCompatImageView ivTwo, TextView tvOne, TextView tvThree, TextView tvTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImgOne = cardImgOne;
        this.cardImgThree = cardImgThree;
        this.cardImgTwo = cardImgTwo;
        this.ivOne = ivOne;
        this.ivThree = ivThree;
        this.ivTwo = ivTwo;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }

    @NonNull
    public static IncludeImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.include_image_item through the library, which builds the view tree and
     * creates the binding class that fits it.
     */
    @NonNull
    @Deprecated
    public static IncludeImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeImageItemBinding>inflateInternal(inflater, R.layout.include_image_item, root, attachToRoot, component);
    }

    /**
     * No parent and no attach, so the caller must add the returned root to a hierarchy.
     */
    @NonNull
    public static IncludeImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeImageItemBinding>inflateInternal(inflater, R.layout.include_image_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from include_image_item, using the default component.
     */
    public static IncludeImageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeImageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (IncludeImageItemBinding)bind(component, view, R.layout.include_image_item);
    }
}
