/*
 * Declares the data binding for the contact schedule texts layout, which exposes a list of
 * scheduled texts and an empty-state view. Being abstract, the class is obtained only through its
 * static inflate and bind methods, which give ViewDataBinding this layout's id and a binding
 * component. The overloads that take no component pass DataBindingUtil's default component.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.customFieldContactDetails.GenericEmptyView;

public abstract class FragmentContactScheduleTextsBinding extends ViewDataBinding {
  @NonNull
  public final GenericEmptyView emptyView;

  @NonNull
  public final RecyclerView rvTextScheduled;

  /**
   * Stores the two views after ViewDataBinding receives the component, root and local field count.
   */
  protected FragmentContactScheduleTextsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GenericEmptyView emptyView, RecyclerView rvTextScheduled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rvTextScheduled = rvTextScheduled;
  }

  @NonNull
  public static FragmentContactScheduleTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and passes root and attachToRoot through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactScheduleTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_contact_schedule_texts and binds it, so the returned
    // object already holds emptyView and rvTextScheduled.
    return ViewDataBinding.<FragmentContactScheduleTextsBinding>inflateInternal(inflater, R.layout.fragment_contact_schedule_texts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactScheduleTextsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactScheduleTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the tree comes back detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentContactScheduleTextsBinding>inflateInternal(inflater, R.layout.fragment_contact_schedule_texts, null, false, component);
  }

  public static FragmentContactScheduleTextsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactScheduleTextsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build over view, and the cast narrows
    // the result to this type.
    return (FragmentContactScheduleTextsBinding)bind(component, view, R.layout.fragment_contact_schedule_texts);
  }
}
