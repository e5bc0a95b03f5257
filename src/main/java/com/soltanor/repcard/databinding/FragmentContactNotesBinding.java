/*
 * Declares the data binding for the contact notes layout, which exposes a notes RecyclerView and
 * an empty-state view. The class is abstract, so instances come only from its static inflate and
 * bind methods. Those methods pass the layout id and a binding component to ViewDataBinding, and
 * the overloads without a component use DataBindingUtil's default one.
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

public abstract class FragmentContactNotesBinding extends ViewDataBinding {
  @NonNull
  public final GenericEmptyView gvEmptyState;

  @NonNull
  public final RecyclerView rvNotes;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which uses it for the number of
   * observable local fields it tracks.
   */
  protected FragmentContactNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GenericEmptyView gvEmptyState, RecyclerView rvNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvEmptyState = gvEmptyState;
    this.rvNotes = rvNotes;
  }

  @NonNull
  public static FragmentContactNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged; only the component is filled in with the
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_contact_notes and binds the result, so the returned
    // binding already refers to both views.
    return ViewDataBinding.<FragmentContactNotesBinding>inflateInternal(inflater, R.layout.fragment_contact_notes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the result is a detached view tree with no parent layout
    // params.
    return ViewDataBinding.<FragmentContactNotesBinding>inflateInternal(inflater, R.layout.fragment_contact_notes, null, false, component);
  }

  public static FragmentContactNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build over the given view, and the cast
    // narrows the result to this type.
    return (FragmentContactNotesBinding)bind(component, view, R.layout.fragment_contact_notes);
  }
}
