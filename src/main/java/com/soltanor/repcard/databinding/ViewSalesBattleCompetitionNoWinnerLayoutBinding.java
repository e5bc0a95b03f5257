/*
 * View binding for the no-winner panel of a sales battle. bind checks that the inflated root holds
 * an image view and two text views, and exposes them together with the root itself. Both inflate
 * methods inflate the panel layout and then call bind, so they share one check. The first absent
 * child ends the check with an exception that names its id.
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

public final class ViewSalesBattleCompetitionNoWinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView noWinninerTextView;

  @NonNull
  public final AppCompatTextView noWinninerTextView2;

  /**
   * Refers to the same object as rootView; it is not looked up as a separate child.
   */
  @NonNull
  public final ConstraintLayout parentNoWinner;

  private ViewSalesBattleCompetitionNoWinnerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView noWinninerTextView,
      @NonNull AppCompatTextView noWinninerTextView2,
      @NonNull ConstraintLayout parentNoWinner) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.noWinninerTextView = noWinninerTextView;
    this.noWinninerTextView2 = noWinninerTextView2;
    this.parentNoWinner = parentNoWinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSalesBattleCompetitionNoWinnerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSalesBattleCompetitionNoWinnerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and the view is added afterwards. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_sales_battle_competition_no_winner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSalesBattleCompetitionNoWinnerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the message after a break names the view that was not
    // found.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.noWinninerTextView;
      AppCompatTextView noWinninerTextView = ViewBindings.findChildViewById(rootView, id);
      if (noWinninerTextView == null) {
        break missingId;
      }

      id = R.id.noWinninerTextView2;
      AppCompatTextView noWinninerTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (noWinninerTextView2 == null) {
        break missingId;
      }

      // The root also serves as parentNoWinner. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      ConstraintLayout parentNoWinner = (ConstraintLayout) rootView;

      return new ViewSalesBattleCompetitionNoWinnerLayoutBinding((ConstraintLayout) rootView,
          appCompatImageView, noWinninerTextView, noWinninerTextView2, parentNoWinner);
    }
    // Resolves the int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
