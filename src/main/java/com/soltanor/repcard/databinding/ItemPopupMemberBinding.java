/*
 * Gives direct typed references to the views of the item_popup_member layout without any data
 * binding. Both inflate overloads inflate the layout and hand the root to bind. bind looks up each
 * required child id in a fixed order and builds the object only if all are found. It fails fast
 * with a NullPointerException that names the first missing id. The root ConstraintLayout is held
 * twice, as rootView and as parentOne, and every field is final after construction.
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

public final class ItemPopupMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivLink;

  @NonNull
  public final AppCompatImageView ivMakeAsAdmin;

  @NonNull
  public final AppCompatImageView ivRemoveAdmin;

  /**
   * Declared as plain View, so bind accepts any view type under this id; the other ll fields below
   * work the same way.
   */
  @NonNull
  public final View llMakeAsAdmin;

  @NonNull
  public final View llOne;

  @NonNull
  public final View llRemoveAdmin;

  @NonNull
  public final View llTwo;

  @NonNull
  public final LinearLayout parent;

  /**
   * Not looked up by id: bind casts the root view itself to this type.
   */
  @NonNull
  public final ConstraintLayout parentOne;

  @NonNull
  public final AppCompatImageView pointer;

  @NonNull
  public final RelativeLayout rlLink;

  @NonNull
  public final RelativeLayout rlMakeAsAdmin;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlRemove;

  @NonNull
  public final RelativeLayout rlRemoveAdmin;

  @NonNull
  public final AppCompatTextView tvLink;

  @NonNull
  public final AppCompatTextView tvMakeAsAdmin;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvRemove;

  @NonNull
  public final AppCompatTextView tvRemoveAdmin;

  /**
   * Reached only from bind after every lookup has succeeded, so no field can be null.
   */
  private ItemPopupMemberBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivCopy,
      @NonNull AppCompatImageView ivLink, @NonNull AppCompatImageView ivMakeAsAdmin,
      @NonNull AppCompatImageView ivRemoveAdmin, @NonNull View llMakeAsAdmin, @NonNull View llOne,
      @NonNull View llRemoveAdmin, @NonNull View llTwo, @NonNull LinearLayout parent,
      @NonNull ConstraintLayout parentOne, @NonNull AppCompatImageView pointer,
      @NonNull RelativeLayout rlLink, @NonNull RelativeLayout rlMakeAsAdmin,
      @NonNull RelativeLayout rlMessage, @NonNull RelativeLayout rlRemove,
      @NonNull RelativeLayout rlRemoveAdmin, @NonNull AppCompatTextView tvLink,
      @NonNull AppCompatTextView tvMakeAsAdmin, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvRemove, @NonNull AppCompatTextView tvRemoveAdmin) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivLink = ivLink;
    this.ivMakeAsAdmin = ivMakeAsAdmin;
    this.ivRemoveAdmin = ivRemoveAdmin;
    this.llMakeAsAdmin = llMakeAsAdmin;
    this.llOne = llOne;
    this.llRemoveAdmin = llRemoveAdmin;
    this.llTwo = llTwo;
    this.parent = parent;
    this.parentOne = parentOne;
    this.pointer = pointer;
    this.rlLink = rlLink;
    this.rlMakeAsAdmin = rlMakeAsAdmin;
    this.rlMessage = rlMessage;
    this.rlRemove = rlRemove;
    this.rlRemoveAdmin = rlRemoveAdmin;
    this.tvLink = tvLink;
    this.tvMakeAsAdmin = tvMakeAsAdmin;
    this.tvMessage = tvMessage;
    this.tvRemove = tvRemove;
    this.tvRemoveAdmin = tvRemoveAdmin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_* attributes, since there is no
    // parent to resolve them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards; with attachToParent true the
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_popup_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the only path that builds the object, so inflated and pre-existing views are checked
    // the same way.
    return bind(root);
  }

  @NonNull
  public static ItemPopupMemberBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it still names the view that was not found.
    int id;
    // Any break leaves this labeled block and falls through to the throw; finishing every lookup
    // returns from inside the block instead.
    missingId: {
      // Lookups run in field-name order; for example, if both ivLink and tvRemove are absent, the
      // error names ivLink because it is checked first.
      id = R.id.ivCopy;
      AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivLink;
      AppCompatImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.ivMakeAsAdmin;
      AppCompatImageView ivMakeAsAdmin = ViewBindings.findChildViewById(rootView, id);
      if (ivMakeAsAdmin == null) {
        break missingId;
      }

      id = R.id.ivRemoveAdmin;
      AppCompatImageView ivRemoveAdmin = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAdmin == null) {
        break missingId;
      }

      id = R.id.llMakeAsAdmin;
      View llMakeAsAdmin = ViewBindings.findChildViewById(rootView, id);
      if (llMakeAsAdmin == null) {
        break missingId;
      }

      id = R.id.llOne;
      View llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.llRemoveAdmin;
      View llRemoveAdmin = ViewBindings.findChildViewById(rootView, id);
      if (llRemoveAdmin == null) {
        break missingId;
      }

      id = R.id.llTwo;
      View llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout this cast throws a ClassCastException rather than
      // the missing-id error.
      ConstraintLayout parentOne = (ConstraintLayout) rootView;

      id = R.id.pointer;
      AppCompatImageView pointer = ViewBindings.findChildViewById(rootView, id);
      if (pointer == null) {
        break missingId;
      }

      id = R.id.rlLink;
      RelativeLayout rlLink = ViewBindings.findChildViewById(rootView, id);
      if (rlLink == null) {
        break missingId;
      }

      id = R.id.rlMakeAsAdmin;
      RelativeLayout rlMakeAsAdmin = ViewBindings.findChildViewById(rootView, id);
      if (rlMakeAsAdmin == null) {
        break missingId;
      }

      id = R.id.rlMessage;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rlRemove;
      RelativeLayout rlRemove = ViewBindings.findChildViewById(rootView, id);
      if (rlRemove == null) {
        break missingId;
      }

      id = R.id.rlRemoveAdmin;
      RelativeLayout rlRemoveAdmin = ViewBindings.findChildViewById(rootView, id);
      if (rlRemoveAdmin == null) {
        break missingId;
      }

      id = R.id.tvLink;
      AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvMakeAsAdmin;
      AppCompatTextView tvMakeAsAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeAsAdmin == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      AppCompatTextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvRemoveAdmin;
      AppCompatTextView tvRemoveAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAdmin == null) {
        break missingId;
      }

      // The root is cast again here for rootView, so rootView and parentOne refer to the same
      // view.
      return new ItemPopupMemberBinding((ConstraintLayout) rootView, ivCopy, ivLink, ivMakeAsAdmin,
          ivRemoveAdmin, llMakeAsAdmin, llOne, llRemoveAdmin, llTwo, parent, parentOne, pointer,
          rlLink, rlMakeAsAdmin, rlMessage, rlRemove, rlRemoveAdmin, tvLink, tvMakeAsAdmin,
          tvMessage, tvRemove, tvRemoveAdmin);
    }
    // getResourceName gives the full resource name of the id, in the package:type/entry form, so
    // the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
