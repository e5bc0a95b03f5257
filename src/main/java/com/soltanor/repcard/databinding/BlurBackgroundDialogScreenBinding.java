/*
 * Holds direct references to the views of the blur background dialog layout, whose root is a
 * LinearLayoutCompat. inflate builds the view tree and passes it to bind. bind looks up the
 * llContainer child by id and throws a NullPointerException naming that id if the child is absent.
 * mainParent is the root view itself, so it and getRoot return the same object.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class BlurBackgroundDialogScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final LinearLayoutCompat mainParent;

  private BlurBackgroundDialogScreenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llContainer, @NonNull LinearLayoutCompat mainParent) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.mainParent = mainParent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BlurBackgroundDialogScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlurBackgroundDialogScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to supply layout params. Adding the view in the next step, rather
    // than here, keeps the returned binding wrapped around the inflated root.
    View root = inflater.inflate(R.layout.blur_background_dialog_screen, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent works only when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlurBackgroundDialogScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the resource id
    // that was not found.
    missingId: {
      id = R.id.llContainer;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The root itself serves as mainParent; the cast throws ClassCastException if the root is
      // not a LinearLayoutCompat.
      LinearLayoutCompat mainParent = (LinearLayoutCompat) rootView;

      return new BlurBackgroundDialogScreenBinding((LinearLayoutCompat) rootView, llContainer,
          mainParent);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
