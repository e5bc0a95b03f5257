/*
 * Holds typed references to the views of the contact_transfer_bottom_sheet layout: an action
 * button, a save container, a search field, a user list, a progress loader and an image view.
 * Callers get an instance in one of two ways: an inflate overload, which inflates that layout, or
 * bind on a view that is already inflated. Each overload without a component argument delegates to
 * its component-taking form, passing DataBindingUtil's default component.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.util.DrawableStartEndEditText;

/**
 * Declared abstract, so instances come from a subclass, and the static factories obtain one
 * through ViewDataBinding.
 */
public abstract class ContactTransferBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final RelativeLayout btnSave;

  @NonNull
  public final DrawableStartEndEditText etSearchBox;

  @NonNull
  public final RecyclerView listUsers;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final AppCompatImageView view1;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding, then keeps
   * each view in its final field; the fields are marked non-null, so a subclass must pass real
   * views.
   */
  protected ContactTransferBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAction, RelativeLayout btnSave, DrawableStartEndEditText etSearchBox,
      RecyclerView listUsers, ProgressBar progressLoader, AppCompatImageView view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnSave = btnSave;
    this.etSearchBox = etSearchBox;
    this.listUsers = listUsers;
    this.progressLoader = progressLoader;
    this.view1 = view1;
  }

  @NonNull
  public static ContactTransferBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil, and may be null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactTransferBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view and, only when attachToRoot is true,
    // becomes its parent.
    return ViewDataBinding.<ContactTransferBottomSheetBinding>inflateInternal(inflater, R.layout.contact_transfer_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ContactTransferBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactTransferBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any container.
    return ViewDataBinding.<ContactTransferBottomSheetBinding>inflateInternal(inflater, R.layout.contact_transfer_bottom_sheet, null, false, component);
  }

  public static ContactTransferBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactTransferBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a contact_transfer_bottom_sheet layout, since the lookup
    // uses that layout id and the result is cast to this type.
    return (ContactTransferBottomSheetBinding)bind(component, view, R.layout.contact_transfer_bottom_sheet);
  }
}
