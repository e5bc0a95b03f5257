/*
 * Declares the typed views of select_calendar_bottom_sheet_layout as an abstract data-binding
 * class rather than building the instance itself. ViewDataBinding.inflateInternal and
 * ViewDataBinding's bind resolve the layout id to the concrete binding and return it, which is
 * cast to this type. Each non-deprecated overload fills in DataBindingUtil.getDefaultComponent()
 * and delegates to the deprecated overload that takes an explicit component. Unlike the calendar
 * setting item binding, it declares no bindable variables, so it only exposes views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class SelectCalendarBottomSheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImageGoogle;

  @NonNull
  public final AppCompatImageView ivImageOutlook;

  @NonNull
  public final ConstraintLayout llGoogleCalendar;

  @NonNull
  public final ConstraintLayout llOutlookCalendar;

  @NonNull
  public final TextView tvCalendarGoogle;

  @NonNull
  public final AppCompatTextView tvCalendarOutlook;

  @NonNull
  public final TextView tvConnectGoogle;

  @NonNull
  public final TextView tvConnectOutlook;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected, so only a subclass can call it. The binding component, root and local field count
   * go unchanged to ViewDataBinding, and the view arguments are stored as given.
   */
  protected SelectCalendarBottomSheetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivImageGoogle, AppCompatImageView ivImageOutlook,
      ConstraintLayout llGoogleCalendar, ConstraintLayout llOutlookCalendar,
      TextView tvCalendarGoogle, AppCompatTextView tvCalendarOutlook, TextView tvConnectGoogle,
      TextView tvConnectOutlook, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageGoogle = ivImageGoogle;
    this.ivImageOutlook = ivImageOutlook;
    this.llGoogleCalendar = llGoogleCalendar;
    this.llOutlookCalendar = llOutlookCalendar;
    this.tvCalendarGoogle = tvCalendarGoogle;
    this.tvCalendarOutlook = tvCalendarOutlook;
    this.tvConnectGoogle = tvConnectGoogle;
    this.tvConnectOutlook = tvConnectOutlook;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SelectCalendarBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectCalendarBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding both go through ViewDataBinding, keyed by this layout id; attachToRoot
    // is passed on rather than handled here.
    return ViewDataBinding.<SelectCalendarBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.select_calendar_bottom_sheet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SelectCalendarBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectCalendarBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<SelectCalendarBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.select_calendar_bottom_sheet_layout, null, false, component);
  }

  @NonNull
  public static SelectCalendarBottomSheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectCalendarBottomSheetLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind looks up the binding registered for this layout id and wraps the given
    // view; the cast assumes that view was inflated from this layout.
    return (SelectCalendarBottomSheetLayoutBinding)bind(component, view, R.layout.select_calendar_bottom_sheet_layout);
  }
}
