/*
 * Holds direct references to the views of the fragment_all_list layout so callers reach them
 * without repeated lookups. inflate builds the view tree from that layout and hands it to bind.
 * bind finds each required child by id and throws an exception naming the first one that is
 * absent. The object it builds never changes afterwards, since the private constructor fixes every
 * field, and getRoot returns the ConstraintLayout at the top of the tree.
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
 * Implements ViewBinding so generic code can reach the root through getRoot; every view field is
 * final and non-null because only bind, after checking each lookup, calls the constructor.
 */
public final class FragmentAllListBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and exposed only through getRoot, while the child views
   * below are public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allListView;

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
   * Private so that bind is the only way to build an instance, which means every argument has been
   * checked against null first.
   */
  private FragmentAllListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allListView, @NonNull ConstraintLayout arrowLayout,
      @NonNull ImageView btnAdd, @NonNull ImageView imgEmptyAttachment,
      @NonNull AppCompatImageView ivFilter, @NonNull AppCompatImageView ivFilterDot,
      @NonNull RecyclerView list, @NonNull LinearLayout llEmpty, @NonNull ImageView roundArrow,
      @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatTextView tvEmptyOne,
      @NonNull AppCompatTextView tvFilter, @NonNull AppCompatTextView tvSortByValue,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.allListView = allListView;
    this.arrowLayout = arrowLayout;
    this.btnAdd = btnAdd;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container's layout parameters apply and the view is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentAllListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the inflater returns the inflated view itself rather than the
    // parent; the parent is still given so its layout parameters are used, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_all_list, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Leaving this labelled block by break skips every later lookup and falls through to the
    // exception; only completing all lookups reaches the return. Lookups run in a fixed order, so
    // with both ivFilter and list absent, id is R.id.ivFilter when the block is left and that view
    // is the one reported.
    missingId: {
      id = R.id.allListView;
      // findChildViewById searches the descendants of rootView for the id, not rootView itself.
      ConstraintLayout allListView = ViewBindings.findChildViewById(rootView, id);
      if (allListView == null) {
        break missingId;
      }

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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAllListBinding((ConstraintLayout) rootView, allListView, arrowLayout,
          btnAdd, imgEmptyAttachment, ivFilter, ivFilterDot, list, llEmpty, roundArrow, tvEmpty,
          tvEmptyOne, tvFilter, tvSortByValue, viewDivider);
    }
    // Turns the numeric id into its "package:type/entry" name, for example
    // "com.soltanor.repcard:id/tvEmpty", which is more readable in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
