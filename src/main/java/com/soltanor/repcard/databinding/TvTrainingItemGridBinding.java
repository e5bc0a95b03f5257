/*
 * Declares the data-binding base for tv_training_item_grid, which holds eight final view
 * references and one bindable FolderItem. Subclasses are built by the library and pass the views
 * to the protected constructor. The static inflate and bind helpers all reach the library with
 * R.layout.tv_training_item_grid, and the versions without a component fill in
 * DataBindingUtil.getDefaultComponent(). The item is stored by the subclass through
 * setTrainingItem and read back with getTrainingItem.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.training.TrainingItemResponse;

/**
 * Data-binding base for tv_training_item_grid. It exposes 8 views and 1 variable. The setters are
 * abstract, so the subclass decides whether setting a variable refreshes any view.
 */
public abstract class TvTrainingItemGridBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView childRecyclerView;

    @NonNull
    public final LinearLayout dropDownLinear;

    @NonNull
    public final AppCompatImageView ivAttach;

    @NonNull
    public final AppCompatImageView ivPlay;

    @NonNull
    public final AppCompatImageView ivThumb;

    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final CardView parentCard;

    @NonNull
    public final TextView tvTitle;

    /**
     * Written only by the subclass's setTrainingItem; it is null until that is called.
     */
    @Bindable
    protected TrainingItemResponse.FolderItem mTrainingItem;

    /**
     * The view fields are final, so every reference is fixed here and cannot be swapped later.
     */
    protected TvTrainingItemGridBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView childRecyclerView, LinearLayout dropDownLinear, AppCompatImageView ivAttach, AppCompatImageView ivPlay, AppCompatImageView ivThumb, ConstraintLayout parent, CardView parentCard, TextView tvTitle) {
        // _localFieldCount tells the library how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.childRecyclerView = childRecyclerView;
        this.dropDownLinear = dropDownLinear;
        this.ivAttach = ivAttach;
        this.ivPlay = ivPlay;
        this.ivThumb = ivThumb;
        this.parent = parent;
        this.parentCard = parentCard;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass decides what storing the item triggers, such as marking dirty flags and
     * requesting a rebind.
     */
    public abstract void setTrainingItem(@Nullable TrainingItemResponse.FolderItem TrainingItem);

    @Nullable
    public TrainingItemResponse.FolderItem getTrainingItem() {
        // Returns whatever was last set, including null.
        return mTrainingItem;
    }

    @NonNull
    public static TvTrainingItemGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot false the parent is used for
        // layout params only and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TvTrainingItemGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TvTrainingItemGridBinding>inflateInternal(inflater, R.layout.tv_training_item_grid, root, attachToRoot, component);
    }

    @NonNull
    public static TvTrainingItemGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TvTrainingItemGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root stands alone and the caller must
        // attach it.
        return ViewDataBinding.<TvTrainingItemGridBinding>inflateInternal(inflater, R.layout.tv_training_item_grid, null, false, component);
    }

    public static TvTrainingItemGridBinding bind(@NonNull View view) {
        // Uses the default component and lets the library pick the binding for an already inflated
        // view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TvTrainingItemGridBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view.
        return (TvTrainingItemGridBinding)bind(component, view, R.layout.tv_training_item_grid);
    }
}
