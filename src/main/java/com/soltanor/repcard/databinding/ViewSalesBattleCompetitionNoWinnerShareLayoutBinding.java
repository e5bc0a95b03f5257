/*
 * Wraps one inflated layout and looks up its required child views so callers can reach them as
 * typed fields. Both inflate overloads end in bind, which checks that each expected child exists
 * by id and throws naming the first one that is missing. The root view is kept for getRoot and is
 * also exposed as parentLayout. The class holds no state beyond these view references, which are
 * set once in the private constructor.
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

public final class ViewSalesBattleCompetitionNoWinnerShareLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView ivFirstPositionBgStar;

  @NonNull
  public final AppCompatTextView noWinninerTextView;

  @NonNull
  public final AppCompatTextView noWinninerTextView2;

  /**
   * The same object as rootView; bind takes it from the root cast, with no child lookup.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  private ViewSalesBattleCompetitionNoWinnerShareLayoutBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatImageView appCompatImageView,
      @NonNull AppCompatImageView ivFirstPositionBgStar,
      @NonNull AppCompatTextView noWinninerTextView, @NonNull AppCompatTextView noWinninerTextView2,
      @NonNull ConstraintLayout parentLayout) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.ivFirstPositionBgStar = ivFirstPositionBgStar;
    this.noWinninerTextView = noWinninerTextView;
    this.noWinninerTextView2 = noWinninerTextView2;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSalesBattleCompetitionNoWinnerShareLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The view is neither given a parent nor attached, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSalesBattleCompetitionNoWinnerShareLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so the parent supplies layout params while attaching
    // is left to the check below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_sales_battle_competition_no_winner_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSalesBattleCompetitionNoWinnerShareLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup it still names the view
    // that was missing.
    int id;
    // A labelled block: each failed lookup breaks straight to the throw below, and the binding is
    // returned only when all four children are found.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.ivFirstPositionBgStar;
      AppCompatImageView ivFirstPositionBgStar = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstPositionBgStar == null) {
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

      // Not a child lookup: the root itself must be a ConstraintLayout, or this cast and the next
      // one throw ClassCastException.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      return new ViewSalesBattleCompetitionNoWinnerShareLayoutBinding((ConstraintLayout) rootView,
          appCompatImageView, ivFirstPositionBgStar, noWinninerTextView, noWinninerTextView2,
          parentLayout);
    }
    // Turns the missing id into its resource name so the exception text shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
