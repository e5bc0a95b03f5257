/*
 * Holds final references to the views and nested bindings of R.layout.layout_appt_filters, and
 * offers static factories that build or attach an instance. The constructor is protected: a
 * subclass finds each view and passes it in, and this class only stores them. The base
 * ViewDataBinding keeps the root view and the count of locally watched fields. Each factory
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the deprecated
 * overload that takes one. Those overloads then call inflateInternal or the base bind with this
 * layout id.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.soltanor.repcard.R;

/**
 * The base type callers hold for the filter layout; the concrete instance returned by the
 * factories is a subclass that fills these fields.
 */
public abstract class LayoutApptFiltersBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnApply;

  /**
   * A nested binding for an included user selection layout; four fields share this type, and
   * statusListSection uses a different one.
   */
  @NonNull
  public final LayoutFilterUserSelectionBinding calenderListSection;

  @NonNull
  public final CardView calenderSection;

  @NonNull
  public final TextView calenderSelector;

  @NonNull
  public final TextView clearAll;

  @NonNull
  public final LayoutFilterUserSelectionBinding companyUserSection;

  @NonNull
  public final CardView customDateSelector;

  @NonNull
  public final Chip customRange;

  @NonNull
  public final TextView date;

  /**
   * Chip container for the date range choices; the chip fields below belong to this layout and are
   * assigned separately.
   */
  @NonNull
  public final ChipGroup dateGroup;

  @NonNull
  public final CardView dateSelector;

  @NonNull
  public final LayoutFilterUserSelectionBinding dispatcherListSection;

  @NonNull
  public final TextView dispatcherUserSelected;

  @NonNull
  public final TextView filterBy;

  @NonNull
  public final ConstraintLayout filterMain;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView locationUserSelected;

  @NonNull
  public final CardView ownerSection;

  @NonNull
  public final TextView pinCalender;

  @NonNull
  public final TextView pinOwner;

  @NonNull
  public final TextView pinStatus;

  /**
   * The only nested binding typed LayoutFilterStatusSelectionBinding; the other four included
   * sections share one binding type.
   */
  @NonNull
  public final LayoutFilterStatusSelectionBinding statusListSection;

  @NonNull
  public final CardView statusSection;

  @NonNull
  public final TextView statusSelector;

  @NonNull
  public final Chip thisMonth;

  @NonNull
  public final Chip thisWeek;

  @NonNull
  public final Chip thisYear;

  @NonNull
  public final TextView titleCalender;

  @NonNull
  public final TextView titleDispatcher;

  @NonNull
  public final TextView titleOwners;

  @NonNull
  public final TextView titleStatus;

  @NonNull
  public final TextView titleUsers;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final Chip today;

  @NonNull
  public final CardView userDispatcherSection;

  @NonNull
  public final TextView userDispatcherText;

  @NonNull
  public final CardView userLocationSection;

  @NonNull
  public final TextView userLocationText;

  @NonNull
  public final LayoutFilterUserSelectionBinding userSection;

  @NonNull
  public final TextView usersSelector;

  @NonNull
  public final Chip yesterday;

  /**
   * _localFieldCount tells the base how many local fields it watches; the subclass in this
   * document passes 5, one per nested binding. The parameters are positional, so a caller must
   * supply the views in exactly this order or fields receive the wrong views.
   */
  protected LayoutApptFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnApply, LayoutFilterUserSelectionBinding calenderListSection,
      CardView calenderSection, TextView calenderSelector, TextView clearAll,
      LayoutFilterUserSelectionBinding companyUserSection, CardView customDateSelector,
      Chip customRange, TextView date, ChipGroup dateGroup, CardView dateSelector,
      LayoutFilterUserSelectionBinding dispatcherListSection, TextView dispatcherUserSelected,
      TextView filterBy, ConstraintLayout filterMain, TextView fromDate, ImageView ivClose,
      TextView locationUserSelected, CardView ownerSection, TextView pinCalender, TextView pinOwner,
      TextView pinStatus, LayoutFilterStatusSelectionBinding statusListSection,
      CardView statusSection, TextView statusSelector, Chip thisMonth, Chip thisWeek, Chip thisYear,
      TextView titleCalender, TextView titleDispatcher, TextView titleOwners, TextView titleStatus,
      TextView titleUsers, TextView toDate, Chip today, CardView userDispatcherSection,
      TextView userDispatcherText, CardView userLocationSection, TextView userLocationText,
      LayoutFilterUserSelectionBinding userSection, TextView usersSelector, Chip yesterday) {
    // The base must be set up first so root and field tracking exist before any field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.calenderListSection = calenderListSection;
    this.calenderSection = calenderSection;
    this.calenderSelector = calenderSelector;
    this.clearAll = clearAll;
    this.companyUserSection = companyUserSection;
    this.customDateSelector = customDateSelector;
    this.customRange = customRange;
    this.date = date;
    this.dateGroup = dateGroup;
    this.dateSelector = dateSelector;
    this.dispatcherListSection = dispatcherListSection;
    this.dispatcherUserSelected = dispatcherUserSelected;
    this.filterBy = filterBy;
    this.filterMain = filterMain;
    this.fromDate = fromDate;
    this.ivClose = ivClose;
    this.locationUserSelected = locationUserSelected;
    this.ownerSection = ownerSection;
    this.pinCalender = pinCalender;
    this.pinOwner = pinOwner;
    this.pinStatus = pinStatus;
    this.statusListSection = statusListSection;
    this.statusSection = statusSection;
    this.statusSelector = statusSelector;
    this.thisMonth = thisMonth;
    this.thisWeek = thisWeek;
    this.thisYear = thisYear;
    this.titleCalender = titleCalender;
    this.titleDispatcher = titleDispatcher;
    this.titleOwners = titleOwners;
    this.titleStatus = titleStatus;
    this.titleUsers = titleUsers;
    this.toDate = toDate;
    this.today = today;
    this.userDispatcherSection = userDispatcherSection;
    this.userDispatcherText = userDispatcherText;
    this.userLocationSection = userLocationSection;
    this.userLocationText = userLocationText;
    this.userSection = userSection;
    this.usersSelector = usersSelector;
    this.yesterday = yesterday;
  }

  @NonNull
  public static LayoutApptFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   *
   * @deprecated Use DataBindingUtil.inflate() with default component.
   */
  @NonNull
  @Deprecated
  public static LayoutApptFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the generic type argument fixes the returned
    // binding type.
    return ViewDataBinding.<LayoutApptFiltersBinding>inflateInternal(inflater, R.layout.layout_appt_filters, null, false, component);
  }

  @NonNull
  public static LayoutApptFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   *
   * @deprecated Use DataBindingUtil.inflate() with default component.
   */
  @NonNull
  @Deprecated
  public static LayoutApptFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root, as LayoutInflater does; when root
    // is null, no layout params from a parent are applied.
    return ViewDataBinding.<LayoutApptFiltersBinding>inflateInternal(inflater, R.layout.layout_appt_filters, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutApptFiltersBinding bind(@NonNull View view) {
    // Attaches a binding to a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   *
   * @deprecated Use DataBindingUtil.bind() with default component.
   */
  @Deprecated
  public static LayoutApptFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_appt_filters; the layout id lets the base choose
    // the matching binding class.
    return (LayoutApptFiltersBinding)bind(component, view, R.layout.layout_appt_filters);
  }
}
