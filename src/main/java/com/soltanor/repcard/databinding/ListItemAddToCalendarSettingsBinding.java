/*
 * Holds the views of one calendar settings row and two bindable values, a CalenderPojo item and a
 * Boolean showSelected flag. The inflate and bind overloads create or attach the binding, and each
 * short form passes DataBindingUtil's default component to its deprecated long form along with the
 * list_item_add_to_calendar_settings layout id. Each value is set through an abstract setter, so
 * the subclass decides how the views react, and each getter only returns the stored field.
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
import com.soltanor.repcard.data.CalenderPojo;

public abstract class ListItemAddToCalendarSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final AppCompatTextView tvSettingName;

  /**
   * Held as a plain View, so only the methods of View are available here without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * The current row item, read by getItem; it is null until setItem is called.
   */
  @Bindable
  protected CalenderPojo mItem;

  /**
   * A boxed Boolean, so it has three states: null before any call, TRUE and FALSE.
   */
  @Bindable
  protected Boolean mShowSelected;

  /**
   * Only stores the four views handed in; the caller resolves them from the inflated layout first.
   */
  protected ListItemAddToCalendarSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent, AppCompatImageView ivSelected,
      AppCompatTextView tvSettingName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivSelected = ivSelected;
    this.tvSettingName = tvSettingName;
    this.viewLine = viewLine;
  }

  /**
   * Callers should use this rather than writing mItem, since the implementation is where the
   * refresh is requested.
   */
  public abstract void setItem(@Nullable CalenderPojo Item);

  @Nullable
  public CalenderPojo getItem() {
    return mItem;
  }

  /**
   * Accepts null, and that null is what getShowSelected then returns, so callers that unbox it
   * must check for null first.
   */
  public abstract void setShowSelected(@Nullable Boolean ShowSelected);

  @Nullable
  public Boolean getShowSelected() {
    return mShowSelected;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned view to a parent itself.
   */
  @NonNull
  public static ListItemAddToCalendarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAddToCalendarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAddToCalendarSettingsBinding>inflateInternal(inflater, R.layout.list_item_add_to_calendar_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ListItemAddToCalendarSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAddToCalendarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemAddToCalendarSettingsBinding>inflateInternal(inflater, R.layout.list_item_add_to_calendar_settings, null, false, component);
  }

  /**
   * The view should be the root of a list_item_add_to_calendar_settings layout, since the lookup
   * uses that layout id.
   */
  public static ListItemAddToCalendarSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAddToCalendarSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemAddToCalendarSettingsBinding)bind(component, view, R.layout.list_item_add_to_calendar_settings);
  }
}
