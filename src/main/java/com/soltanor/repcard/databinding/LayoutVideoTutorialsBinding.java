/*
 * Holds the two views of the layout_video_tutorials layout, a RecyclerView for the list and a
 * heading text, and creates a binding for that layout. The inflate overloads without a component
 * fetch DataBindingUtil's default one and forward to the overloads that pass this layout id to
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing tree in the same way. Both
 * view fields are set once in the constructor, which a subclass calls after locating the views.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class LayoutVideoTutorialsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView tutorialVideos;

  @NonNull
  public final AppCompatTextView tvTutorials;

  /**
   * The view arguments are stored by position, tutorialVideos first and tvTutorials second, so a
   * subclass must pass them in that order.
   */
  protected LayoutVideoTutorialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView tutorialVideos, AppCompatTextView tvTutorials) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tutorialVideos = tutorialVideos;
    this.tvTutorials = tvTutorials;
  }

  @NonNull
  public static LayoutVideoTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it gives the inflated root its layout parameters; attachToRoot decides
    // whether the tree is also added to root.
    return ViewDataBinding.<LayoutVideoTutorialsBinding>inflateInternal(inflater, R.layout.layout_video_tutorials, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVideoTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned tree is detached, and the caller must add it to a hierarchy.
    return ViewDataBinding.<LayoutVideoTutorialsBinding>inflateInternal(inflater, R.layout.layout_video_tutorials, null, false, component);
  }

  public static LayoutVideoTutorialsBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoTutorialsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that is built for this layout id.
    return (LayoutVideoTutorialsBinding)bind(component, view, R.layout.layout_video_tutorials);
  }
}
