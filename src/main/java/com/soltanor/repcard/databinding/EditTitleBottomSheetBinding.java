/*
 * Abstract binding for the edit-title bottom sheet, holding its action button, header text, title
 * input, that input's layout and two more views as final fields set once in the constructor. The
 * static factories mirror each other. Each inflate or bind overload without a component reads
 * DataBindingUtil's default and forwards to the matching deprecated overload. That overload calls
 * into ViewDataBinding with R.layout.edit_title_bottom_sheet and casts the result.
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

public abstract class EditTitleBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final TextView editContactNameTextView;

  @NonNull
  public final TextInputEditText titleInputEditText;

  @NonNull
  public final TextInputLayout titleInputLayout;

  @NonNull
  public final AppCompatImageView view1;

  @NonNull
  public final View view2;

  /**
   * The subclass supplies the views already found; the base constructor receives the component,
   * the root and the count of observed fields before the fields are assigned.
   */
  protected EditTitleBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAction, TextView editContactNameTextView,
      TextInputEditText titleInputEditText, TextInputLayout titleInputLayout,
      AppCompatImageView view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.editContactNameTextView = editContactNameTextView;
    this.titleInputEditText = titleInputEditText;
    this.titleInputLayout = titleInputLayout;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static EditTitleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditTitleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it,
    // typed here as EditTitleBottomSheetBinding.
    return ViewDataBinding.<EditTitleBottomSheetBinding>inflateInternal(inflater, R.layout.edit_title_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static EditTitleBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditTitleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root stays detached and has no parent layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<EditTitleBottomSheetBinding>inflateInternal(inflater, R.layout.edit_title_bottom_sheet, null, false, component);
  }

  public static EditTitleBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditTitleBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view's tree coming from this layout, since the layout id decides which
    // binding class is produced.
    return (EditTitleBottomSheetBinding)bind(component, view, R.layout.edit_title_bottom_sheet);
  }
}
