/*
 * Holds typed references to the views of the fragment_lead_list layout so that callers can reach
 * each child without searching the tree again. Both inflate overloads create the hierarchy and
 * pass its root to bind. bind looks up every required child by id and wraps the included map view
 * in its own LayoutMapViewBinding. If any lookup fails, bind throws an error that names the id it
 * could not find. getRoot then returns the outer layout that bind was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class FragmentLeadListBinding implements ViewBinding {
  /**
   * This is the view handed to bind. bind casts it to ConstraintLayout only after all children are
   * found, so a root of another class fails with ClassCastException at that late point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout arrowLayout;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView imgEmptyAttachment;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivFilterDot;

  @NonNull
  public final ConstraintLayout leadListView;

  /**
   * This is a nested binding, not a view; its root is the child whose id is leadMapView, and its
   * own fields expose the included layout's views.
   */
  @NonNull
  public final LayoutMapViewBinding leadMapView;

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

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind, which passes every reference already checked as
   * non-null.
   */
  private FragmentLeadListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout arrowLayout, @NonNull ImageView btnAdd,
      @NonNull ImageView imgEmptyAttachment, @NonNull AppCompatImageView ivFilter,
      @NonNull AppCompatImageView ivFilterDot, @NonNull ConstraintLayout leadListView,
      @NonNull LayoutMapViewBinding leadMapView, @NonNull RecyclerView list,
      @NonNull LinearLayout llEmpty, @NonNull ImageView roundArrow,
      @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatTextView tvEmptyOne,
      @NonNull AppCompatTextView tvFilter, @NonNull AppCompatTextView tvSortByValue,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.arrowLayout = arrowLayout;
    this.btnAdd = btnAdd;
    this.imgEmptyAttachment = imgEmptyAttachment;
    this.ivFilter = ivFilter;
    this.ivFilterDot = ivFilterDot;
    this.leadListView = leadListView;
    this.leadMapView = leadMapView;
    this.list = list;
    this.llEmpty = llEmpty;
    this.roundArrow = roundArrow;
    this.tvEmpty = tvEmpty;
    this.tvEmptyOne = tvEmptyOne;
    this.tvFilter = tvFilter;
    this.tvSortByValue = tvSortByValue;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeadListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the parent's layout params are not applied and the result is not attached;
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false so that inflate returns the layout's
    // own root, which bind needs, rather than the parent. Attaching is then done by hand below. If
    // attachToParent is true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_lead_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeadListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id that
    // failed. The return at the end of the block is reached only when all fifteen lookups succeed.
    missingId: {
      id = R.id.arrowLayout;
      // findChildViewById returns the view typed as the declared variable. A child with this id
      // but of another class fails with ClassCastException, not with the missing-id error.
      ConstraintLayout arrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayout == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.imgEmptyAttachment;
      ImageView imgEmptyAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyAttachment == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivFilterDot;
      AppCompatImageView ivFilterDot = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterDot == null) {
        break missingId;
      }

      id = R.id.leadListView;
      ConstraintLayout leadListView = ViewBindings.findChildViewById(rootView, id);
      if (leadListView == null) {
        break missingId;
      }

      id = R.id.leadMapView;
      View leadMapView = ViewBindings.findChildViewById(rootView, id);
      if (leadMapView == null) {
        break missingId;
      }
      // The included layout is bound on its own root view, so its children are resolved relative
      // to that view rather than to rootView.
      LayoutMapViewBinding binding_leadMapView = LayoutMapViewBinding.bind(leadMapView);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The resource name keeps its underscore, while the field drops it; code that looks the id
      // up must use R.id.ll_empty.
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.roundArrow;
      ImageView roundArrow = ViewBindings.findChildViewById(rootView, id);
      if (roundArrow == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmptyOne;
      AppCompatTextView tvEmptyOne = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyOne == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      AppCompatTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvSortByValue;
      AppCompatTextView tvSortByValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSortByValue == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new FragmentLeadListBinding((ConstraintLayout) rootView, arrowLayout, btnAdd,
          imgEmptyAttachment, ivFilter, ivFilterDot, leadListView, binding_leadMapView, list,
          llEmpty, roundArrow, tvEmpty, tvEmptyOne, tvFilter, tvSortByValue, viewDivider);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // resource name, so the message names the missing view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
