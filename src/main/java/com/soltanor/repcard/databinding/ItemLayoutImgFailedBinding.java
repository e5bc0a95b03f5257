/*
 * Gives typed access to the views of the item_layout_img_failed layout, which are its
 * ConstraintLayout root and the ivImgFailed image view. Both inflate overloads inflate the layout
 * detached, add it to the parent only when asked, and then pass the root to bind. bind looks the
 * image view up by ID and either returns a holder with both views non-null or throws.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class ItemLayoutImgFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImgFailed;

  private ItemLayoutImgFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImgFailed) {
    this.rootView = rootView;
    this.ivImgFailed = ivImgFailed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutImgFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutImgFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot forced to false keeps the returned root the inflated view, not
    // the parent. When attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.item_layout_img_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutImgFailedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImgFailed;
      AppCompatImageView ivImgFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivImgFailed == null) {
        break missingId;
      }

      return new ItemLayoutImgFailedBinding((ConstraintLayout) rootView, ivImgFailed);
    }
    // The numeric ID is turned into its resource name so the message says which view was missing,
    // in the form package:id/ivImgFailed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
