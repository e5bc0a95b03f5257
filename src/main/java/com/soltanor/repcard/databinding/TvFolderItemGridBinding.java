/*
 * Declares the views and variables of the grid folder layout and the static ways to obtain a
 * binding for it. inflate builds R.layout.tv_folder_item_grid through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout. The
 * non-deprecated overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones. The subclass passes the located views into the constructor and implements both
 * setters; the getters return the stored fields.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.training.TrainingFolderResponse;

/**
 * Each view field is set once in the constructor; the subclass casts its bindings slots in the
 * constructor's parameter order, so that order and the casts must stay in step.
 */
public abstract class TvFolderItemGridBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout imageRelative;

  @NonNull
  public final ImageView ivArrowImageView;

  @NonNull
  public final ImageView ivImageView;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final CardView parentCard;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected TrainingFolderResponse.FolderItem mTraining;

  /**
   * Returned by getItemId; the subclass never reads it to update a view.
   */
  @Bindable
  protected Integer mItemId;

  protected TvFolderItemGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout imageRelative, ImageView ivArrowImageView, ImageView ivImageView,
      ConstraintLayout parent, CardView parentCard, TextView tvCount, TextView tvTitle) {
    // _localFieldCount is the number of observable fields the superclass tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRelative = imageRelative;
    this.ivArrowImageView = ivArrowImageView;
    this.ivImageView = ivImageView;
    this.parent = parent;
    this.parentCard = parentCard;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass can set a dirty bit and schedule a rebind along with storing the
   * value.
   */
  public abstract void setTraining(@Nullable TrainingFolderResponse.FolderItem Training);

  @Nullable
  public TrainingFolderResponse.FolderItem getTraining() {
    return mTraining;
  }

  public abstract void setItemId(@Nullable Integer ItemId);

  @Nullable
  public Integer getItemId() {
    return mItemId;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static TvFolderItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvFolderItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvFolderItemGridBinding>inflateInternal(inflater, R.layout.tv_folder_item_grid, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, like the four-argument form given null and
   * false.
   */
  @NonNull
  public static TvFolderItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvFolderItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvFolderItemGridBinding>inflateInternal(inflater, R.layout.tv_folder_item_grid, null, false, component);
  }

  /**
   * Wraps a view already inflated from tv_folder_item_grid; the cast assumes the binding found for
   * that layout is this type.
   */
  public static TvFolderItemGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvFolderItemGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (TvFolderItemGridBinding)bind(component, view, R.layout.tv_folder_item_grid);
  }
}
