/*
 * Declares the views of the contact_info_multi_checkbox_item layout and its single bindable
 * variable, one option of a multi-choice field, along with static inflate and bind entry points. A
 * subclass implements setMultiChoiceOption, and the getter returns the stored field. inflate and
 * bind create the concrete binding through ViewDataBinding and cast it to this type.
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
import com.soltanor.repcard.model.customField.CustomDataValuesForMultiChoice;

public abstract class ContactInfoMultiCheckboxItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView crossImageView;

  @NonNull
  public final TextView itemNameTextView;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final View view;

  /**
   * Supplies the text shown in itemNameTextView; a null option leaves that text empty.
   */
  @Bindable
  protected CustomDataValuesForMultiChoice mMultiChoiceOption;

  /**
   * The view arguments must match the slots the subclass reads from its bindings array, and
   * _localFieldCount is the number of observable fields it watches.
   */
  protected ContactInfoMultiCheckboxItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView crossImageView, TextView itemNameTextView,
      ConstraintLayout itemView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crossImageView = crossImageView;
    this.itemNameTextView = itemNameTextView;
    this.itemView = itemView;
    this.view = view;
  }

  public abstract void setMultiChoiceOption(@Nullable CustomDataValuesForMultiChoice multiChoiceOption);

  @Nullable
  public CustomDataValuesForMultiChoice getMultiChoiceOption() {
    return mMultiChoiceOption;
  }

  @NonNull
  public static ContactInfoMultiCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactInfoMultiCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true, the inflated row is added to
    // root.
    return ViewDataBinding.<ContactInfoMultiCheckboxItemBinding>inflateInternal(inflater, R.layout.contact_info_multi_checkbox_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContactInfoMultiCheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactInfoMultiCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is not attached to any container.
    return ViewDataBinding.<ContactInfoMultiCheckboxItemBinding>inflateInternal(inflater, R.layout.contact_info_multi_checkbox_item, null, false, component);
  }

  public static ContactInfoMultiCheckboxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactInfoMultiCheckboxItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a contact_info_multi_checkbox_item layout for the cast to this type
    // to hold.
    return (ContactInfoMultiCheckboxItemBinding)bind(component, view, R.layout.contact_info_multi_checkbox_item);
  }
}
