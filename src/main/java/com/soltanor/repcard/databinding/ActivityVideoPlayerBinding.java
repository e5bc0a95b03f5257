/*
 * Declares the activity_video_player binding: two final view fields and two bindable variables, an
 * OnItemClickListener and a VideoPlayerActivity. The concrete subclass implements the setters, and
 * the getters here read the protected fields those setters write. The static inflate and bind
 * overloads all go through ViewDataBinding with this layout's id, and the shorter ones fill in
 * DataBindingUtil.getDefaultComponent.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.recruit.my.VideoPlayerActivity;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView exoVideoView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Null until setItemClickListener, or setVariable with the matching id, stores a value.
   * getItemClickListener returns it unchanged.
   */
  @Bindable
  protected OnItemClickListener mItemClickListener;

  /**
   * Null until setActivity, or setVariable with the matching id, stores a value. getActivity
   * returns it unchanged.
   */
  @Bindable
  protected VideoPlayerActivity mActivity;

  /**
   * The player view comes first and the progress bar second, matching the Impl's slots 1 and 2.
   */
  protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView exoVideoView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoVideoView = exoVideoView;
    this.progressBar = progressBar;
  }

  /**
   * Abstract so the subclass decides how a new value is stored and whether a rebind follows.
   */
  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setActivity(@Nullable VideoPlayerActivity activity);

  @Nullable
  public VideoPlayerActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the root is left unattached.
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, null, false, component);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast narrows the result to this type.
    return (ActivityVideoPlayerBinding)bind(component, view, R.layout.activity_video_player);
  }
}
