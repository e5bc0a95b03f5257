/*
 * Holds direct references to the time-zone row's text and divider views, with no data variables or
 * rebind cycle. inflate loads the layout without attaching it, adds it to the parent only on
 * request and then calls bind. bind looks up each required child by id and throws as soon as one
 * is missing, naming that id's resource.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class LayoutItemTimezoneV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvTimeZoneValue;

  @NonNull
  public final View viewLine;

  private LayoutItemTimezoneV2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvTimeZoneValue, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvTimeZoneValue = tvTimeZoneValue;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTimezoneV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTimezoneV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that root is the layout's own root; inflating attached
    // would return the parent instead.
    View root = inflater.inflate(R.layout.layout_item_timezone_v2, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTimezoneV2Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return, and id then still holds the id that was
    // not found.
    missingId: {
      id = R.id.tvTimeZoneValue;
      TextView tvTimeZoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZoneValue == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Checked only after the text view was found, so the first missing view is the one reported.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires that the layout's root is a LinearLayoutCompat.
      return new LayoutItemTimezoneV2Binding((LinearLayoutCompat) rootView, tvTimeZoneValue,
          viewLine);
    }
    // Turns the numeric id into its resource name, so the error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
