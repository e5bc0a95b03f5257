/*
 * Holds direct references to the child views of the popup_engagement_item layout so callers can
 * reach them as final fields. Both inflate overloads load the layout and pass its root to bind,
 * which looks up each child by id and only then calls the private constructor. bind also accepts a
 * root that was inflated elsewhere. If any child is absent, bind throws instead of returning, so
 * every binding it returns has all fields filled.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class PopupEngagementItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; topParent holds a reference to this same LinearLayout object, not a
   * separate child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatImageView pointer;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final LinearLayout topParent;

  private PopupEngagementItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView description, @NonNull ConstraintLayout parent,
      @NonNull AppCompatImageView pointer, @NonNull AppCompatTextView title,
      @NonNull LinearLayout topParent) {
    this.rootView = rootView;
    this.description = description;
    this.parent = parent;
    this.pointer = pointer;
    this.title = title;
    this.topParent = topParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEngagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEngagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_engagement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEngagementItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order description, parent, pointer, title, and the first failure wins:
      // if pointer and title are both absent, the exception names pointer and title is never
      // searched.
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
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

      // topParent is not searched for, because it is the root itself; a root that is not a
      // LinearLayout fails with ClassCastException here, before the constructor runs.
      LinearLayout topParent = (LinearLayout) rootView;

      return new PopupEngagementItemBinding((LinearLayout) rootView, description, parent, pointer,
          title, topParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
