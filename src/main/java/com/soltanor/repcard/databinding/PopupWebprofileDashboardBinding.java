/*
 * Inflates popup_webprofile_dashboard under a ConstraintLayout root and keeps typed references to
 * two AppCompatTextViews, an AppCompatImageButton and an AppCompatImageView. Either inflate
 * overload passes the new root to bind. bind finds each child by id in a fixed order and builds
 * the holder only when all four are present; otherwise it throws.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class PopupWebprofileDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageButton ivDismiss;

  @NonNull
  public final AppCompatImageView pointer;

  @NonNull
  public final AppCompatTextView title;

  private PopupWebprofileDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView description, @NonNull AppCompatImageButton ivDismiss,
      @NonNull AppCompatImageView pointer, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.ivDismiss = ivDismiss;
    this.pointer = pointer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWebprofileDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWebprofileDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root instead of parent, which is what bind needs.
    // addView then attaches it when asked, and a null parent at that point throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.popup_webprofile_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWebprofileDashboardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      // The generic result of findChildViewById is cast on assignment, so a view with this id that
      // is not an AppCompatImageButton throws ClassCastException rather than reaching the null
      // check.
      AppCompatImageButton ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.pointer;
      AppCompatImageView pointer = ViewBindings.findChildViewById(rootView, id);
      if (pointer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // description and title are both AppCompatTextView, so their order in this call decides
      // which view each field gets; rootView must be a ConstraintLayout or the cast throws.
      return new PopupWebprofileDashboardBinding((ConstraintLayout) rootView, description,
          ivDismiss, pointer, title);
    }
    // Reports the failing id by resource name; lookups run in field order, so a missing
    // description is reported before any other missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
