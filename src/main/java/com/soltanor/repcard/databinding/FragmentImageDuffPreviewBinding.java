/*
 * Holds direct references to the three review cards and their images in the image preview layout,
 * which has a FrameLayout root. Both inflate methods end up inflating without attaching, add the
 * root themselves when asked, then hand the view to bind. bind looks up each child by id in a
 * fixed order and either builds the holder or throws, naming the first id it could not find. No
 * data binding is involved: the fields are set once and only read afterwards.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class FragmentImageDuffPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView reviewCardFirst;

  @NonNull
  public final CardView reviewCardSecond;

  @NonNull
  public final CardView reviewCardThird;

  @NonNull
  public final ImageView reviewImageFirst;

  @NonNull
  public final ImageView reviewImageSecond;

  @NonNull
  public final ImageView reviewImageThird;

  private FragmentImageDuffPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull CardView reviewCardFirst, @NonNull CardView reviewCardSecond,
      @NonNull CardView reviewCardThird, @NonNull ImageView reviewImageFirst,
      @NonNull ImageView reviewImageSecond, @NonNull ImageView reviewImageThird) {
    this.rootView = rootView;
    this.reviewCardFirst = reviewCardFirst;
    this.reviewCardSecond = reviewCardSecond;
    this.reviewCardThird = reviewCardThird;
    this.reviewImageFirst = reviewImageFirst;
    this.reviewImageSecond = reviewImageSecond;
    this.reviewImageThird = reviewImageThird;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageDuffPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageDuffPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated view itself rather than the parent, so bind
    // receives the layout root. The addView below then gives the same result as attaching during
    // inflation.
    View root = inflater.inflate(R.layout.fragment_image_duff_preview, parent, false);
    // When the flag is true, a non-null parent is needed to add the view to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageDuffPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so with two views missing the error names the earlier one, for
    // example reviewCardSecond before reviewImageFirst.
    missingId: {
      id = R.id.reviewCardFirst;
      CardView reviewCardFirst = ViewBindings.findChildViewById(rootView, id);
      if (reviewCardFirst == null) {
        break missingId;
      }

      id = R.id.reviewCardSecond;
      CardView reviewCardSecond = ViewBindings.findChildViewById(rootView, id);
      if (reviewCardSecond == null) {
        break missingId;
      }

      id = R.id.reviewCardThird;
      CardView reviewCardThird = ViewBindings.findChildViewById(rootView, id);
      if (reviewCardThird == null) {
        break missingId;
      }

      id = R.id.reviewImageFirst;
      ImageView reviewImageFirst = ViewBindings.findChildViewById(rootView, id);
      if (reviewImageFirst == null) {
        break missingId;
      }

      id = R.id.reviewImageSecond;
      ImageView reviewImageSecond = ViewBindings.findChildViewById(rootView, id);
      if (reviewImageSecond == null) {
        break missingId;
      }

      id = R.id.reviewImageThird;
      ImageView reviewImageThird = ViewBindings.findChildViewById(rootView, id);
      if (reviewImageThird == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the root to be a FrameLayout
      // and throws ClassCastException otherwise.
      return new FragmentImageDuffPreviewBinding((FrameLayout) rootView, reviewCardFirst,
          reviewCardSecond, reviewCardThird, reviewImageFirst, reviewImageSecond, reviewImageThird);
    }
    // The resource name takes the form "com.soltanor.repcard:id/reviewCardThird".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException carrying the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
