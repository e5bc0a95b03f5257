/*
 * Binds the popup_layout layout, whose LinearLayout root has two MaterialButton views and a
 * CardView beneath it. The inflate overloads create the view tree, and bind resolves btnCancel,
 * buttonOk and mainCardLayout in that order. It hands them to the private constructor only when
 * all three are found; otherwise it throws naming the first id that was not found.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.soltanor.repcard.R;

public final class PopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final CardView mainCardLayout;

  private PopupLayoutBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton buttonOk, @NonNull CardView mainCardLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.buttonOk = buttonOk;
    this.mainCardLayout = mainCardLayout;
  }

  /**
   * Returns LinearLayout rather than the View declared by ViewBinding, a covariant override that
   * spares callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.mainCardLayout;
      CardView mainCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainCardLayout == null) {
        break missingId;
      }

      return new PopupLayoutBinding((LinearLayout) rootView, btnCancel, buttonOk, mainCardLayout);
    }
    // getResourceName maps the numeric id back to its resource name, for example one ending in
    // id/buttonOk, so the message is readable rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
