/*
 * Gives typed access to the popup_calender_item layout: title and description text views, a
 * dismiss button, a pointer image and an inner ConstraintLayout with the id parent, all below a
 * ConstraintLayout root. Callers inflate through either overload or pass an existing tree to bind.
 * Every path ends in bind, which finds all five views before constructing the instance.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class PopupCalenderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageButton ivDismiss;

  /**
   * Bound from the layout id parent, a descendant of the root. Despite the shared name, it is not
   * the ViewGroup passed to inflate.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatImageView pointer;

  @NonNull
  public final AppCompatTextView title;

  private PopupCalenderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView description, @NonNull AppCompatImageButton ivDismiss,
      @NonNull ConstraintLayout parent, @NonNull AppCompatImageView pointer,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.ivDismiss = ivDismiss;
    this.parent = parent;
    this.pointer = pointer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCalenderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attachment, so placing the returned root is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCalenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply layout params from the XML without attaching. The
    // addView below performs the attachment, so a null parent with attachToParent set to true
    // fails there.
    View root = inflater.inflate(R.layout.popup_calender_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCalenderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      AppCompatImageButton ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      // This local is the bound view, not the inflate parameter. findChildViewById searches the
      // children of rootView for the parent id.
      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.pointer;
      AppCompatImageView pointer = ViewBindings.findChildViewById(rootView, id);
      if (pointer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five lookups succeeded. The root is cast to ConstraintLayout because getRoot returns
      // that type.
      return new PopupCalenderItemBinding((ConstraintLayout) rootView, description, ivDismiss,
          parent, pointer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
