/*
 * Declares the typed handle for the notes_layout item. It holds ten view references from one
 * inflated layout and two bindable variables, a click listener and a NotesModel. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.notes_layout, which produce the concrete binding that fills these fields. The setters
 * are abstract, so that concrete binding decides how a new value reaches the views.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.customer.NotesModel;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class NotesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView etInternalNotes;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgEdit;

  @NonNull
  public final AppCompatImageView imgHeaderClear;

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

  @NonNull
  public final LinearLayout viewLinearLayout;

  /**
   * Read back by getItemClickListener; only the subclass setter writes it.
   */
  @Bindable
  protected OnItemClickListener mItemClickListener;

  /**
   * The NotesModel last passed to setViewModel; the views show its values after the next binding
   * pass, not at once.
   */
  @Bindable
  protected NotesModel mViewModel;

  /**
   * Receives views the subclass has already found; _localFieldCount is how many observable fields
   * the base class tracks for this binding.
   */
  protected NotesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etInternalNotes, AppCompatImageView imgDelete, AppCompatImageView imgEdit,
      AppCompatImageView imgHeaderClear, TextView tvDate, TextView tvName, TextView tvTime,
      TextView tvTimeFormat, View view, LinearLayout viewLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInternalNotes = etInternalNotes;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.imgHeaderClear = imgHeaderClear;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTimeFormat = tvTimeFormat;
    this.view = view;
    this.viewLinearLayout = viewLinearLayout;
  }

  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setViewModel(@Nullable NotesModel viewModel);

  @Nullable
  public NotesModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new layout is added to root.
   */
  @NonNull
  public static NotesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotesLayoutBinding>inflateInternal(inflater, R.layout.notes_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static NotesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotesLayoutBinding>inflateInternal(inflater, R.layout.notes_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from notes_layout instead of inflating a new one.
   */
  @NonNull
  public static NotesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.notes_layout, and its result is cast to this type.
    return (NotesLayoutBinding)bind(component, view, R.layout.notes_layout);
  }
}
