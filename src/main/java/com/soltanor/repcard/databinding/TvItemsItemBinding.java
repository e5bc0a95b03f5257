/*
 * Declares the views and the single variable of the training attachment row, plus static helpers
 * to inflate R.layout.tv_items_item or bind an existing view of it. The non-deprecated inflate and
 * bind calls forward to the deprecated ones with DataBindingUtil's default component, and those
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind. The subclass supplies the
 * located views and implements setTraining.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.training.TrainingItemResponse;

/**
 * The four view fields are final and set only in the constructor; tvTitle is the one view the
 * subclass fills.
 */
public abstract class TvItemsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final CardView parentCard;

  @NonNull
  public final ConstraintLayout parentItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nullable attachment whose title the subclass shows in tvTitle; getTraining returns it as last
   * set.
   */
  @Bindable
  protected TrainingItemResponse.Attachments mTraining;

  protected TvItemsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumb, CardView parentCard, ConstraintLayout parentItem, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.parentCard = parentCard;
    this.parentItem = parentItem;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
   */
  public abstract void setTraining(@Nullable TrainingItemResponse.Attachments Training);

  @Nullable
  public TrainingItemResponse.Attachments getTraining() {
    return mTraining;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; when false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static TvItemsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvItemsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvItemsItemBinding>inflateInternal(inflater, R.layout.tv_items_item, root, attachToRoot, component);
  }

  @NonNull
  public static TvItemsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static TvItemsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvItemsItemBinding>inflateInternal(inflater, R.layout.tv_items_item, null, false, component);
  }

  /**
   * Expects a view inflated from tv_items_item; the result is cast to this type.
   */
  public static TvItemsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvItemsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TvItemsItemBinding)bind(component, view, R.layout.tv_items_item);
  }
}
