/*
 * Declares the data-bound view holder for calendar_details_bottom_sheet: typed references to its
 * title, delete icon and text, content area, settings list and text views, plus one bindable
 * AccountPojo item. The behaviour lives in CalendarDetailsBottomSheetBindingImpl, which implements
 * setItem and turns the item into view state. This abstract type only exposes the views and the
 * factory methods. Every inflate and bind overload ends in the ViewDataBinding machinery with this
 * layout's resource id.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.data.AccountPojo;

public abstract class CalendarDetailsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivDeleteIcon;

  @NonNull
  public final AppCompatImageView ivImageCalendarIcon;

  @NonNull
  public final RecyclerView rvCalendarSettings;

  @NonNull
  public final AppCompatTextView textButtonSave;

  @NonNull
  public final AppCompatTextView tvDeleteText;

  @NonNull
  public final AppCompatTextView tvEmailText;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatTextView tvSelectCalendarsTitleText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value given to setItem. It is null until one is set, and getItem returns it as
   * stored.
   */
  @Bindable
  protected AccountPojo mItem;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks. The
   * implementation passes 0.
   */
  protected CalendarDetailsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, AppCompatImageView ivDeleteIcon,
      AppCompatImageView ivImageCalendarIcon, RecyclerView rvCalendarSettings,
      AppCompatTextView textButtonSave, AppCompatTextView tvDeleteText,
      AppCompatTextView tvEmailText, AppCompatTextView tvNote,
      AppCompatTextView tvSelectCalendarsTitleText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivDeleteIcon = ivDeleteIcon;
    this.ivImageCalendarIcon = ivImageCalendarIcon;
    this.rvCalendarSettings = rvCalendarSettings;
    this.textButtonSave = textButtonSave;
    this.tvDeleteText = tvDeleteText;
    this.tvEmailText = tvEmailText;
    this.tvNote = tvNote;
    this.tvSelectCalendarsTitleText = tvSelectCalendarsTitleText;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind. The views change on
   * the next executeBindings, not during this call.
   */
  public abstract void setItem(@Nullable AccountPojo item);

  @Nullable
  public AccountPojo getItem() {
    return mItem;
  }

  @NonNull
  public static CalendarDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless one has been
    // set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil with this layout id, so the object returned
    // is the binding class built for calendar_details_bottom_sheet.
    return ViewDataBinding.<CalendarDetailsBottomSheetBinding>inflateInternal(inflater, R.layout.calendar_details_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarDetailsBottomSheetBinding>inflateInternal(inflater, R.layout.calendar_details_bottom_sheet, null, false, component);
  }

  @NonNull
  public static CalendarDetailsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDetailsBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding with this layout id. The cast assumes the binding produced for
    // the view belongs to calendar_details_bottom_sheet.
    return (CalendarDetailsBottomSheetBinding)bind(component, view, R.layout.calendar_details_bottom_sheet);
  }
}
