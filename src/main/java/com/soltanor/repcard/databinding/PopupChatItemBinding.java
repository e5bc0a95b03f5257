/*
 * Gives typed access to the popup_chat_item layout under a ConstraintLayout root. It holds title
 * and description text views, a pointer image, a LinearLayout named oneLine, an inner
 * ConstraintLayout with the id parent, the copy and delete image views ivCopy and ivDelete, and
 * the RelativeLayouts rlCopy and rlDelete. Both inflate overloads end in bind, which resolves the
 * nine ids one by one and builds the instance only if all are found. Because the constructor is
 * private and the fields are final, an instance keeps the same non-null views it was bound with.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class PopupChatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final LinearLayout oneLine;

  /**
   * Comes from the layout id parent inside the root, not from the ViewGroup given to inflate.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatImageView pointer;

  @NonNull
  public final RelativeLayout rlCopy;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final AppCompatTextView title;

  private PopupChatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView description, @NonNull AppCompatImageView ivCopy,
      @NonNull AppCompatImageView ivDelete, @NonNull LinearLayout oneLine,
      @NonNull ConstraintLayout parent, @NonNull AppCompatImageView pointer,
      @NonNull RelativeLayout rlCopy, @NonNull RelativeLayout rlDelete,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.ivCopy = ivCopy;
    this.ivDelete = ivDelete;
    this.oneLine = oneLine;
    this.parent = parent;
    this.pointer = pointer;
    this.rlCopy = rlCopy;
    this.rlDelete = rlDelete;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. When attachToParent is true, the root is added by
    // addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.popup_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      // Nine lookups follow in a fixed order, and the block is left at the first null. If rlCopy
      // and title are both missing, the exception names only rlCopy.
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.oneLine;
      LinearLayout oneLine = ViewBindings.findChildViewById(rootView, id);
      if (oneLine == null) {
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

      id = R.id.rlCopy;
      RelativeLayout rlCopy = ViewBindings.findChildViewById(rootView, id);
      if (rlCopy == null) {
        break missingId;
      }

      id = R.id.rlDelete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root other than ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      return new PopupChatItemBinding((ConstraintLayout) rootView, description, ivCopy, ivDelete,
          oneLine, parent, pointer, rlCopy, rlDelete, title);
    }
    // getResourceName maps the saved id to a package:id/entry name, so the message identifies the
    // view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
