/*
 * Binds the notes_sub_view layout by plain view lookup. inflate reads the layout, and bind finds
 * seven required children by id under the ConstraintLayout root and returns an object holding them
 * all. Nothing is observed or rebound, and no state is kept beyond the view references. A layout
 * lacking any of the seven ids fails at bind time with a NullPointerException naming that id.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltanor.repcard.R;

public final class NotesSubViewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionLinear;

  @NonNull
  public final EditText etInternalNotes;

  @NonNull
  public final RelativeLayout etInternalNotesRelative;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RelativeLayout notesAvailableRelative;

  @NonNull
  public final RecyclerView notesRecycler;

  @NonNull
  public final TextView tvNotesViewAll;

  private NotesSubViewBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout actionLinear,
      @NonNull EditText etInternalNotes, @NonNull RelativeLayout etInternalNotesRelative,
      @NonNull ImageView ivAdd, @NonNull RelativeLayout notesAvailableRelative,
      @NonNull RecyclerView notesRecycler, @NonNull TextView tvNotesViewAll) {
    this.rootView = rootView;
    this.actionLinear = actionLinear;
    this.etInternalNotes = etInternalNotes;
    this.etInternalNotesRelative = etInternalNotesRelative;
    this.ivAdd = ivAdd;
    this.notesAvailableRelative = notesAvailableRelative;
    this.notesRecycler = notesRecycler;
    this.tvNotesViewAll = tvNotesViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static NotesSubViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesSubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so root is the layout's own top
    // view rather than the parent, and that is what bind must receive. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.notes_sub_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesSubViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    // Views are checked in a fixed order and the block is left at the first null. No binding is
    // built unless all seven are found, and only the first missing id is reported.
    missingId: {
      id = R.id.actionLinear;
      LinearLayout actionLinear = ViewBindings.findChildViewById(rootView, id);
      if (actionLinear == null) {
        break missingId;
      }

      id = R.id.etInternalNotes;
      EditText etInternalNotes = ViewBindings.findChildViewById(rootView, id);
      if (etInternalNotes == null) {
        break missingId;
      }

      id = R.id.etInternalNotesRelative;
      RelativeLayout etInternalNotesRelative = ViewBindings.findChildViewById(rootView, id);
      if (etInternalNotesRelative == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.notesAvailableRelative;
      RelativeLayout notesAvailableRelative = ViewBindings.findChildViewById(rootView, id);
      if (notesAvailableRelative == null) {
        break missingId;
      }

      id = R.id.notesRecycler;
      RecyclerView notesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (notesRecycler == null) {
        break missingId;
      }

      id = R.id.tvNotesViewAll;
      TextView tvNotesViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesViewAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new NotesSubViewBinding((ConstraintLayout) rootView, actionLinear, etInternalNotes,
          etInternalNotesRelative, ivAdd, notesAvailableRelative, notesRecycler, tvNotesViewAll);
    }
    // Example: with ivAdd missing and every earlier view present, id here is R.id.ivAdd, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
