/*
 * Wraps the schedule_reminder_bottom_sheet layout so callers reach its eleven child views through
 * typed final fields instead of repeated lookups. Callers either inflate the layout through one of
 * the two inflate methods, both of which end in bind, or pass an already inflated root straight to
 * bind. bind looks up each required child by id in a fixed order and builds an instance only once
 * all eleven are found. The first missing child ends the lookup and is reported by its resource
 * name. The root must be a ConstraintLayout, because bind casts it before handing it to the
 * private constructor.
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

public final class ScheduleReminderBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextInputEditText editDescriptionInputEditText;

  @NonNull
  public final TextInputLayout editDescriptionInputLayout;

  @NonNull
  public final TextInputEditText etRemiderTitleInputEditText;

  @NonNull
  public final TextInputLayout etReminderTitleInputLayout;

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
   * Private, so instances come only from bind, which has already found every argument in the view
   * tree before any field is set.
   */
  private ScheduleReminderBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull TextView dateTextView,
      @NonNull TextInputEditText editDescriptionInputEditText,
      @NonNull TextInputLayout editDescriptionInputLayout,
      @NonNull TextInputEditText etRemiderTitleInputEditText,
      @NonNull TextInputLayout etReminderTitleInputLayout,
      @NonNull AppCompatImageView ivTopLine, @NonNull LinearLayoutCompat llLine,
      @NonNull TextView noteScheduleText, @NonNull TextInputEditText selectDateTextInputEditText,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.dateTextView = dateTextView;
    this.editDescriptionInputEditText = editDescriptionInputEditText;
    this.editDescriptionInputLayout = editDescriptionInputLayout;
    this.etRemiderTitleInputEditText = etRemiderTitleInputEditText;
    this.etReminderTitleInputLayout = etReminderTitleInputLayout;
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
  public static ScheduleReminderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout_* attributes are not resolved against any
    // container, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleReminderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent is
    // passed only so that the root gets layout params from it, and the explicit addView below does
    // the attaching. This keeps the returned root the layout's own root view rather than the
    // parent.
    View root = inflater.inflate(R.layout.schedule_reminder_bottom_sheet, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this dereference throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleReminderBottomSheetBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id of
    // the lookup that failed, which the code after the block resolves into a name.
    int id;
    missingId: {
      id = R.id.btnAction;
      // findChildViewById searches the descendants of rootView, and a null result means no view
      // with that id exists there. Breaking out skips every later lookup, so at most one missing
      // view is reported per call.
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.editDescriptionInputEditText;
      TextInputEditText editDescriptionInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (editDescriptionInputEditText == null) {
        break missingId;
      }

      id = R.id.editDescriptionInputLayout;
      TextInputLayout editDescriptionInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (editDescriptionInputLayout == null) {
        break missingId;
      }

      id = R.id.etRemiderTitleInputEditText;
      TextInputEditText etRemiderTitleInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (etRemiderTitleInputEditText == null) {
        break missingId;
      }

      id = R.id.etReminderTitleInputLayout;
      TextInputLayout etReminderTitleInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (etReminderTitleInputLayout == null) {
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

      // Reached only when all eleven lookups succeeded; the cast throws a ClassCastException if
      // the root is not a ConstraintLayout.
      return new ScheduleReminderBottomSheetBinding((ConstraintLayout) rootView, btnAction,
          dateTextView, editDescriptionInputEditText, editDescriptionInputLayout,
          etRemiderTitleInputEditText, etReminderTitleInputLayout, ivTopLine, llLine,
          noteScheduleText, selectDateTextInputEditText, tvTitle);
    }
    // A missing view is reported as a NullPointerException carrying the full resource name, e.g.
    // "com.soltanor.repcard:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
