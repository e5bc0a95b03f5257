/*
 * Gives typed access to the status list dialog's RecyclerView and Space and declares no bindable
 * variables. Its static inflate and bind factories load or attach layout_status_list_dialog, and
 * the overloads without a component fall back to DataBindingUtil's default component.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class LayoutStatusListDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView appointmentList;

  @NonNull
  public final Space spaceView;

  /**
   * Subclasses supply both views already resolved; they are stored once and never reassigned.
   */
  protected LayoutStatusListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView appointmentList, Space spaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentList = appointmentList;
    this.spaceView = spaceView;
  }

  @NonNull
  public static LayoutStatusListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStatusListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStatusListDialogBinding>inflateInternal(inflater, R.layout.layout_status_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStatusListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout parameters are not resolved against
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStatusListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutStatusListDialogBinding>inflateInternal(inflater, R.layout.layout_status_list_dialog, null, false, component);
  }

  public static LayoutStatusListDialogBinding bind(@NonNull View view) {
    // For a view already inflated from layout_status_list_dialog; it resolves the same two fields
    // as the inflate path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStatusListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutStatusListDialogBinding)bind(component, view, R.layout.layout_status_list_dialog);
  }
}
