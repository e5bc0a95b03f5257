/*
 * Binds the popup_menu_edit_view layout, a LinearLayout root with twelve named children: four
 * AppCompatImageView, four RelativeLayout and four AppCompatTextView. Their names share the
 * suffixes Delete, EditTitle, Save and View. Both inflate overloads build the tree and end in
 * bind, which searches for the children one type group at a time (images, then containers, then
 * texts) and passes all twelve to the private constructor. A single absent child makes bind throw,
 * so no partly filled binding is returned.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class PopupMenuEditViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are grouped by type, not by suffix, so ivDelete, rlDelete and tvDelete are declared
   * apart; nothing in this class records how they nest in the layout.
   */
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEditTitle;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final AppCompatImageView ivView;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlEditTitle;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvEditTitle;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvView;

  /**
   * The parameter order matches the field groups and the call in bind. Adjacent parameters share a
   * type, so swapping two of them in that call would still compile while crossing the fields.
   */
  private PopupMenuEditViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivEditTitle,
      @NonNull AppCompatImageView ivSave, @NonNull AppCompatImageView ivView,
      @NonNull RelativeLayout rlDelete, @NonNull RelativeLayout rlEditTitle,
      @NonNull RelativeLayout rlSave, @NonNull RelativeLayout rlView,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvEditTitle,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvView) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivEditTitle = ivEditTitle;
    this.ivSave = ivSave;
    this.ivView = ivView;
    this.rlDelete = rlDelete;
    this.rlEditTitle = rlEditTitle;
    this.rlSave = rlSave;
    this.rlView = rlView;
    this.tvDelete = tvDelete;
    this.tvEditTitle = tvEditTitle;
    this.tvSave = tvSave;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root comes back unattached; if attachToParent is true it is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.popup_menu_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuEditViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Search order follows the field groups: all four images, then the four RelativeLayouts,
      // then the four texts. If ivView and tvDelete are both absent, the message names ivView,
      // since it is searched fourth and tvDelete ninth.
      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEditTitle;
      AppCompatImageView ivEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivEditTitle == null) {
        break missingId;
      }

      id = R.id.ivSave;
      AppCompatImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ivView;
      AppCompatImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.rlDelete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rlEditTitle;
      RelativeLayout rlEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlEditTitle == null) {
        break missingId;
      }

      id = R.id.rlSave;
      RelativeLayout rlSave = ViewBindings.findChildViewById(rootView, id);
      if (rlSave == null) {
        break missingId;
      }

      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      // Reaching this point means eight children were found. A missing text view still discards
      // them all, because nothing is returned until the last lookup succeeds.
      id = R.id.tvDelete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEditTitle;
      AppCompatTextView tvEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTitle == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvView;
      AppCompatTextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // All twelve lookups succeeded; only the root cast to LinearLayout can still fail.
      return new PopupMenuEditViewBinding((LinearLayout) rootView, ivDelete, ivEditTitle, ivSave,
          ivView, rlDelete, rlEditTitle, rlSave, rlView, tvDelete, tvEditTitle, tvSave, tvView);
    }
    // getResourceName turns the integer in id into its resource name, so the message carries a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
