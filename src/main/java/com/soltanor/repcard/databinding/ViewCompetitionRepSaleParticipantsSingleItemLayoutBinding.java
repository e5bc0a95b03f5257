/*
 * View binding for a sales participant row. bind looks up four text views by id inside an already
 * inflated ConstraintLayout and wraps them, and both inflate methods inflate the row layout and
 * then go through bind. The lookup stops at the first absent id and throws an exception naming
 * that id.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class ViewCompetitionRepSaleParticipantsSingleItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvParticipantName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvWinningPosition;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ViewCompetitionRepSaleParticipantsSingleItemLayoutBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView tvDot,
      @NonNull TextView tvParticipantName, @NonNull TextView tvScore,
      @NonNull TextView tvWinningPosition) {
    this.rootView = rootView;
    this.tvDot = tvDot;
    this.tvParticipantName = tvParticipantName;
    this.tvScore = tvScore;
    this.tvWinningPosition = tvWinningPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompetitionRepSaleParticipantsSingleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompetitionRepSaleParticipantsSingleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so bind always receives the row
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_competition_rep_sale_participants_single_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompetitionRepSaleParticipantsSingleItemLayoutBinding bind(
      @NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break id names the first view that was
    // not found.
    missingId: {
      id = R.id.tvDot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvParticipantName;
      TextView tvParticipantName = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantName == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvWinningPosition;
      TextView tvWinningPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningPosition == null) {
        break missingId;
      }

      // The cast requires the row's root view to be a ConstraintLayout.
      return new ViewCompetitionRepSaleParticipantsSingleItemLayoutBinding((ConstraintLayout) rootView,
          tvDot, tvParticipantName, tvScore, tvWinningPosition);
    }
    // getResourceName turns the int id into a readable name; for example, it names tvScore when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
