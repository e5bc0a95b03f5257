/*
 * Gives typed access to the popup_contact_tip layout: title and description text views, a dismiss
 * image button and a pointer image, all under a ConstraintLayout root. Inflation through either
 * overload, or an existing tree, goes through bind. bind checks the four ids in turn and creates
 * the instance only when none is missing, so its fields are never null.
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

public final class PopupContactTipBinding implements ViewBinding {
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

  /**
   * Private, so construction always passes through the lookups in bind.
   */
  private PopupContactTipBinding(@NonNull ConstraintLayout rootView,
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
  public static PopupContactTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflater has no container to derive
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupContactTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater. The explicit addView below attaches the root,
    // so true with a null parent fails on that call.
    View root = inflater.inflate(R.layout.popup_contact_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupContactTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      // The order description, ivDismiss, pointer, title decides which id is reported when more
      // than one is missing.
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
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

      return new PopupContactTipBinding((ConstraintLayout) rootView, description, ivDismiss,
          pointer, title);
    }
    // getResourceName yields a package:id/entry name for the missing id; for example, it ends in
    // id/title when only title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
