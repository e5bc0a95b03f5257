/*
 * Gives typed access to the single RecyclerView, rvlead, in the gamification_grp_icon_popup
 * layout. Static factories inflate that layout or bind an existing view to it. The overloads
 * without a component pass the default binding component to the component-taking ones, which call
 * into the data binding library with this layout's id.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class GamificationGrpIconPopupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvlead;

  /**
   * The one view reference is fixed here and never reassigned, so rvlead stays the same list for
   * the binding's lifetime.
   */
  protected GamificationGrpIconPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvlead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvlead = rvlead;
  }

  @NonNull
  public static GamificationGrpIconPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static GamificationGrpIconPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GamificationGrpIconPopupBinding>inflateInternal(inflater, R.layout.gamification_grp_icon_popup, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, and the result is not attached anywhere.
   */
  @NonNull
  public static GamificationGrpIconPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static GamificationGrpIconPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GamificationGrpIconPopupBinding>inflateInternal(inflater, R.layout.gamification_grp_icon_popup, null, false, component);
  }

  @NonNull
  public static GamificationGrpIconPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, use {@link #bind(View)} instead.
   */
  @Deprecated
  public static GamificationGrpIconPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to gamification_grp_icon_popup, whose layout id is passed
    // along.
    return (GamificationGrpIconPopupBinding)bind(component, view, R.layout.gamification_grp_icon_popup);
  }
}
