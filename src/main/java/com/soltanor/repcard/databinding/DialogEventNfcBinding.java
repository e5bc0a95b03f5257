/*
 * Binds the NFC event dialog layout using view binding rather than data binding. inflate builds
 * the view tree, then bind looks up four required children by id and passes them with the root to
 * the private constructor. A labeled block lets any failed lookup jump straight to an exception
 * naming the missing id, so a binding is created only when all four child fields are non-null.
 * getRoot returns the ConstraintLayout at the top of the layout.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.soltanor.repcard.R;

public final class DialogEventNfcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDontShowAgain;

  @NonNull
  public final MaterialButton btnSyncNow;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView tvTitle;

  private DialogEventNfcBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDontShowAgain, @NonNull MaterialButton btnSyncNow,
      @NonNull ImageView ivBadge, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDontShowAgain = btnDontShowAgain;
    this.btnSyncNow = btnSyncNow;
    this.ivBadge = ivBadge;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEventNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so root is the layout's own top view
    // and not the parent; the attaching is done next. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_event_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEventNfcBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id to the view it searches for, so after a break id still names the
    // view that was not found.
    missingId: {
      id = R.id.btnDontShowAgain;
      TextView btnDontShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnDontShowAgain == null) {
        break missingId;
      }

      id = R.id.btnSyncNow;
      MaterialButton btnSyncNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSyncNow == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new DialogEventNfcBinding((ConstraintLayout) rootView, btnDontShowAgain, btnSyncNow,
          ivBadge, tvTitle);
    }
    // Converts the numeric id into its resource name, in the package:id/entry form such as ending
    // in id/ivBadge, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
