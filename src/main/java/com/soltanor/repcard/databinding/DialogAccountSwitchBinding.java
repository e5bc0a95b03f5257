/*
 * Declares the state for the account-switch dialog: a list of accounts and a listener, both
 * bindable, plus four views of the dialog_account_switch layout. The setters are abstract;
 * DialogAccountSwitchBindingImpl stores each value, marks it dirty and requests a rebind that
 * hands both values to the list view. The getters return the last stored values, and they return
 * null before any setter runs. Static inflate and bind factories create or attach the binding,
 * using DataBindingUtil's default component when none is given.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.data.AccountSwitchUser;
import com.soltanor.repcard.listener.RecyclerListener;

import java.util.ArrayList;

public abstract class DialogAccountSwitchBinding extends ViewDataBinding {
  /**
   * The setItems in DialogAccountSwitchBindingImpl stores the caller's list itself. Later edits to
   * that list trigger no rebind unless setItems is called again.
   */
  @Bindable
  protected ArrayList<AccountSwitchUser> mItems;

  /**
   * Handed to the list view together with mItems on every rebind that follows a change.
   */
  @Bindable
  protected RecyclerListener mListener;

  @NonNull
  public final RecyclerView rvAccounts;

  @NonNull
  public final AppCompatTextView tvAddAccount;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final CardView viewAddAccount;

  /**
   * Parameter order decides which view each field receives, and subclass calls must match it.
   */
  protected DialogAccountSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAccounts, AppCompatTextView tvAddAccount, AppCompatTextView tvTitle,
      CardView viewAddAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAccounts = rvAccounts;
    this.tvAddAccount = tvAddAccount;
    this.tvTitle = tvTitle;
    this.viewAddAccount = viewAddAccount;
  }

  /**
   * A null root leaves the inflated view without parent layout parameters.
   */
  @NonNull
  public static DialogAccountSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_account_switch, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogAccountSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both this overload and the default-component one end here with dialog_account_switch.
    return ViewDataBinding.<DialogAccountSwitchBinding>inflateInternal(inflater, R.layout.dialog_account_switch, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAccountSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_account_switch, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogAccountSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned view is detached; the caller must add it to a window or container.
    return ViewDataBinding.<DialogAccountSwitchBinding>inflateInternal(inflater, R.layout.dialog_account_switch, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_account_switch.
   */
  public static DialogAccountSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogAccountSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding from the base class to this layout's type.
    return (DialogAccountSwitchBinding)bind(component, view, R.layout.dialog_account_switch);
  }

  /**
   * Implementations must store the value and schedule a rebind, or the list view will not see it.
   */
  public abstract void setItems(@Nullable ArrayList<AccountSwitchUser> items);

  public abstract void setListener(@Nullable RecyclerListener listener);

  @Nullable
  public RecyclerListener getListener() {
    return mListener;
  }

  @Nullable
  public ArrayList<AccountSwitchUser> getItems() {
    return mItems;
  }
}
