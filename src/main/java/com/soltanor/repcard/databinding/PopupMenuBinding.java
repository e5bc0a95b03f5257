/*
 * Binds the popup_menu layout, a ConstraintLayout root with three RelativeLayout children looked
 * up as rlDelete, rlEditTitle and rlSave. The inflate overloads produce the root and delegate to
 * bind, which requires all three views and otherwise throws. Because the constructor is private,
 * bind is the only way an instance is made.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class PopupMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three RelativeLayout fields are public and final and set once by the constructor; this
   * class attaches no listeners or other behavior to them.
   */
  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlEditTitle;

  @NonNull
  public final RelativeLayout rlSave;

  private PopupMenuBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlEditTitle, @NonNull RelativeLayout rlSave) {
    this.rootView = rootView;
    this.rlDelete = rlDelete;
    this.rlEditTitle = rlEditTitle;
    this.rlSave = rlSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides the reported id: if rlDelete is found but rlEditTitle and rlSave are
      // both absent, the message names rlEditTitle.
      id = R.id.rlDelete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rlEditTitle;
      RelativeLayout rlEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlEditTitle == null) {
        break missingId;
      }

      id = R.id.rlSave;
      RelativeLayout rlSave = ViewBindings.findChildViewById(rootView, id);
      if (rlSave == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; another root class throws ClassCastException
      // here even after all three children were found.
      return new PopupMenuBinding((ConstraintLayout) rootView, rlDelete, rlEditTitle, rlSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
