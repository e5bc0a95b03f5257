/*
 * Gives typed access to the popup_appt_status layout: a description text view, a dismiss image
 * button and a pointer image, all children of a ConstraintLayout root. The inflate overloads build
 * the tree and delegate to bind. bind looks up the three ids in turn and constructs the binding
 * only when none is missing.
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

public final class PopupApptStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageButton ivDismiss;

  @NonNull
  public final AppCompatImageView pointer;

  /**
   * Private, so every instance comes out of bind with all three views already resolved.
   */
  private PopupApptStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView description, @NonNull AppCompatImageButton ivDismiss,
      @NonNull AppCompatImageView pointer) {
    this.rootView = rootView;
    this.description = description;
    this.ivDismiss = ivDismiss;
    this.pointer = pointer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupApptStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupApptStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. A true attachToParent leads to the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_appt_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupApptStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      // Ids are checked in the order description, ivDismiss, pointer, and the first one that is
      // absent is the one named in the exception.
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

      id = R.id.pointer;
      AppCompatImageView pointer = ViewBindings.findChildViewById(rootView, id);
      if (pointer == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a layout whose top view is not a
      // ConstraintLayout throws ClassCastException here.
      return new PopupApptStatusBinding((ConstraintLayout) rootView, description, ivDismiss,
          pointer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
