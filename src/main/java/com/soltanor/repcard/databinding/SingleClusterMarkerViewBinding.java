/*
 * Builds a view binding for the single_cluster_marker_view layout: a ConstraintLayout root with
 * two ImageViews and one TextView found by id. The inflate overloads inflate the layout and hand
 * the result to bind. bind searches for bottomArrow, imageBackground and
 * singleClusterMarkerSizeTextView in that order. It stops at the first one that is absent and
 * throws an exception naming it. Otherwise it returns a binding holding all three views.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class SingleClusterMarkerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomArrow;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final TextView singleClusterMarkerSizeTextView;

  private SingleClusterMarkerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomArrow, @NonNull ImageView imageBackground,
      @NonNull TextView singleClusterMarkerSizeTextView) {
    this.rootView = rootView;
    this.bottomArrow = bottomArrow;
    this.imageBackground = imageBackground;
    this.singleClusterMarkerSizeTextView = singleClusterMarkerSizeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleClusterMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view has no parent layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleClusterMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false whatever attachToParent is, and attaches with addView instead. If
    // attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.single_cluster_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleClusterMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id always holds the id being searched for, so a break leaves it pointing at the missing
      // view.
      id = R.id.bottomArrow;
      ImageView bottomArrow = ViewBindings.findChildViewById(rootView, id);
      if (bottomArrow == null) {
        break missingId;
      }

      id = R.id.imageBackground;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.singleClusterMarkerSizeTextView;
      TextView singleClusterMarkerSizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (singleClusterMarkerSizeTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new SingleClusterMarkerViewBinding((ConstraintLayout) rootView, bottomArrow,
          imageBackground, singleClusterMarkerSizeTextView);
    }
    // getResourceName converts the id to its name, so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
