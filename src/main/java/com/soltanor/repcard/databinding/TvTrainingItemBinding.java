/*
 * Declares the eleven views of the training item row and its one variable, a nullable training
 * folder item, along with static ways to inflate R.layout.tv_training_item or bind a view already
 * inflated from it. The deprecated overloads take an explicit binding component, and the others
 * pass DataBindingUtil's default one. The subclass supplies the views in the constructor's
 * parameter order and implements setTrainingItem; getTrainingItem returns the last value stored.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.training.TrainingItemResponse;

/**
 * Only tvTitle, ivThumb and ivPlay receive values from the subclass; the drop-down, child list,
 * count and card views are located and exposed but not bound.
 */
public abstract class TvTrainingItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout childLinear;

  /**
   * Nothing here gives this RecyclerView an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView childRecyclerView;

  @NonNull
  public final LinearLayout dropDownLinear;

  @NonNull
  public final RelativeLayout imageRelative;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final CardView parentCard;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass reads its type and title; type 1 shows ivPlay, and the item itself goes to the
   * thumbnail adapter.
   */
  @Bindable
  protected TrainingItemResponse.FolderItem mTrainingItem;

  /**
   * Parameters are in alphabetical order of field name, and the subclass casts its bindings slots
   * in exactly this order.
   */
  protected TvTrainingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout childLinear, RecyclerView childRecyclerView, LinearLayout dropDownLinear,
      RelativeLayout imageRelative, ImageView ivDropDown, ImageView ivPlay, ImageView ivThumb,
      ConstraintLayout parent, CardView parentCard, TextView tvCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childLinear = childLinear;
    this.childRecyclerView = childRecyclerView;
    this.dropDownLinear = dropDownLinear;
    this.imageRelative = imageRelative;
    this.ivDropDown = ivDropDown;
    this.ivPlay = ivPlay;
    this.ivThumb = ivThumb;
    this.parent = parent;
    this.parentCard = parentCard;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which also sets a dirty bit and schedules a rebind.
   */
  public abstract void setTrainingItem(@Nullable TrainingItemResponse.FolderItem TrainingItem);

  @Nullable
  public TrainingItemResponse.FolderItem getTrainingItem() {
    return mTrainingItem;
  }

  /**
   * When attachToRoot is false, root is used only for layout parameters.
   */
  @NonNull
  public static TvTrainingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvTrainingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvTrainingItemBinding>inflateInternal(inflater, R.layout.tv_training_item, root, attachToRoot, component);
  }

  @NonNull
  public static TvTrainingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, using the given component.
   */
  @NonNull
  @Deprecated
  public static TvTrainingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvTrainingItemBinding>inflateInternal(inflater, R.layout.tv_training_item, null, false, component);
  }

  /**
   * The view must come from tv_training_item; the result is cast to this type.
   */
  public static TvTrainingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvTrainingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TvTrainingItemBinding)bind(component, view, R.layout.tv_training_item);
  }
}
