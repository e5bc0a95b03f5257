/*
 * Gives typed access to the close button and description text of the tooltip_layout popup, whose
 * outer ConstraintLayout also serves as the popup container. inflate builds the tree detached and
 * passes it to bind. bind checks the two children by ID in a fixed order and throws, naming the
 * first one that is absent.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class TooltipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView description;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout parentPopup;

  private TooltipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull TextView description,
      @NonNull ConstraintLayout parentPopup) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.description = description;
    this.parentPopup = parentPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and is inflated without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent makes addView throw, so a parent is required whenever
    // attaching.
    View root = inflater.inflate(R.layout.tooltip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path can report exactly which view broke the
    // chain.
    int id;
    missingId: {
      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root view itself is the popup container
      ConstraintLayout parentPopup = (ConstraintLayout) rootView;

      // Both rootView and parentPopup receive the same cast object; a root that is not a
      // ConstraintLayout fails with ClassCastException before anything is returned.
      return new TooltipLayoutBinding((ConstraintLayout) rootView, closeButton, description,
          parentPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
