/*
 * Declares typed fields for the views of the people screen layout: a header bar, a search row with
 * a group of chips, a content frame and an included toast layout. A subclass supplies the views
 * through the constructor. The static inflate and bind methods go through ViewDataBinding and use
 * the default binding component when none is given, so callers get a ready instance. Every field
 * is final and set once, so each reference stays fixed for the life of the binding.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.soltanor.repcard.R;

public abstract class FragmentPeopleBinding extends ViewDataBinding {
  @NonNull
  public final Chip chipAddress;

  @NonNull
  public final Chip chipBusiness;

  @NonNull
  public final Chip chipEmail;

  @NonNull
  public final Chip chipName;

  @NonNull
  public final Chip chipNotes;

  @NonNull
  public final Chip chipPhone;

  @NonNull
  public final ChipGroup chipsGroup;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final FrameLayout flContentDashboard;

  @NonNull
  public final FrameLayout frameLl;

  @NonNull
  public final RelativeLayout headerBar;

  /**
   * Unlike the other fields this is a nested binding for an included layout, not a view, so its
   * own views are reached through it.
   */
  @NonNull
  public final SnackBarToastViewBinding includeToast;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final ImageView ivExport;

  @NonNull
  public final ImageView ivHeaderDropdown;

  @NonNull
  public final ImageView ivMapView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout layoutSubType;

  @NonNull
  public final LinearLayoutCompat llHeaderTitle;

  @NonNull
  public final LinearLayoutCompat llSmartSearch;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mLinearOne;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvNarrow;

  /**
   * _localFieldCount goes to the base class and sizes the observable slots the subclass may
   * register. The views arrive in the same order as the fields.
   */
  protected FragmentPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chipAddress, Chip chipBusiness, Chip chipEmail, Chip chipName, Chip chipNotes,
      Chip chipPhone, ChipGroup chipsGroup, AppCompatEditText etSearch,
      FrameLayout flContentDashboard, FrameLayout frameLl, RelativeLayout headerBar,
      SnackBarToastViewBinding includeToast, ImageView ivCircle, ImageView ivClearSearch,
      ImageView ivExport, ImageView ivHeaderDropdown, ImageView ivMapView, ImageView ivSearch,
      ConstraintLayout layoutSubType, LinearLayoutCompat llHeaderTitle,
      LinearLayoutCompat llSmartSearch, View mLinearOne, ProgressBar progressBar,
      RelativeLayout rlSearch, TextView tvCancel, TextView tvHeaderTitle, TextView tvNarrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipAddress = chipAddress;
    this.chipBusiness = chipBusiness;
    this.chipEmail = chipEmail;
    this.chipName = chipName;
    this.chipNotes = chipNotes;
    this.chipPhone = chipPhone;
    this.chipsGroup = chipsGroup;
    this.etSearch = etSearch;
    this.flContentDashboard = flContentDashboard;
    this.frameLl = frameLl;
    this.headerBar = headerBar;
    this.includeToast = includeToast;
    this.ivCircle = ivCircle;
    this.ivClearSearch = ivClearSearch;
    this.ivExport = ivExport;
    this.ivHeaderDropdown = ivHeaderDropdown;
    this.ivMapView = ivMapView;
    this.ivSearch = ivSearch;
    this.layoutSubType = layoutSubType;
    this.llHeaderTitle = llHeaderTitle;
    this.llSmartSearch = llSmartSearch;
    this.mLinearOne = mLinearOne;
    this.progressBar = progressBar;
    this.rlSearch = rlSearch;
    this.tvCancel = tvCancel;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvNarrow = tvNarrow;
  }

  @NonNull
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil. The overloads that take an explicit
    // component are deprecated, so callers are expected to use this one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentPeopleBinding>inflateInternal(inflater, R.layout.fragment_people, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and its root gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentPeopleBinding>inflateInternal(inflater, R.layout.fragment_people, null, false, component);
  }

  @NonNull
  public static FragmentPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to FragmentPeopleBinding relies on the view having come from the fragment_people
    // layout.
    return (FragmentPeopleBinding)bind(component, view, R.layout.fragment_people);
  }
}
