/*
 * Base type for the contacts screen layout. It holds five views as public fields and two bindable
 * variables, the ContactsFragment and the ContactViewModel, which are set through the abstract
 * setters and read by expressions during a binding pass. Each getter returns whatever was last
 * set, or null before any set. The static inflate and bind methods create or attach the binding
 * for fragment_contact, with the short overloads supplying the default binding component.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.fragment.ContactsFragment;
import com.soltanor.repcard.view_model.ContactViewModel;

public abstract class FragmentContactBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnAdd;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final AppCompatTextView tvExport;

  @NonNull
  public final AppCompatTextView tvSortByValue;

  @NonNull
  public final View viewDivider;

  /**
   * FragmentContactBindingImpl reads this during a pass to get the RecyclerView's listener.
   */
  @Bindable
  protected ContactsFragment mFragment;

  /**
   * Supplies the contact list that fills the RecyclerView and decides whether the export view is
   * shown.
   */
  @Bindable
  protected ContactViewModel mModel;

  protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnAdd, RecyclerView rvContacts, AppCompatTextView tvExport,
      AppCompatTextView tvSortByValue, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.rvContacts = rvContacts;
    this.tvExport = tvExport;
    this.tvSortByValue = tvSortByValue;
    this.viewDivider = viewDivider;
  }

  /**
   * FragmentContactBindingImpl stores the value, marks it dirty and schedules a rebind, so the
   * views change after the next pass rather than at once.
   */
  public abstract void setFragment(@Nullable ContactsFragment fragment);

  @Nullable
  public ContactsFragment getFragment() {
    return mFragment;
  }

  /**
   * Null is allowed. FragmentContactBindingImpl then binds a null list, which counts as empty and
   * hides the export view.
   */
  public abstract void setModel(@Nullable ContactViewModel model);

  @Nullable
  public ContactViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    // Inflates fragment_contact as a detached tree with no parent.
    return (FragmentContactBinding)ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    return (FragmentContactBinding)ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, _bindingComponent);
  }

  public static FragmentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactBinding bind(@NonNull View view, Object _bindingComponent) {
    return (FragmentContactBinding)bind(_bindingComponent, view, R.layout.fragment_contact);
  }
}
