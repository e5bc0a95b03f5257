/*
 * Declares the binding for the text_scheduled_items layout. Its public fields expose the swipe
 * container, the delete row, the icon and two text views. Three bindable variables (title section
 * value, schedule item and position) sit in protected fields, and a subclass fills them through
 * the abstract setters. Every static inflate and bind method ends in the framework's
 * inflateInternal or bind with the text_scheduled_items layout id. The overloads that take no
 * component pass DataBindingUtil's default one, so how each variable reaches the views is decided
 * by the concrete setters.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.customer.ScheduleTextModel;

public abstract class TextScheduledItemsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView announcementImageView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView imageDelete;

  @NonNull
  public final LinearLayout lineDelete;

  @NonNull
  public final SwipeRevealLayout swipeRelative;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textScheduleDescriptionTextView;

  @NonNull
  public final TextView textScheduleTitleTextView;

  @NonNull
  public final View view;

  /**
   * Read by the getter below and written only by the subclass setter, so it stays null until
   * setTitleSectionValue runs.
   */
  @Bindable
  protected Integer mTitleSectionValue;

  @Bindable
  protected ScheduleTextModel mItem;

  @Bindable
  protected Integer mPosition;

  /**
   * The views arrive already resolved from the inflated layout; the constructor only stores them
   * and hands _localFieldCount to the superclass unchanged.
   */
  protected TextScheduledItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView announcementImageView, ConstraintLayout constraintLayout,
      AppCompatImageView imageDelete, LinearLayout lineDelete, SwipeRevealLayout swipeRelative,
      TextView textDelete, TextView textScheduleDescriptionTextView,
      TextView textScheduleTitleTextView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementImageView = announcementImageView;
    this.constraintLayout = constraintLayout;
    this.imageDelete = imageDelete;
    this.lineDelete = lineDelete;
    this.swipeRelative = swipeRelative;
    this.textDelete = textDelete;
    this.textScheduleDescriptionTextView = textScheduleDescriptionTextView;
    this.textScheduleTitleTextView = textScheduleTitleTextView;
    this.view = view;
  }

  /**
   * Implementations decide whether storing the value also refreshes the views; the getter returns
   * whatever was last stored, or null before any call.
   */
  public abstract void setTitleSectionValue(@Nullable Integer TitleSectionValue);

  @Nullable
  public Integer getTitleSectionValue() {
    return mTitleSectionValue;
  }

  public abstract void setItem(@Nullable ScheduleTextModel Item);

  @Nullable
  public ScheduleTextModel getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated tree is not
   * added to it.
   */
  @NonNull
  public static TextScheduledItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextScheduledItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextScheduledItemsBinding>inflateInternal(inflater, R.layout.text_scheduled_items, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the inflated root is detached and carries no layout parameters from a
   * container.
   */
  @NonNull
  public static TextScheduledItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextScheduledItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TextScheduledItemsBinding>inflateInternal(inflater, R.layout.text_scheduled_items, null, false, component);
  }

  /**
   * The cast in the overload below holds only for a view inflated from text_scheduled_items.
   */
  public static TextScheduledItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextScheduledItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (TextScheduledItemsBinding)bind(component, view, R.layout.text_scheduled_items);
  }
}
