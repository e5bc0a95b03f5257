/*
 * Declares the views of the customer list screen, including a nested binding for an included map
 * view, as final fields that a concrete subclass fills. The static inflate and bind overloads
 * create the concrete instance through ViewDataBinding, keyed by the fragment_customer_list layout
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * Callers therefore get a fully constructed subclass without naming it. The list, empty-state,
 * filter, sort and add-button views share one tree rooted at the layout's root view.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class FragmentCustomerListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout arrowLayout;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ConstraintLayout customerListView;

  /**
   * A binding object for an included layout rather than a View, so its own views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutMapViewBinding customerMapView;

  @NonNull
  public final ImageView imgEmptyAttachment;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivFilterDot;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ImageView roundArrow;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvEmptyOne;

  @NonNull
  public final AppCompatTextView tvFilter;

  @NonNull
  public final AppCompatTextView tvSortByValue;

  /**
   * Typed as plain View, so only View members are reachable through this field.
   */
  @NonNull
  public final View viewDivider;

  /**
   * _localFieldCount tells the superclass how many observed local fields to track; the subclass
   * passes 1 for the included map binding.
   */
  protected FragmentCustomerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout arrowLayout, ImageView btnAdd, ConstraintLayout customerListView,
      LayoutMapViewBinding customerMapView, ImageView imgEmptyAttachment,
      AppCompatImageView ivFilter, AppCompatImageView ivFilterDot, RecyclerView list,
      LinearLayout llEmpty, ImageView roundArrow, AppCompatTextView tvEmpty,
      AppCompatTextView tvEmptyOne, AppCompatTextView tvFilter, AppCompatTextView tvSortByValue,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowLayout = arrowLayout;
    this.btnAdd = btnAdd;
    this.customerListView = customerListView;
    this.customerMapView = customerMapView;
    this.imgEmptyAttachment = imgEmptyAttachment;
    this.ivFilter = ivFilter;
    this.ivFilterDot = ivFilterDot;
    this.list = list;
    this.llEmpty = llEmpty;
    this.roundArrow = roundArrow;
    this.tvEmpty = tvEmpty;
    this.tvEmptyOne = tvEmptyOne;
    this.tvFilter = tvFilter;
    this.tvSortByValue = tvSortByValue;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and creates the binding for it, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentCustomerListBinding>inflateInternal(inflater, R.layout.fragment_customer_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerListBinding>inflateInternal(inflater, R.layout.fragment_customer_list, null, false, component);
  }

  public static FragmentCustomerListBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentCustomerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding class is created for the view, and the
    // result is cast to this type.
    return (FragmentCustomerListBinding)bind(component, view, R.layout.fragment_customer_list);
  }
}
