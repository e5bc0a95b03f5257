/*
 * Base binding for a dashboard list item. It keeps final references to the eight views of the
 * dashboard_items layout and two bindable values: a DashboardItemModel and an Integer position.
 * The setters are abstract, so a concrete subclass decides how each value drives the views, and
 * the getters simply return the stored fields. Static inflate and bind overloads produce instances
 * for the dashboard_items layout, filling in DataBindingUtil.getDefaultComponent() when no
 * component is given.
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
import com.soltanor.repcard.model.DashboardItemModel;

public abstract class DashboardItemsBinding extends ViewDataBinding {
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
  protected DashboardItemModel mItem;

  @Bindable
  protected Integer mPosition;

  protected DashboardItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appCompatImageView1, AppCompatTextView appCompatTextView1,
      ConstraintLayout cardEditor, Guideline guide2, ConstraintLayout incompleteProfile,
      TextView ivSubView, CircularProgressIndicator progressBarProfile,
      AppCompatTextView textCompleteProfile) {
    // _localFieldCount is the number of observable fields the concrete class watches.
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
   * Nullable, so an implementation has to cope with a missing item.
   */
  public abstract void setItem(@Nullable DashboardItemModel item);

  @Nullable
  public DashboardItemModel getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static DashboardItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, where ViewDataBinding.inflateInternal creates the concrete
    // binding for the dashboard_items layout.
    return ViewDataBinding.<DashboardItemsBinding>inflateInternal(inflater, R.layout.dashboard_items, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardItemsBinding>inflateInternal(inflater, R.layout.dashboard_items, null, false, component);
  }

  public static DashboardItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view tree already built from dashboard_items instead of inflating a new one.
    return (DashboardItemsBinding)bind(component, view, R.layout.dashboard_items);
  }
}
