/*
 * Declares the data-binding class for tv_folder_item, exposing an image, a ConstraintLayout, a
 * CardView and two TextViews for count and title. It carries two bindable variables, a training
 * folder item and an item ID, each held in a protected field and read back through its getter.
 * Their setters are abstract here and implemented by the concrete subclass. The static inflate and
 * bind overloads all reach the library with this layout's ID, using DataBindingUtil's default
 * component when none is passed.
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
import com.soltanor.repcard.network.response.training.TrainingFolderResponse;

public abstract class TvFolderItemBinding extends ViewDataBinding {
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

  @Bindable
  protected Integer mItemId;

  protected TvFolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImageView, ConstraintLayout parent, CardView parentCard, TextView tvCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageView = ivImageView;
    this.parent = parent;
    this.parentCard = parentCard;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract; the concrete subclass decides how a new value reaches the views.
   */
  public abstract void setTraining(@Nullable TrainingFolderResponse.FolderItem training);

  @Nullable
  public TrainingFolderResponse.FolderItem getTraining() {
    return mTraining;
  }

  public abstract void setItemId(@Nullable Integer itemId);

  @Nullable
  public Integer getItemId() {
    // Returns the stored field as it stands, which is null if no value was ever stored.
    return mItemId;
  }

  @NonNull
  public static TvFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root before returning.
    return ViewDataBinding.<TvFolderItemBinding>inflateInternal(inflater, R.layout.tv_folder_item, root, attachToRoot, component);
  }

  @NonNull
  public static TvFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<TvFolderItemBinding>inflateInternal(inflater, R.layout.tv_folder_item, null, false, component);
  }

  public static TvFolderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvFolderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for this layout ID, and the cast narrows it to this type.
    return (TvFolderItemBinding)bind(component, view, R.layout.tv_folder_item);
  }
}
