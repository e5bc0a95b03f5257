/*
 * Gives typed access to the layout_comming_soon_leaderboard layout's close icon, frame image,
 * header text and main ConstraintLayout through four final fields set once in the protected
 * constructor. Every static factory resolves to ViewDataBinding.inflateInternal or bind with that
 * layout's resource id. The library returns the subclass registered for the layout, which fills
 * the fields from the inflated hierarchy.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class LayoutCommingSoonLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView frame;

  @NonNull
  public final TextView header;

  @NonNull
  public final ConstraintLayout mainLay;

  /**
   * Stores the four views exactly as given, and _localFieldCount is forwarded so ViewDataBinding
   * can size its observer slots.
   */
  protected LayoutCommingSoonLeaderboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, ImageView frame, TextView header,
      ConstraintLayout mainLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.frame = frame;
    this.header = header;
    this.mainLay = mainLay;
  }

  @NonNull
  public static LayoutCommingSoonLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommingSoonLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attached to a non-null parent, the returned binding covers the child added to parent,
    // not parent itself; with a null parent, attachToParent has no effect.
    return ViewDataBinding.<LayoutCommingSoonLeaderboardBinding>inflateInternal(inflater, R.layout.layout_comming_soon_leaderboard, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutCommingSoonLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommingSoonLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root whose root-element layout_ attributes are dropped, since no parent
    // is given.
    return ViewDataBinding.<LayoutCommingSoonLeaderboardBinding>inflateInternal(inflater, R.layout.layout_comming_soon_leaderboard, null, false, component);
  }

  public static LayoutCommingSoonLeaderboardBinding bind(@NonNull View view) {
    // If view is already bound, that binding is returned unchanged instead of a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommingSoonLeaderboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCommingSoonLeaderboardBinding)bind(component, view, R.layout.layout_comming_soon_leaderboard);
  }
}
