/*
 * Wraps the tool_tip layout: a ConstraintLayout root containing a description text view and a
 * pointer image, with no data binding variables. The inflate overloads inflate detached, attach to
 * the parent only on request and finish in bind. bind resolves the two children in order and stops
 * at the first missing one, throwing a NullPointerException that names its resource. A returned
 * binding therefore never holds a null view.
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

public final class ToolTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView pointer;

  private ToolTipBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView description,
      @NonNull AppCompatImageView pointer) {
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
  public static ToolTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and skips attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only provides layout parameters; the root is added to it afterwards so bind receives
    // the layout's own top view.
    View root = inflater.inflate(R.layout.tool_tip, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolTipBinding bind(@NonNull View rootView) {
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ToolTipBinding((ConstraintLayout) rootView, description, pointer);
    }
    // id is left at the failed lookup, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
