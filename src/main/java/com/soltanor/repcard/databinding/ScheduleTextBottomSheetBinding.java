/*
 * Gives typed access to the nine child views of the schedule_text_bottom_sheet layout. It has the
 * same shape as the reminder sheet binding, except that a single text input pair replaces the
 * separate title and description pairs. Both inflate methods end in bind, which finds every child
 * by id in a fixed order before the private constructor runs. If any child is missing, the first
 * one is named in a NullPointerException.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public final class ScheduleTextBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextInputEditText editTextInputEditText;

  @NonNull
  public final TextInputLayout editTextInputLayout;

  @NonNull
  public final AppCompatImageView ivTopLine;

  @NonNull
  public final LinearLayoutCompat llLine;

  @NonNull
  public final TextView noteScheduleText;

  @NonNull
  public final TextInputEditText selectDateTextInputEditText;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind or inflate, which ensures every
   * field refers to a view that was actually found.
   */
  private ScheduleTextBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull TextView dateTextView,
      @NonNull TextInputEditText editTextInputEditText,
      @NonNull TextInputLayout editTextInputLayout, @NonNull AppCompatImageView ivTopLine,
      @NonNull LinearLayoutCompat llLine, @NonNull TextView noteScheduleText,
      @NonNull TextInputEditText selectDateTextInputEditText, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.dateTextView = dateTextView;
    this.editTextInputEditText = editTextInputEditText;
    this.editTextInputLayout = editTextInputLayout;
    this.ivTopLine = ivTopLine;
    this.llLine = llLine;
    this.noteScheduleText = noteScheduleText;
    this.selectDateTextInputEditText = selectDateTextInputEditText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleTextBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleTextBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the addView call below, and a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.schedule_text_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleTextBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that a break leaves the failing id available
    // outside the labeled block.
    int id;
    missingId: {
      id = R.id.btnAction;
      // Each lookup stops the sequence at the first null. For example, if dateTextView is absent,
      // the remaining seven ids are never checked.
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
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

      id = R.id.noteScheduleText;
      TextView noteScheduleText = ViewBindings.findChildViewById(rootView, id);
      if (noteScheduleText == null) {
        break missingId;
      }

      id = R.id.selectDateTextInputEditText;
      TextInputEditText selectDateTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (selectDateTextInputEditText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructed only after all nine views were found; a root that is not a ConstraintLayout
      // throws a ClassCastException at this cast.
      return new ScheduleTextBottomSheetBinding((ConstraintLayout) rootView, btnAction, dateTextView,
          editTextInputEditText, editTextInputLayout, ivTopLine, llLine, noteScheduleText,
          selectDateTextInputEditText, tvTitle);
    }
    // Runs only after a break, so id is the first id in lookup order whose view was absent, and
    // getResourceName gives its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
