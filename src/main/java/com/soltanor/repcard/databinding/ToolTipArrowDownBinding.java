/*
 * Wraps the tool_tip_arrow_down view tree: a ConstraintLayout root with a description text view
 * and a pointer image, and no data binding variables. inflate inflates without attaching, adds the
 * root to the parent only when asked and passes it to bind. bind resolves description and then
 * pointer by id and throws a NullPointerException naming whichever view is missing first, so a
 * returned binding always holds both views.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class ToolTipArrowDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView pointer;

  private ToolTipArrowDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView description, @NonNull AppCompatImageView pointer) {
    this.rootView = rootView;
    this.description = description;
    this.pointer = pointer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolTipArrowDownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is created detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolTipArrowDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching separately keeps root as the layout's
    // own top view for bind.
    View root = inflater.inflate(R.layout.tool_tip_arrow_down, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolTipArrowDownBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to the exception naming its ID.
    int id;
    missingId: {
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.pointer;
      AppCompatImageView pointer = ViewBindings.findChildViewById(rootView, id);
      if (pointer == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new ToolTipArrowDownBinding((ConstraintLayout) rootView, description, pointer);
    }
    // When description is missing, id still points at it and pointer is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
