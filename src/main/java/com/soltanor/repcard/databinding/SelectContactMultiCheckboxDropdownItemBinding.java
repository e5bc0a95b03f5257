/*
 * Typed handle for the multi-checkbox dropdown row layout. It exposes checkbox, itemView,
 * titleTextView and view1 as public final fields, plus one bindable OptionList. Callers get an
 * instance from an inflate overload or from bind on an existing view, and a concrete subclass
 * implements setOptionList. Every overload without a component argument forwards to its deprecated
 * twin, passing DataBindingUtil.getDefaultComponent().
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.customField.OptionList;

public abstract class SelectContactMultiCheckboxDropdownItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkbox;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View view1;

  /**
   * The subclass setter writes this field. getOptionList returns it as stored, without triggering
   * any rebind.
   */
  @Bindable
  protected OptionList mOptionList;

  protected SelectContactMultiCheckboxDropdownItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView checkbox, ConstraintLayout itemView,
      TextView titleTextView, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.itemView = itemView;
    this.titleTextView = titleTextView;
    this.view1 = view1;
  }

  /**
   * The implementation stores the option, marks it dirty and requests a rebind, so the row's views
   * update on the next pass.
   */
  public abstract void setOptionList(@Nullable OptionList optionList);

  @Nullable
  public OptionList getOptionList() {
    return mOptionList;
  }

  @NonNull
  public static SelectContactMultiCheckboxDropdownItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectContactMultiCheckboxDropdownItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.select_contact_multi_checkbox_dropdown_item through the binding machinery,
    // so the caller gets this binding type rather than a bare view. root and attachToRoot work as
    // in LayoutInflater.inflate.
    return ViewDataBinding.<SelectContactMultiCheckboxDropdownItemBinding>inflateInternal(inflater, R.layout.select_contact_multi_checkbox_dropdown_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectContactMultiCheckboxDropdownItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectContactMultiCheckboxDropdownItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false create the row unattached. The caller must add the root view to a
    // container.
    return ViewDataBinding.<SelectContactMultiCheckboxDropdownItemBinding>inflateInternal(inflater, R.layout.select_contact_multi_checkbox_dropdown_item, null, false, component);
  }

  public static SelectContactMultiCheckboxDropdownItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectContactMultiCheckboxDropdownItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Links an already inflated view of this layout to a binding. The cast holds because the
    // layout id selects this binding type.
    return (SelectContactMultiCheckboxDropdownItemBinding)bind(component, view, R.layout.select_contact_multi_checkbox_dropdown_item);
  }
}
