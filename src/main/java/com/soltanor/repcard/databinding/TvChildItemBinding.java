/*
 * Declares the data-binding class for tv_child_item, exposing a thumbnail image, the
 * RelativeLayout container and a title TextView, plus a bindable training attachment variable.
 * setTraining is abstract here and implemented by the concrete subclass, and getTraining reads the
 * stored value back. The static inflate and bind overloads all resolve to the library with this
 * layout's ID, using DataBindingUtil's default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.training.TrainingItemResponse;

public abstract class TvChildItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final RelativeLayout parentItem;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected TrainingItemResponse.Attachments mTraining;

  protected TvChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumb, RelativeLayout parentItem, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.parentItem = parentItem;
    this.tvTitle = tvTitle;
  }

  public abstract void setTraining(@Nullable TrainingItemResponse.Attachments training);

  @Nullable
  public TrainingItemResponse.Attachments getTraining() {
    return mTraining;
  }

  @NonNull
  public static TvChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot through, so when it is true the returned binding's root is already
    // inside root.
    return ViewDataBinding.<TvChildItemBinding>inflateInternal(inflater, R.layout.tv_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static TvChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<TvChildItemBinding>inflateInternal(inflater, R.layout.tv_child_item, null, false, component);
  }

  public static TvChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding class to build for the view; the cast then
    // narrows it to this type.
    return (TvChildItemBinding)bind(component, view, R.layout.tv_child_item);
  }
}
