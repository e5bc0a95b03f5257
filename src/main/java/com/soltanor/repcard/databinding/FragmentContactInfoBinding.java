/*
 * Gives typed access to the contact-info layout, whose only exposed view is one RecyclerView held
 * in a public final field. The static inflate methods create a binding for fragment_contact_info,
 * either detached or under a given parent. The bind methods return the binding for a view that
 * already holds that layout. The short overloads pass the default binding component on to the
 * deprecated ones.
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

public abstract class FragmentContactInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContactInfo;

  protected FragmentContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContactInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the constructor argument; the final field cannot be reassigned later.
    this.rvContactInfo = rvContactInfo;
  }

  @NonNull
  public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    return (FragmentContactInfoBinding)ViewDataBinding.<FragmentContactInfoBinding>inflateInternal(inflater, R.layout.fragment_contact_info, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // With attachToRoot true the new tree is added to root; with false, root is used only for
    // layout parameters.
    return (FragmentContactInfoBinding)ViewDataBinding.<FragmentContactInfoBinding>inflateInternal(inflater, R.layout.fragment_contact_info, root, attachToRoot, _bindingComponent);
  }

  public static FragmentContactInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactInfoBinding bind(@NonNull View view, Object _bindingComponent) {
    // The cast holds only when the view was inflated from fragment_contact_info.
    return (FragmentContactInfoBinding)bind(_bindingComponent, view, R.layout.fragment_contact_info);
  }
}
