/*
 * Abstract binding for the map filter layout: it exposes the layout's views as public final fields
 * for callers to read and wire up, and declares no bindable variables. Three of the fields are
 * child bindings for included layouts: two of type LayoutMapUserSelectionBinding and one
 * LayoutMapStatusSelectionBinding. Callers reach the nested views through those children. The
 * static inflate and bind methods resolve R.layout.layout_map_filters through ViewDataBinding,
 * using DataBindingUtil's default component when none is given, and a concrete subclass passes
 * every view to the constructor.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class LayoutMapFiltersBinding extends ViewDataBinding {

      /**
       * Each field is assigned exactly once in the constructor and marked non-null, so after
       * inflate or bind returns, callers can use any of them without checks.
       */
      @NonNull

      public final com.google.android.material.button.MaterialButton btnApply;

      @NonNull

      public final android.widget.TextView clearAll;

      /**
       * A child binding, not a view. Its root comes from getRoot(), and its inner views are fields
       * on the child itself.
       */
      @NonNull
        public final com.soltanor.repcard.databinding.LayoutMapUserSelectionBinding companyUserSection;

      @NonNull

      public final androidx.cardview.widget.CardView customDateSelector;

      /**
       * One of six Chip fields (customRange, thisMonth, thisWeek, thisYear, today, yesterday).
       * Each is its own view reference, separate from the dateGroup ChipGroup field.
       */
      @NonNull

      public final com.google.android.material.chip.Chip customRange;

      @NonNull

      public final android.widget.TextView date;

      /**
       * A ChipGroup field held apart from the six Chip fields. Nothing in this class ties the
       * chips to it.
       */
      @NonNull

      public final com.google.android.material.chip.ChipGroup dateGroup;

      @NonNull

      public final androidx.cardview.widget.CardView dateSelector;

      @NonNull

      public final android.widget.TextView filterBy;

      /**
       * The only ConstraintLayout field. The root view itself is reached through getRoot(), not
       * through this field.
       */
      @NonNull

      public final androidx.constraintlayout.widget.ConstraintLayout filterMain;

      @NonNull

      public final android.widget.TextView fromDate;

      @NonNull

      public final android.widget.ImageView ivClose;

      @NonNull

      public final android.widget.TextView locationUserSelected;

      @NonNull

      public final androidx.cardview.widget.CardView ownerSection;

      @NonNull

      public final android.widget.TextView pinOwner;

      @NonNull

      public final android.widget.TextView pinStatus;

      /**
       * A child binding of a different type from the two user-selection children, so its inner
       * views differ from theirs.
       */
      @NonNull
        public final com.soltanor.repcard.databinding.LayoutMapStatusSelectionBinding statusListSection;

      @NonNull

      public final androidx.cardview.widget.CardView statusSection;

      @NonNull

      public final android.widget.TextView statusSelector;

      @NonNull

      public final com.google.android.material.chip.Chip thisMonth;

      @NonNull

      public final com.google.android.material.chip.Chip thisWeek;

      @NonNull

      public final com.google.android.material.chip.Chip thisYear;

      @NonNull

      public final android.widget.TextView titleOwners;

      @NonNull

      public final android.widget.TextView titleStatus;

      @NonNull

      public final android.widget.TextView titleUsers;

      @NonNull

      public final android.widget.TextView toDate;

      @NonNull

      public final com.google.android.material.chip.Chip today;

      @NonNull

      public final androidx.cardview.widget.CardView userLocationSection;

      @NonNull

      public final android.widget.TextView userLocationText;

      /**
       * Has the same type as companyUserSection. The two instances are told apart only by their
       * position in the constructor's arguments.
       */
      @NonNull
        public final com.soltanor.repcard.databinding.LayoutMapUserSelectionBinding userSection;

      @NonNull

      public final android.widget.TextView usersSelector;

      @NonNull

      public final com.google.android.material.chip.Chip yesterday;
    /**
     * The parameters follow the field order, and many share a type: fourteen TextViews, six Chips,
     * five CardViews and two LayoutMapUserSelectionBindings. A subclass that passes two same-typed
     * arguments in the wrong order still compiles but wires the wrong views.
     */
    protected LayoutMapFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnApply
        , android.widget.TextView clearAll
        , com.soltanor.repcard.databinding.LayoutMapUserSelectionBinding companyUserSection
        , androidx.cardview.widget.CardView customDateSelector
        , com.google.android.material.chip.Chip customRange
        , android.widget.TextView date
        , com.google.android.material.chip.ChipGroup dateGroup
        , androidx.cardview.widget.CardView dateSelector
        , android.widget.TextView filterBy
        , androidx.constraintlayout.widget.ConstraintLayout filterMain
        , android.widget.TextView fromDate
        , android.widget.ImageView ivClose
        , android.widget.TextView locationUserSelected
        , androidx.cardview.widget.CardView ownerSection
        , android.widget.TextView pinOwner
        , android.widget.TextView pinStatus
        , com.soltanor.repcard.databinding.LayoutMapStatusSelectionBinding statusListSection
        , androidx.cardview.widget.CardView statusSection
        , android.widget.TextView statusSelector
        , com.google.android.material.chip.Chip thisMonth
        , com.google.android.material.chip.Chip thisWeek
        , com.google.android.material.chip.Chip thisYear
        , android.widget.TextView titleOwners
        , android.widget.TextView titleStatus
        , android.widget.TextView titleUsers
        , android.widget.TextView toDate
        , com.google.android.material.chip.Chip today
        , androidx.cardview.widget.CardView userLocationSection
        , android.widget.TextView userLocationText
        , com.soltanor.repcard.databinding.LayoutMapUserSelectionBinding userSection
        , android.widget.TextView usersSelector
        , com.google.android.material.chip.Chip yesterday
    ) {
        // _localFieldCount tells the base class how many observed objects to track. This class
        // passes through whatever the subclass gives.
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
        this.yesterday = yesterday;
    }
    @NonNull
    public static LayoutMapFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static LayoutMapFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and may be null.
        return ViewDataBinding.<LayoutMapFiltersBinding>inflateInternal(inflater, R.layout.layout_map_filters, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutMapFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static LayoutMapFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add getRoot() to a view hierarchy itself.
        return ViewDataBinding.<LayoutMapFiltersBinding>inflateInternal(inflater, R.layout.layout_map_filters, null, false, component);
    }
    @NonNull
    public static LayoutMapFiltersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static LayoutMapFiltersBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be inflated from layout_map_filters, since the binding is looked
        // up by that layout id.
        return (LayoutMapFiltersBinding)bind(component, view, R.layout.layout_map_filters);
    }
}
