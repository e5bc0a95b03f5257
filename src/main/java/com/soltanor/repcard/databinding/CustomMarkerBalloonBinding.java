/*
 * View binding for the custom_marker_balloon layout, holding its LinearLayout root and four
 * required children. inflate builds the view tree and passes it to bind. bind looks up each child
 * by id in a fixed order and builds the holder only when all four are present; otherwise it throws
 * NullPointerException naming the first missing id. No data variables or rebinding are involved.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

/**
 * A view binding class for the custom_marker_balloon layout.
 */
public final class CustomMarkerBalloonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView darkBgImage;

  @NonNull
  public final ImageView mapActionBackground;

  @NonNull
  public final ImageView markerImage;

  @NonNull
  public final TextView textDesc;

  private CustomMarkerBalloonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView darkBgImage, @NonNull ImageView mapActionBackground,
      @NonNull ImageView markerImage, @NonNull TextView textDesc) {
    this.rootView = rootView;
    this.darkBgImage = darkBgImage;
    this.mapActionBackground = mapActionBackground;
    this.markerImage = markerImage;
    this.textDesc = textDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerBalloonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies parent's layout params and leaves the attach
    // step to this method. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.custom_marker_balloon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerBalloonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the resource id that was not found.
    missingId: {
      id = R.id.darkBgImage;
      ImageView darkBgImage = ViewBindings.findChildViewById(rootView, id);
      if (darkBgImage == null) {
        break missingId;
      }

      id = R.id.mapActionBackground;
      ImageView mapActionBackground = ViewBindings.findChildViewById(rootView, id);
      if (mapActionBackground == null) {
        break missingId;
      }

      id = R.id.markerImage;
      ImageView markerImage = ViewBindings.findChildViewById(rootView, id);
      if (markerImage == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other kind of root view
      // throws ClassCastException.
      return new CustomMarkerBalloonBinding((LinearLayout) rootView, darkBgImage,
          mapActionBackground, markerImage, textDesc);
    }
    // Converts the numeric id into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
