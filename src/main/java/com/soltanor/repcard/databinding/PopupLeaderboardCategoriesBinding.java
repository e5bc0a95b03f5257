/*
 * Binds the popup_leaderboard_categories layout under a ConstraintLayout root, exposing a
 * RecyclerView, a LinearLayout and a plain View. Callers either inflate the layout through one of
 * the two inflate overloads or pass an existing root to bind. In both cases bind resolves
 * rvCategories, titleLayout and view in that order and throws with the name of the first missing
 * id.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class PopupLeaderboardCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Typed only as View, so any widget class carrying this id passes the lookup.
   */
  @NonNull
  public final View view;

  private PopupLeaderboardCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCategories, @NonNull LinearLayout titleLayout, @NonNull View view) {
    this.rootView = rootView;
    this.rvCategories = rvCategories;
    this.titleLayout = titleLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLeaderboardCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLeaderboardCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflate returning the inflated root. The attachToParent flag alone
    // decides whether the root is added, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.popup_leaderboard_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLeaderboardCategoriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvCategories;
      // findChildViewById is generic, so this assignment casts its result: a view with this id but
      // of another class throws ClassCastException rather than reaching the null check.
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new PopupLeaderboardCategoriesBinding((ConstraintLayout) rootView, rvCategories,
          titleLayout, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
