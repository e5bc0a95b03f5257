/*
 * Declares the views of one calendar setting row plus two bindable variables, mItem and mIsSync,
 * that feed that row. The setters are abstract and left to the concrete subclass, while the
 * getters just return the stored fields. Instances come from the static inflate and bind methods,
 * which delegate to ViewDataBinding with this layout id and the default or a given component.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.data.CalenderPojo;

public abstract class SelectCalendarSettingSingleItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSelectedStatus;

  @NonNull
  public final AppCompatTextView tvSettingName;

  @NonNull
  public final View viewLine;

  /**
   * Holds the CalenderPojo shown by the row; it may be null until setItem is called.
   */
  @Bindable
  protected CalenderPojo mItem;

  /**
   * A boxed Boolean, so besides true and false it can be null, both before it is set and when set
   * to null.
   */
  @Bindable
  protected Boolean mIsSync;

  protected SelectCalendarSettingSingleItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivSelectedStatus, AppCompatTextView tvSettingName,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectedStatus = ivSelectedStatus;
    this.tvSettingName = tvSettingName;
    this.viewLine = viewLine;
  }

  /**
   * Abstract: storing the value in mItem is up to the subclass, and getItem only reflects what
   * that implementation stored.
   */
  public abstract void setItem(@Nullable CalenderPojo item);

  @Nullable
  public CalenderPojo getItem() {
    return mItem;
  }

  /**
   * Like setItem, this is implemented by the concrete binding, and getIsSync returns whatever it
   * stored in mIsSync.
   */
  public abstract void setIsSync(@Nullable Boolean isSync);

  @Nullable
  public Boolean getIsSync() {
    return mIsSync;
  }

  @NonNull
  public static SelectCalendarSettingSingleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectCalendarSettingSingleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Delegates to ViewDataBinding, which picks the concrete binding for this layout id;
    // attachToRoot is passed through unchanged.
    return ViewDataBinding.<SelectCalendarSettingSingleItemLayoutBinding>inflateInternal(inflater, R.layout.select_calendar_setting_single_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SelectCalendarSettingSingleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectCalendarSettingSingleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the row is returned detached for the
    // caller to add.
    return ViewDataBinding.<SelectCalendarSettingSingleItemLayoutBinding>inflateInternal(inflater, R.layout.select_calendar_setting_single_item_layout, null, false, component);
  }

  @NonNull
  public static SelectCalendarSettingSingleItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectCalendarSettingSingleItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // select_calendar_setting_single_item_layout, because the library resolves the binding by that
    // layout id.
    return (SelectCalendarSettingSingleItemLayoutBinding)bind(component, view, R.layout.select_calendar_setting_single_item_layout);
  }
}
