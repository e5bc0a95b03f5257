/*
 * Binds the search_timezone_dialog_layout, giving typed access to an image view, an edit text, a
 * RecyclerView and two text views under a LinearLayout root. Both inflate methods inflate without
 * attaching, optionally add the root to the parent, and then call bind. bind finds each child by
 * id in a fixed order and constructs the binding only when all five are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class SearchTimezoneDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView crossImageview;

  @NonNull
  public final AppCompatEditText etSearchTime;

  @NonNull
  public final RecyclerView rvTimeZones;

  @NonNull
  public final TextView tvTimeZoneSubtitle;

  @NonNull
  public final TextView tvTimeZoneTitle;

  /**
   * Private; bind is the only caller, and it passes views that were already found under rootView.
   */
  private SearchTimezoneDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView crossImageview, @NonNull AppCompatEditText etSearchTime,
      @NonNull RecyclerView rvTimeZones, @NonNull TextView tvTimeZoneSubtitle,
      @NonNull TextView tvTimeZoneTitle) {
    this.rootView = rootView;
    this.crossImageview = crossImageview;
    this.etSearchTime = etSearchTime;
    this.rvTimeZones = rvTimeZones;
    this.tvTimeZoneSubtitle = tvTimeZoneSubtitle;
    this.tvTimeZoneTitle = tvTimeZoneTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTimezoneDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTimezoneDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.search_timezone_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTimezoneDialogLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the failing id survives the break and can be turned
    // into a name afterwards.
    int id;
    missingId: {
      id = R.id.crossImageview;
      ImageView crossImageview = ViewBindings.findChildViewById(rootView, id);
      if (crossImageview == null) {
        break missingId;
      }

      id = R.id.etSearchTime;
      AppCompatEditText etSearchTime = ViewBindings.findChildViewById(rootView, id);
      if (etSearchTime == null) {
        break missingId;
      }

      id = R.id.rvTimeZones;
      // A missing RecyclerView, or any other missing child, breaks out immediately, so the two
      // text view ids after it are not checked.
      RecyclerView rvTimeZones = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeZones == null) {
        break missingId;
      }

      id = R.id.tvTimeZoneSubtitle;
      TextView tvTimeZoneSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZoneSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTimeZoneTitle;
      TextView tvTimeZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZoneTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root must be a LinearLayout or
      // this cast throws a ClassCastException.
      return new SearchTimezoneDialogLayoutBinding((LinearLayout) rootView, crossImageview,
          etSearchTime, rvTimeZones, tvTimeZoneSubtitle, tvTimeZoneTitle);
    }
    // The message carries the full resource name, e.g. "com.soltanor.repcard:id/rvTimeZones".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
