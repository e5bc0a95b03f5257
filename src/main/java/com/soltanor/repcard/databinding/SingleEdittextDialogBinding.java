/*
 * Builds a view binding for the single_edittext_dialog layout, whose LinearLayout root must
 * contain an AppCompatEditText with id edit1. inflate inflates the layout and calls bind. bind
 * either returns a binding holding that field or throws an exception naming the missing id.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class SingleEdittextDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edit1;

  private SingleEdittextDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edit1) {
    this.rootView = rootView;
    this.edit1 = edit1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleEdittextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleEdittextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. If attachToParent is true, addView attaches it, and throws
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.single_edittext_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleEdittextDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit1;
      // Searches the views below rootView, so an edit1 id placed on the root itself would not be
      // found.
      AppCompatEditText edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new SingleEdittextDialogBinding((LinearLayout) rootView, edit1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
