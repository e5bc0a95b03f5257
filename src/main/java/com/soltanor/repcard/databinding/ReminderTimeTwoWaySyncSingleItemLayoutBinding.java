/*
 * Declares the views and bindable values of a single reminder time row for a data binding layout.
 * The row has a parent layout, a selection image, a time text and a line view. Two Integer values
 * and a display string are stored in protected fields and returned by getters, while their
 * abstract setters are written in a subclass. The static inflate and bind helpers all use the
 * reminder_time_two_way_sync_single_item_layout layout with the default binding component unless
 * one is given.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class ReminderTimeTwoWaySyncSingleItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final AppCompatTextView tvTimeText;

  @NonNull
  public final View viewLine;

  /**
   * Set only through the abstract setter, so how a change reaches the views depends on the
   * subclass.
   */
  @Bindable
  protected Integer mSelectedValue;

  @Bindable
  protected Integer mCurrentValue;

  /**
   * Text value for the row; it stays null until its setter is called.
   */
  @Bindable
  protected String mDisplayTimeText;

  /**
   * Views are handed in by the generated subclass and kept as final public fields.
   */
  protected ReminderTimeTwoWaySyncSingleItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent, AppCompatImageView ivSelected,
      AppCompatTextView tvTimeText, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivSelected = ivSelected;
    this.tvTimeText = tvTimeText;
    this.viewLine = viewLine;
  }

  /**
   * The setters are abstract so that the subclass can mark dirty state and request a rebind when a
   * value changes.
   */
  public abstract void setSelectedValue(@Nullable Integer SelectedValue);

  @Nullable
  public Integer getSelectedValue() {
    return mSelectedValue;
  }

  public abstract void setCurrentValue(@Nullable Integer CurrentValue);

  @Nullable
  public Integer getCurrentValue() {
    return mCurrentValue;
  }

  public abstract void setDisplayTimeText(@Nullable String DisplayTimeText);

  @Nullable
  public String getDisplayTimeText() {
    return mDisplayTimeText;
  }

  @NonNull
  public static ReminderTimeTwoWaySyncSingleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReminderTimeTwoWaySyncSingleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding; attachToRoot is passed through
    // to the inflation.
    return ViewDataBinding.<ReminderTimeTwoWaySyncSingleItemLayoutBinding>inflateInternal(inflater, R.layout.reminder_time_two_way_sync_single_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ReminderTimeTwoWaySyncSingleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReminderTimeTwoWaySyncSingleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attaching, so the caller must add the root view to a parent.
    return ViewDataBinding.<ReminderTimeTwoWaySyncSingleItemLayoutBinding>inflateInternal(inflater, R.layout.reminder_time_two_way_sync_single_item_layout, null, false, component);
  }

  @NonNull
  public static ReminderTimeTwoWaySyncSingleItemLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReminderTimeTwoWaySyncSingleItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since bind is given that layout
    // id.
    return (ReminderTimeTwoWaySyncSingleItemLayoutBinding)bind(component, view, R.layout.reminder_time_two_way_sync_single_item_layout);
  }
}
