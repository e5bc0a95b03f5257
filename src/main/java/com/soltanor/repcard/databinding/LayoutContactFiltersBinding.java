/*
 * Gives typed access to the views of the layout_contact_filters layout. These include the apply
 * button and clear-all text, date chips with a ChipGroup and from/to date texts, status, owner,
 * user and user location sections as CardViews, two referral check boxes, and three included
 * sub-layouts exposed as their own bindings. All fields are final and set once by the protected
 * constructor, which the concrete subclass chosen by the data binding library calls with views
 * found in the inflated hierarchy. The static inflate and bind overloads route through
 * ViewDataBinding with R.layout.layout_contact_filters. The class itself holds no filter values,
 * so callers read selections from these views directly.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.soltanor.repcard.R;

public abstract class LayoutContactFiltersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final TextView clearAll;

  /**
   * A nested binding for an included layout, whose own fields reach the views inside that include.
   * It is a separate field from userSection even though both have the
   * LayoutMapUserSelectionBinding type.
   */
  @NonNull
  public final LayoutMapUserSelectionBinding companyUserSection;

  @NonNull
  public final CardView customDateSelector;

  /**
   * customRange is one of six Chip fields, alongside today, yesterday, thisWeek, thisMonth and
   * thisYear; which of them sit inside dateGroup is set by the layout.
   */
  @NonNull
  public final Chip customRange;

  @NonNull
  public final TextView date;

  @NonNull
  public final ChipGroup dateGroup;

  @NonNull
  public final CardView dateSelector;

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
  public final TextView pinOwner;

  @NonNull
  public final TextView pinStatus;

  /**
   * referralsCheck and whoReferralsCheck are independent CheckBox fields, and nothing here links
   * their checked states.
   */
  @NonNull
  public final CheckBox referralsCheck;

  /**
   * The included status list is reached through its own binding's fields rather than through this
   * class.
   */
  @NonNull
  public final LayoutMapStatusSelectionBinding statusListSection;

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
  public final CardView userLocationSection;

  @NonNull
  public final TextView userLocationText;

  @NonNull
  public final LayoutMapUserSelectionBinding userSection;

  @NonNull
  public final TextView usersSelector;

  @NonNull
  public final CheckBox whoReferralsCheck;

  @NonNull
  public final Chip yesterday;

  /**
   * Parameters come in case-sensitive alphabetical order of field name (toDate before today), and
   * each is assigned to the field of the same name. Many arguments share a type (TextView, Chip,
   * CardView, and LayoutMapUserSelectionBinding twice), so swapping two of them, such as
   * companyUserSection and userSection, still compiles but wires the wrong view.
   */
  protected LayoutContactFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnApply, TextView clearAll, LayoutMapUserSelectionBinding companyUserSection,
      CardView customDateSelector, Chip customRange, TextView date, ChipGroup dateGroup,
      CardView dateSelector, TextView filterBy, ConstraintLayout filterMain, TextView fromDate,
      ImageView ivClose, TextView locationUserSelected, CardView ownerSection, TextView pinOwner,
      TextView pinStatus, CheckBox referralsCheck, LayoutMapStatusSelectionBinding statusListSection,
      CardView statusSection, TextView statusSelector, Chip thisMonth, Chip thisWeek, Chip thisYear,
      TextView titleOwners, TextView titleStatus, TextView titleUsers, TextView toDate, Chip today,
      CardView userLocationSection, TextView userLocationText,
      LayoutMapUserSelectionBinding userSection, TextView usersSelector, CheckBox whoReferralsCheck,
      Chip yesterday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.clearAll = clearAll;
    this.companyUserSection = companyUserSection;
    this.customDateSelector = customDateSelector;
    this.customRange = customRange;
    this.date = date;
    this.dateGroup = dateGroup;
    this.dateSelector = dateSelector;
    this.filterBy = filterBy;
    this.filterMain = filterMain;
    this.fromDate = fromDate;
    this.ivClose = ivClose;
    this.locationUserSelected = locationUserSelected;
    this.ownerSection = ownerSection;
    this.pinOwner = pinOwner;
    this.pinStatus = pinStatus;
    this.referralsCheck = referralsCheck;
    this.statusListSection = statusListSection;
    this.statusSection = statusSection;
    this.statusSelector = statusSelector;
    this.thisMonth = thisMonth;
    this.thisWeek = thisWeek;
    this.thisYear = thisYear;
    this.titleOwners = titleOwners;
    this.titleStatus = titleStatus;
    this.titleUsers = titleUsers;
    this.toDate = toDate;
    this.today = today;
    this.userLocationSection = userLocationSection;
    this.userLocationText = userLocationText;
    this.userSection = userSection;
    this.usersSelector = usersSelector;
    this.whoReferralsCheck = whoReferralsCheck;
    this.yesterday = yesterday;
  }

  @NonNull
  public static LayoutContactFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContactFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true and parent non-null, the inflated root is added to parent, and the
    // binding is built from that newly added child.
    return ViewDataBinding.<LayoutContactFiltersBinding>inflateInternal(inflater, R.layout.layout_contact_filters, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutContactFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContactFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and its root-element layout_ attributes are
    // dropped.
    return ViewDataBinding.<LayoutContactFiltersBinding>inflateInternal(inflater, R.layout.layout_contact_filters, null, false, component);
  }

  public static LayoutContactFiltersBinding bind(@NonNull View view) {
    // Returns the existing binding when view already has one, so repeated bind calls on one root
    // do not create duplicates.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContactFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument is marked deprecated; the overload without it supplies the default
    // component.
    return (LayoutContactFiltersBinding)bind(component, view, R.layout.layout_contact_filters);
  }
}
