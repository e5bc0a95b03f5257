/*
 * Base binding for dashboard_items_v2, the second dashboard item layout. It holds final references
 * to the layout's eight views plus two bindable values: a DashboardItemModelV2 and a position.
 * Subclasses supply setItem and setPosition and so decide how the values reach the views, while
 * getItem and getPosition return whatever was stored. Instances come from the static inflate
 * overloads, which all lead to ViewDataBinding.inflateInternal, or from bind on an existing view
 * tree. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.soltanor.repcard.R;
import com.soltanor.repcard.model.DashboardItemModelV2;

public abstract class DashboardItemsV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView appCompatImageView1;

  @NonNull
  public final AppCompatTextView appCompatTextView1;

  @NonNull
  public final ConstraintLayout cardEditor;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final ConstraintLayout incompleteProfile;

  @NonNull
  public final TextView ivSubView;

  @NonNull
  public final CircularProgressIndicator progressBarProfile;

  @NonNull
  public final AppCompatTextView textCompleteProfile;

  @Bindable
  protected DashboardItemModelV2 mItem;

  /**
   * Boxed, so null means no position has been given.
   */
  @Bindable
  protected Integer mPosition;

  protected DashboardItemsV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appCompatImageView1, AppCompatTextView appCompatTextView1,
      ConstraintLayout cardEditor, Guideline guide2, ConstraintLayout incompleteProfile,
      TextView ivSubView, CircularProgressIndicator progressBarProfile,
      AppCompatTextView textCompleteProfile) {
    // The base class takes the count of observable fields the concrete binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView1 = appCompatImageView1;
    this.appCompatTextView1 = appCompatTextView1;
    this.cardEditor = cardEditor;
    this.guide2 = guide2;
    this.incompleteProfile = incompleteProfile;
    this.ivSubView = ivSubView;
    this.progressBarProfile = progressBarProfile;
    this.textCompleteProfile = textCompleteProfile;
  }

  /**
   * Nullable, so an implementation may receive null.
   */
  public abstract void setItem(@Nullable DashboardItemModelV2 item);

  @Nullable
  public DashboardItemModelV2 getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static DashboardItemsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardItemsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned detached, though root still provides its layout
    // params.
    return ViewDataBinding.<DashboardItemsV2Binding>inflateInternal(inflater, R.layout.dashboard_items_v2, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardItemsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardItemsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root's XML layout params have no container to resolve
    // against.
    return ViewDataBinding.<DashboardItemsV2Binding>inflateInternal(inflater, R.layout.dashboard_items_v2, null, false, component);
  }

  public static DashboardItemsV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardItemsV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (DashboardItemsV2Binding)bind(component, view, R.layout.dashboard_items_v2);
  }
}
