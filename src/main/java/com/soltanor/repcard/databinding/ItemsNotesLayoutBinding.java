/*
 * Holds the views of the items_notes_layout row and the NotesModel bound to it, and provides
 * static inflate and bind entry points for that layout. Each overload without a component
 * forwards, with DataBindingUtil's default component, to a deprecated overload. That overload
 * calls ViewDataBinding.inflateInternal or bind with R.layout.items_notes_layout. The constructor
 * stores the ten resolved views in public final fields, and subclasses implement setModel to
 * record a new model.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.customer.NotesModel;

public abstract class ItemsNotesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView etInternalNotes;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgEdit;

  @NonNull
  public final ConstraintLayout noteConstraint;

  @NonNull
  public final RelativeLayout notesRelative;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeFormat;

  /**
   * A plain View; this class does nothing with it beyond holding the reference.
   */
  @NonNull
  public final View view;

  /**
   * Returned by getModel; null until setModel runs.
   */
  @Bindable
  protected NotesModel mModel;

  /**
   * Views are assigned once in parameter order. A subclass must pass them in exactly this order,
   * or fields receive the wrong views.
   */
  protected ItemsNotesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etInternalNotes, AppCompatImageView imgDelete, AppCompatImageView imgEdit,
      ConstraintLayout noteConstraint, RelativeLayout notesRelative, TextView tvDate,
      TextView tvName, TextView tvTime, TextView tvTimeFormat, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInternalNotes = etInternalNotes;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.noteConstraint = noteConstraint;
    this.notesRelative = notesRelative;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTimeFormat = tvTimeFormat;
    this.view = view;
  }

  public abstract void setModel(@Nullable NotesModel model);

  @Nullable
  public NotesModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemsNotesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the layout parameters come from root but the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsNotesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemsNotesLayoutBinding>inflateInternal(inflater, R.layout.items_notes_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsNotesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsNotesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemsNotesLayoutBinding>inflateInternal(inflater, R.layout.items_notes_layout, null, false, component);
  }

  @Deprecated
  public static ItemsNotesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for view under items_notes_layout to this type.
    return (ItemsNotesLayoutBinding)bind(component, view, R.layout.items_notes_layout);
  }

  public static ItemsNotesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
