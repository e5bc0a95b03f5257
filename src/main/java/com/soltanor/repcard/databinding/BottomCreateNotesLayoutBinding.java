/*
 * Holds typed references to eight required child views of the create-notes bottom layout, whose
 * root is a ConstraintLayout. inflate creates the view tree and passes it to bind. bind looks up
 * each child by id in a fixed order and builds the binding only when all eight are found. The
 * first missing view ends the search and becomes a NullPointerException carrying that view's
 * resource name, so ids after it are never looked up.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.soltanor.repcard.R;

public final class BottomCreateNotesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final TextInputEditText editTextInputEditText;

  @NonNull
  public final TextInputLayout editTextInputLayout;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final AppCompatImageView ivTopLine;

  @NonNull
  public final LinearLayoutCompat llLine;

  @NonNull
  public final RelativeLayout rlNotes;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private BottomCreateNotesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull TextInputEditText editTextInputEditText,
      @NonNull TextInputLayout editTextInputLayout, @NonNull ImageView ivClear,
      @NonNull AppCompatImageView ivTopLine, @NonNull LinearLayoutCompat llLine,
      @NonNull RelativeLayout rlNotes, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.editTextInputEditText = editTextInputEditText;
    this.editTextInputLayout = editTextInputLayout;
    this.ivClear = ivClear;
    this.ivTopLine = ivTopLine;
    this.llLine = llLine;
    this.rlNotes = rlNotes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCreateNotesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCreateNotesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params, while attaching is left to the next step so that the
    // binding wraps the inflated root and not the parent.
    View root = inflater.inflate(R.layout.bottom_create_notes_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCreateNotesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup so that a break reports exactly the view that was not
    // found. For example, a layout without tvTitle passes seven checks and reports tvTitle.
    missingId: {
      id = R.id.btnAction;
      // The result type is taken from the variable, so a view with the right id but the wrong
      // class fails with ClassCastException here rather than returning null.
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.editTextInputEditText;
      TextInputEditText editTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (editTextInputEditText == null) {
        break missingId;
      }

      id = R.id.editTextInputLayout;
      TextInputLayout editTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextInputLayout == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivTopLine;
      AppCompatImageView ivTopLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLine == null) {
        break missingId;
      }

      id = R.id.llLine;
      LinearLayoutCompat llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.rlNotes;
      RelativeLayout rlNotes = ViewBindings.findChildViewById(rootView, id);
      if (rlNotes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new BottomCreateNotesLayoutBinding((ConstraintLayout) rootView, btnAction,
          editTextInputEditText, editTextInputLayout, ivClear, ivTopLine, llLine, rlNotes,
          tvTitle);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
