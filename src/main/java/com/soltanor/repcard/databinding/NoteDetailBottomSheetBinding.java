/*
 * Exposes the views of the note_detail_bottom_sheet layout as seven typed final fields and offers
 * static inflate and bind entry points. Overloads without a component fill in DataBindingUtil's
 * default component and end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.note_detail_bottom_sheet. A subclass resolves the views and passes them to the
 * protected constructor. None of the fields is an included binding.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class NoteDetailBottomSheetBinding extends ViewDataBinding {

  @NonNull public final TextView  notesDateTimeTextView;

  @NonNull public final TextView  notesDetailTextView;

  @NonNull public final LinearLayout notesOwnerDetailLL;

  @NonNull public final TextView  notesOwnerNameTextView;

  @NonNull public final TextView  titleTextView;

  @NonNull public final AppCompatImageView  view1;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull public final View  view2;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout, so callers must pass them in this order.
   */
  protected NoteDetailBottomSheetBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount,  TextView  notesDateTimeTextView,
                                          TextView  notesDetailTextView,
                                         LinearLayout notesOwnerDetailLL,
                                          TextView  notesOwnerNameTextView,
                                          TextView  titleTextView,
                                          AppCompatImageView  view1,
                                          View  view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notesDateTimeTextView = notesDateTimeTextView;
    this.notesDetailTextView = notesDetailTextView;
    this.notesOwnerDetailLL = notesOwnerDetailLL;
    this.notesOwnerNameTextView = notesOwnerNameTextView;
    this.titleTextView = titleTextView;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static NoteDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the overload taking an Object component, which inflates with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoteDetailBottomSheetBinding inflate( @NonNull LayoutInflater inflater,
                                                      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given it supplies layout parameters, and attachToRoot decides whether the view is
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.note_detail_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NoteDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view that the caller must place.
    return ViewDataBinding.<NoteDetailBottomSheetBinding>inflateInternal(inflater, R.layout.note_detail_bottom_sheet, null, false, component);
  }

  @NonNull
  public static NoteDetailBottomSheetBinding bind(@NonNull View view) {
    // Fills in the default component and binds an existing view built from
    // note_detail_bottom_sheet.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoteDetailBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned by the base bind to this type.
    return (NoteDetailBottomSheetBinding)bind(component, view, R.layout.note_detail_bottom_sheet);
  }
}
