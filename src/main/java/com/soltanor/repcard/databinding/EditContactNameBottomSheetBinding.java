/*
 * Abstract binding for the edit-contact-name bottom sheet, exposing eight views of that layout as
 * final public fields that a subclass sets once through the constructor. The static inflate and
 * bind methods are the entry points. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.edit_contact_name_bottom_sheet, so the
 * library builds the concrete binding for that layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.soltanor.repcard.R;

public abstract class EditContactNameBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final TextView editContactNameTextView;

  @NonNull
  public final TextInputEditText firstNameInputEditText;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final TextInputEditText lastNameInputEditText;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final AppCompatImageView view1;

  @NonNull
  public final View view2;

  /**
   * The views arrive already found and cast; _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass tracks.
   */
  protected EditContactNameBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAction, TextView editContactNameTextView,
      TextInputEditText firstNameInputEditText, TextInputLayout firstNameInputLayout,
      TextInputEditText lastNameInputEditText, TextInputLayout lastNameInputLayout,
      AppCompatImageView view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.editContactNameTextView = editContactNameTextView;
    this.firstNameInputEditText = firstNameInputEditText;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastNameInputEditText = lastNameInputEditText;
    this.lastNameInputLayout = lastNameInputLayout;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static EditContactNameBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditContactNameBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditContactNameBottomSheetBinding>inflateInternal(inflater, R.layout.edit_contact_name_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static EditContactNameBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditContactNameBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree has no parent and no parent-derived layout
    // parameters.
    return ViewDataBinding.<EditContactNameBottomSheetBinding>inflateInternal(inflater, R.layout.edit_contact_name_bottom_sheet, null, false, component);
  }

  /**
   * Binds an existing tree instead of inflating one; the layout id tells the library which binding
   * class to build for view.
   */
  public static EditContactNameBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditContactNameBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EditContactNameBottomSheetBinding)bind(component, view, R.layout.edit_contact_name_bottom_sheet);
  }
}
