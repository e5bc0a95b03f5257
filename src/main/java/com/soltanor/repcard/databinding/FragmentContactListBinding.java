/*
 * Holds references to the views of the contact list layout, which combines a list section, a map
 * section, an empty state and filter controls. inflate loads the layout and hands it to bind, and
 * bind finds each required child by id in a fixed order, throwing on the first one that is absent.
 * The map section is an included layout, so it is exposed as a nested LayoutMapViewBinding built
 * over that subtree rather than as a plain view. The root must be a ConstraintLayout.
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

public final class FragmentContactListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The required views below are found by id under the root in bind; none of them may be absent.
   */
  @NonNull
  public final ConstraintLayout arrowLayout;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ConstraintLayout contactListView;

  /**
   * Nested binding for the included map layout, built in bind from the view found under the
   * contactMapView id.
   */
  @NonNull
  public final LayoutMapViewBinding contactMapView;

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
   * Typed as a plain View, so only general View methods apply without a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Only stores the views; every lookup and check happens in bind before this runs.
   */
  private FragmentContactListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout arrowLayout, @NonNull ImageView btnAdd,
      @NonNull ConstraintLayout contactListView, @NonNull LayoutMapViewBinding contactMapView,
      @NonNull ImageView imgEmptyAttachment, @NonNull AppCompatImageView ivFilter,
      @NonNull AppCompatImageView ivFilterDot, @NonNull RecyclerView list,
      @NonNull LinearLayout llEmpty, @NonNull ImageView roundArrow,
      @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatTextView tvEmptyOne,
      @NonNull AppCompatTextView tvFilter, @NonNull AppCompatTextView tvSortByValue,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.arrowLayout = arrowLayout;
    this.btnAdd = btnAdd;
    this.contactListView = contactListView;
    this.contactMapView = contactMapView;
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

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a parent, if given, only shapes the layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The normal exit is only through the return. A break skips it and leaves id set to the view
    // that failed, which the code after the block reports.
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

      id = R.id.contactListView;
      ConstraintLayout contactListView = ViewBindings.findChildViewById(rootView, id);
      if (contactListView == null) {
        break missingId;
      }

      id = R.id.contactMapView;
      // Looked up as a plain View because only its subtree is needed, and that subtree is bound on
      // the next step.
      View contactMapView = ViewBindings.findChildViewById(rootView, id);
      if (contactMapView == null) {
        break missingId;
      }
      // Any exception thrown while binding the included layout surfaces here, before the remaining
      // views of this layout are looked up.
      LayoutMapViewBinding binding_contactMapView = LayoutMapViewBinding.bind(contactMapView);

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
      // The divider is looked up last, so it is reported as missing only when every earlier view
      // was found.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a different root type throws
      // ClassCastException after every lookup has passed.
      return new FragmentContactListBinding((ConstraintLayout) rootView, arrowLayout, btnAdd,
          contactListView, binding_contactMapView, imgEmptyAttachment, ivFilter, ivFilterDot, list,
          llEmpty, roundArrow, tvEmpty, tvEmptyOne, tvFilter, tvSortByValue, viewDivider);
    }
    // Turns the stored id into its full resource name, for example package:id/list when the
    // RecyclerView is absent, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
