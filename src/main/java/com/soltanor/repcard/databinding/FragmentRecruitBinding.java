/*
 * Binds the views of the fragment_recruit layout to typed final fields so callers need no repeated
 * lookups. Both inflate overloads end in bind, which finds each required child by id in a fixed
 * order. It wraps the recruitMapView child in its own LayoutMapViewBinding and only then builds
 * the instance through the private constructor. A missing child stops the lookup and surfaces as a
 * NullPointerException naming that id, so no binding object is ever built with a null view.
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

/**
 * Instances come only from bind, because the constructor is private; inflate also routes through
 * bind.
 */
public final class FragmentRecruitBinding implements ViewBinding {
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
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ConstraintLayout recruitListView;

  /**
   * Unlike the other fields this holds a nested binding for the included map layout, not a view;
   * the views inside that layout are reached through it.
   */
  @NonNull
  public final LayoutMapViewBinding recruitMapView;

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
   * Takes the fifteen resolved children plus the root; bind passes them in declaration order, so a
   * new field needs a matching argument in both places.
   */
  private FragmentRecruitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout arrowLayout, @NonNull ImageView btnAdd,
      @NonNull ImageView imgEmptyAttachment, @NonNull AppCompatImageView ivFilter,
      @NonNull AppCompatImageView ivFilterDot, @NonNull RecyclerView list,
      @NonNull LinearLayout llEmpty, @NonNull ConstraintLayout recruitListView,
      @NonNull LayoutMapViewBinding recruitMapView, @NonNull ImageView roundArrow,
      @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatTextView tvEmptyOne,
      @NonNull AppCompatTextView tvFilter, @NonNull AppCompatTextView tvSortByValue,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.arrowLayout = arrowLayout;
    this.btnAdd = btnAdd;
    this.imgEmptyAttachment = imgEmptyAttachment;
    this.ivFilter = ivFilter;
    this.ivFilterDot = ivFilterDot;
    this.list = list;
    this.llEmpty = llEmpty;
    this.recruitListView = recruitListView;
    this.recruitMapView = recruitMapView;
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
  public static FragmentRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent supply layout
    // parameters while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_recruit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecruitBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id still in "id".
    int id;
    // The checks run in field order, so when several views are absent only the earliest is
    // reported; for example, if both btnAdd and tvEmpty are gone, the message names btnAdd.
    missingId: {
      id = R.id.arrowLayout;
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

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recruitListView;
      ConstraintLayout recruitListView = ViewBindings.findChildViewById(rootView, id);
      if (recruitListView == null) {
        break missingId;
      }

      id = R.id.recruitMapView;
      // Looked up as a plain View because only the include's root is needed here; its typed
      // children come from the nested binding.
      View recruitMapView = ViewBindings.findChildViewById(rootView, id);
      if (recruitMapView == null) {
        break missingId;
      }
      // The nested binding is created only after the include's root is known to be non-null; any
      // lookups of the included layout's own children happen inside LayoutMapViewBinding.bind.
      LayoutMapViewBinding binding_recruitMapView = LayoutMapViewBinding.bind(recruitMapView);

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

      // The cast assumes the layout root is a ConstraintLayout; another root type fails here with
      // a ClassCastException instead of the missing-view error.
      return new FragmentRecruitBinding((ConstraintLayout) rootView, arrowLayout, btnAdd,
          imgEmptyAttachment, ivFilter, ivFilterDot, list, llEmpty, recruitListView,
          binding_recruitMapView, roundArrow, tvEmpty, tvEmptyOne, tvFilter, tvSortByValue,
          viewDivider);
    }
    // Reached only through a break, so id holds the first absent child, and getResourceName turns
    // it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
