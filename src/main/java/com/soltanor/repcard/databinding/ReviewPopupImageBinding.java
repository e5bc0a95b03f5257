/*
 * Holds direct references to the popup review image layout, whose root CardView contains one
 * required ImageView. inflate builds the view tree and hands it to bind, which looks the image up
 * by ID and fails at once if it is absent.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class ReviewPopupImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView reviewCardFirst;

  @NonNull
  public final ImageView reviewImageFirst;

  private ReviewPopupImageBinding(@NonNull CardView rootView, @NonNull CardView reviewCardFirst,
      @NonNull ImageView reviewImageFirst) {
    this.rootView = rootView;
    this.reviewCardFirst = reviewCardFirst;
    this.reviewImageFirst = reviewImageFirst;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewPopupImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewPopupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding the view lets attachToParent decide the attach step;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.review_popup_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewPopupImageBinding bind(@NonNull View rootView) {
    // The root itself is the card, so both CardView fields refer to the same view.
    CardView reviewCardFirst = (CardView) rootView;

    ImageView reviewImageFirst = ViewBindings.findChildViewById(rootView, R.id.reviewImageFirst);
    // A layout without the image view fails here with its resource name rather than later with a
    // bare null.
    if (reviewImageFirst == null) {
      String missingId = rootView.getResources().getResourceName(R.id.reviewImageFirst);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ReviewPopupImageBinding((CardView) rootView, reviewCardFirst, reviewImageFirst);
  }
}
