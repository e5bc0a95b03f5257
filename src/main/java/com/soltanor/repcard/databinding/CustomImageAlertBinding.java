/*
 * View binding for custom_image_alert: it inflates or wraps that layout and exposes its
 * RelativeLayout root and two ImageViews. bind looks up both children by id and builds the holder
 * only when each one is found. Otherwise it throws a NullPointerException that names the resource
 * of the first missing id.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class CustomImageAlertBinding implements ViewBinding {
  @NonNull
  public final ImageView alertImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  private final RelativeLayout rootView;

  private CustomImageAlertBinding(@NonNull RelativeLayout rootView, @NonNull ImageView alertImage,
      @NonNull ImageView closeImage) {
    this.rootView = rootView;
    this.alertImage = alertImage;
    this.closeImage = closeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomImageAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomImageAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters; the view is
    // added to the parent afterwards when requested.
    View root = inflater.inflate(R.layout.custom_image_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomImageAlertBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so after a break it names the view that
    // was not found.
    missingId: {
      id = R.id.alertImage;
      ImageView alertImage = ViewBindings.findChildViewById(rootView, id);
      if (alertImage == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new CustomImageAlertBinding((RelativeLayout) rootView, alertImage, closeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
