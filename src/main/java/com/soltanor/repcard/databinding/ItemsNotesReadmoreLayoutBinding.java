/*
 * Holds typed references to the views of the items_notes_readmore_layout layout and to the
 * NotesModel bound to it, and provides the static entry points that inflate or bind that layout.
 * Each overload without a component argument passes DataBindingUtil's default component to its
 * deprecated counterpart, which does the work through ViewDataBinding. A concrete subclass locates
 * the views, passes them to the constructor and implements setModel.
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

public abstract class ItemsNotesReadmoreLayoutBinding extends ViewDataBinding {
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

  @NonNull
  public final View view;

  /**
   * The current model. The subclass's setModel writes it and getModel returns it, and it is null
   * until a model is set.
   */
  @Bindable
  protected NotesModel mModel;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  protected ItemsNotesReadmoreLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etInternalNotes, AppCompatImageView imgDelete,
      AppCompatImageView imgEdit, ConstraintLayout noteConstraint, RelativeLayout notesRelative,
      TextView tvDate, TextView tvName, TextView tvTime, TextView tvTimeFormat, View view) {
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

  /**
   * Implementations store the model and schedule a rebind of the views.
   */
  public abstract void setModel(@Nullable NotesModel Model);

  @Nullable
  public NotesModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemsNotesReadmoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemsNotesReadmoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and casts the
    // result. The component may be null.
    return (ItemsNotesReadmoreLayoutBinding)androidx.databinding.ViewDataBinding.<ItemsNotesReadmoreLayoutBinding>inflateInternal(inflater, R.layout.items_notes_readmore_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsNotesReadmoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemsNotesReadmoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back unattached.
    return (ItemsNotesReadmoreLayoutBinding)androidx.databinding.ViewDataBinding.<ItemsNotesReadmoreLayoutBinding>inflateInternal(inflater, R.layout.items_notes_readmore_layout, null, false, component);
  }

  public static ItemsNotesReadmoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemsNotesReadmoreLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated. The cast assumes the view came from
    // items_notes_readmore_layout.
    return (ItemsNotesReadmoreLayoutBinding)bind(component, view, R.layout.items_notes_readmore_layout);
  }
}
