/*
 * Holds direct references to the views of the empty product-price layout and has no data
 * variables. inflate creates the tree and hands its root to bind, which looks up each required
 * child by id in a fixed order. The first missing view ends the search, and the method throws with
 * that view's resource name. Only the constructor assigns the fields, and only a bind that finds
 * all views calls it, so a returned object has every field non-null.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class EmptyProductPriceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout arrowLayout;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView imgEmptyAttachment;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ImageView roundArrow;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvEmptyOne;

  private EmptyProductPriceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout arrowLayout, @NonNull ImageView btnAdd,
      @NonNull ImageView imgEmptyAttachment, @NonNull LinearLayout llEmpty,
      @NonNull ImageView roundArrow, @NonNull AppCompatTextView tvEmpty,
      @NonNull AppCompatTextView tvEmptyOne) {
    this.rootView = rootView;
    this.arrowLayout = arrowLayout;
    this.btnAdd = btnAdd;
    this.imgEmptyAttachment = imgEmptyAttachment;
    this.llEmpty = llEmpty;
    this.roundArrow = roundArrow;
    this.tvEmpty = tvEmpty;
    this.tvEmptyOne = tvEmptyOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyProductPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyProductPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent, which is what
    // bind needs; the tree is then added by hand. parent must be non-null when attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.empty_product_price_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyProductPriceViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found.
    int id;
    // A failed lookup breaks out of this block to the error path; reaching its end means all seven
    // views were found.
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

      // The cast requires rootView itself to be a ConstraintLayout; any other view type throws
      // ClassCastException.
      return new EmptyProductPriceViewBinding((ConstraintLayout) rootView, arrowLayout, btnAdd,
          imgEmptyAttachment, llEmpty, roundArrow, tvEmpty, tvEmptyOne);
    }
    // getResourceName turns the failed id into its full package:type/entry name; for example, if
    // the ll_empty lookup failed, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
