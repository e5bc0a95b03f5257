/*
 * Wraps select_view_bottom_sheet in a plain view binding with no data variables. inflate builds
 * the hierarchy, and bind looks up the bottomGuide, close, nfcScan, qrScan and topGuide views by
 * id. A binding is constructed only after every lookup succeeds, so its public fields are never
 * null, and getRoot returns the inflated ConstraintLayout.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class SelectViewBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView nfcScan;

  @NonNull
  public final AppCompatImageView qrScan;

  @NonNull
  public final Guideline topGuide;

  private SelectViewBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuide, @NonNull AppCompatImageView close,
      @NonNull AppCompatImageView nfcScan, @NonNull AppCompatImageView qrScan,
      @NonNull Guideline topGuide) {
    this.rootView = rootView;
    this.bottomGuide = bottomGuide;
    this.close = close;
    this.nfcScan = nfcScan;
    this.qrScan = qrScan;
    this.topGuide = topGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectViewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectViewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view lets bind receive the inflated root
    // rather than the parent, while the parent still supplies layout params. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.select_view_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectViewBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the first missing view leaves id naming that view
    // when the labelled break exits; the views after it are not searched.
    missingId: {
      id = R.id.bottomGuide;
      Guideline bottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuide == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.nfcScan;
      AppCompatImageView nfcScan = ViewBindings.findChildViewById(rootView, id);
      if (nfcScan == null) {
        break missingId;
      }

      id = R.id.qrScan;
      AppCompatImageView qrScan = ViewBindings.findChildViewById(rootView, id);
      if (qrScan == null) {
        break missingId;
      }

      id = R.id.topGuide;
      Guideline topGuide = ViewBindings.findChildViewById(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here.
      return new SelectViewBottomSheetBinding((ConstraintLayout) rootView, bottomGuide, close,
          nfcScan, qrScan, topGuide);
    }
    // getResourceName turns the stored id into its full resource name, so the exception message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
