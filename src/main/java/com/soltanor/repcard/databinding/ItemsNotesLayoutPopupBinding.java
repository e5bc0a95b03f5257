/*
 * Holds the views of the items_notes_layout_popup layout, including a ScrollView and a title,
 * together with the NotesModel bound to them. It exposes static inflate and bind helpers for that
 * layout. Overloads without a component pass DataBindingUtil's default component to their
 * deprecated counterparts. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.items_notes_layout_popup. The constructor assigns the ten views once to public final
 * fields, and subclasses implement setModel.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.customer.NotesModel;

public abstract class ItemsNotesLayoutPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView etInternalNotes;

  @NonNull
  public final ConstraintLayout noteConstraint;

  @NonNull
  public final LinearLayout notesRelative;

  /**
   * No image views are exposed; the fields are text views, containers, a plain View and this
   * ScrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeFormat;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Null until setModel is called; getModel returns it as is.
   */
  @Bindable
  protected NotesModel mModel;

  /**
   * The order of the view parameters is fixed. A subclass must pass its resolved views in exactly
   * this order, or fields receive the wrong views.
   */
  protected ItemsNotesLayoutPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etInternalNotes, ConstraintLayout noteConstraint, LinearLayout notesRelative,
      ScrollView scrollView, TextView tvDate, TextView tvName, TextView tvTime,
      TextView tvTimeFormat, TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInternalNotes = etInternalNotes;
    this.noteConstraint = noteConstraint;
    this.notesRelative = notesRelative;
    this.scrollView = scrollView;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTimeFormat = tvTimeFormat;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  public abstract void setModel(@Nullable NotesModel model);

  @Nullable
  public NotesModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemsNotesLayoutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Variant using the default component; the deprecated overload below performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsNotesLayoutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemsNotesLayoutPopupBinding>inflateInternal(inflater, R.layout.items_notes_layout_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsNotesLayoutPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsNotesLayoutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemsNotesLayoutPopupBinding>inflateInternal(inflater, R.layout.items_notes_layout_popup, null, false, component);
  }

  @Deprecated
  public static ItemsNotesLayoutPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding view against items_notes_layout_popup to this type.
    return (ItemsNotesLayoutPopupBinding)bind(component, view, R.layout.items_notes_layout_popup);
  }

  public static ItemsNotesLayoutPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
