/*
 * Gives typed access to the popup_competition_points_des layout: an arrow image, a close button
 * image and a description text view under a ConstraintLayout root, which is also exposed as
 * parentPopup. Either inflate overload builds the tree and ends in bind. bind finds the three
 * children, then takes the root and constructs the instance.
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

public final class PopupCompetitionPointsDesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView description;

  /**
   * Refers to the same object as the root from getRoot, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout parentPopup;

  private PopupCompetitionPointsDesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatTextView description, @NonNull ConstraintLayout parentPopup) {
    this.rootView = rootView;
    this.arrow = arrow;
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
  public static PopupCompetitionPointsDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCompetitionPointsDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_competition_points_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCompetitionPointsDesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // The layout id is close_button while the field is closeButton, so a missing view is
      // reported under the snake_case name.
      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // This view is the root, so it is cast instead of looked up. The cast runs only after all
      // three lookups pass, and a wrong root type throws ClassCastException instead of the
      // missing-view error.
      ConstraintLayout parentPopup = (ConstraintLayout) rootView;

      return new PopupCompetitionPointsDesBinding((ConstraintLayout) rootView, arrow, closeButton,
          description, parentPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
