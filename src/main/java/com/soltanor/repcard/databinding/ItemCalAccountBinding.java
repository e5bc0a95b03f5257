/*
 * Wraps the item_cal_account layout in a data-binding object that exposes its switch, its email
 * text and two container views, and holds one bindable AccountPojo. Callers get an instance
 * through inflate or bind, then pass an account to setItem. ItemCalAccountBindingImpl stores that
 * account in mItem and refreshes the views from it, and getItem reads the same field back.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.data.AccountPojo;

public abstract class ItemCalAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llParent;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final SwitchCompat switchNative;

  @NonNull
  public final TextView tvAccountMailId;

  /**
   * Starts null because the constructor never assigns it; only a subclass setItem stores a value
   * here.
   */
  @Bindable
  protected AccountPojo mItem;

  protected ItemCalAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llParent, RelativeLayout rlParent, SwitchCompat switchNative,
      TextView tvAccountMailId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.rlParent = rlParent;
    this.switchNative = switchNative;
    this.tvAccountMailId = tvAccountMailId;
  }

  /**
   * Abstract so the concrete binding can both store the account and schedule a view refresh from
   * it; null is accepted.
   */
  public abstract void setItem(@Nullable AccountPojo item);

  @Nullable
  public AccountPojo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers need no component of their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here with the same layout id; only the parent, the attach flag
    // and the component differ.
    return ViewDataBinding.<ItemCalAccountBinding>inflateInternal(inflater, R.layout.item_cal_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated unattached, and LayoutInflater does not resolve its
    // layout parameters against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCalAccountBinding>inflateInternal(inflater, R.layout.item_cal_account, null, false, component);
  }

  public static ItemCalAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of an
    // item_cal_account layout.
    return (ItemCalAccountBinding)bind(component, view, R.layout.item_cal_account);
  }
}
