/*
 * Declares the data binding for the contact reminders layout, which exposes a reminder list, a
 * linear container and an empty-state view. Because the class is abstract, callers get an instance
 * only through the static inflate and bind methods, which defer to ViewDataBinding with this
 * layout's id. Each overload that takes no component uses the default from DataBindingUtil, and
 * the overloads that do take one are deprecated.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.customFieldContactDetails.GenericEmptyView;

public abstract class FragmentContactRemindersBinding extends ViewDataBinding {
  @NonNull
  public final GenericEmptyView gvEmptyState;

  /**
   * A LinearLayout from the layout, kept alongside the list and the empty-state view.
   */
  @NonNull
  public final LinearLayout llDataLinear;

  @NonNull
  public final RecyclerView rvReminder;

  /**
   * The three views are stored as given; _bindingComponent, _root and _localFieldCount go to
   * ViewDataBinding.
   */
  protected FragmentContactRemindersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GenericEmptyView gvEmptyState, LinearLayout llDataLinear,
      RecyclerView rvReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvEmptyState = gvEmptyState;
    this.llDataLinear = llDataLinear;
    this.rvReminder = rvReminder;
  }

  @NonNull
  public static FragmentContactRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted here; root and attachToRoot reach the inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_contact_reminders and binds it in one step.
    return ViewDataBinding.<FragmentContactRemindersBinding>inflateInternal(inflater, R.layout.fragment_contact_reminders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving a detached tree.
    return ViewDataBinding.<FragmentContactRemindersBinding>inflateInternal(inflater, R.layout.fragment_contact_reminders, null, false, component);
  }

  public static FragmentContactRemindersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactRemindersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding that ViewDataBinding builds over view, and the cast
    // narrows the result to this type.
    return (FragmentContactRemindersBinding)bind(component, view, R.layout.fragment_contact_reminders);
  }
}
