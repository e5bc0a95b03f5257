/*
 * Declares the play icon view and the bindable VideoModel of a video-tutorial row, together with
 * factories for the layout_item_video_tutorial layout. The subclass supplies setModel and the
 * binding pass, while this class keeps the icon reference and returns the stored model. The
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads end in
 * ViewDataBinding.bind. When no component is given, DataBindingUtil's default component is used.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.cardBuilder.VideoModel;

public abstract class LayoutItemVideoTutorialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconViewPlay;

  /**
   * The getter returns whatever the subclass's setModel last stored, or null.
   */
  @Bindable
  protected VideoModel mModel;

  /**
   * The play icon arrives already found and cast by the subclass.
   */
  protected LayoutItemVideoTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconViewPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconViewPlay = iconViewPlay;
  }

  public abstract void setModel(@Nullable VideoModel model);

  @Nullable
  public VideoModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutItemVideoTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemVideoTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root.
    return ViewDataBinding.<LayoutItemVideoTutorialBinding>inflateInternal(inflater, R.layout.layout_item_video_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemVideoTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemVideoTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent layout parameters.
    return ViewDataBinding.<LayoutItemVideoTutorialBinding>inflateInternal(inflater, R.layout.layout_item_video_tutorial, null, false, component);
  }

  public static LayoutItemVideoTutorialBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemVideoTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_item_video_tutorial for this cast to hold.
    return (LayoutItemVideoTutorialBinding)bind(component, view, R.layout.layout_item_video_tutorial);
  }
}
