/*
 * Typed handle for the switch-account row layout: six view references, an AccountSwitchUser item
 * with position and listener as bindable variables, and factories that inflate row_switch_account
 * or bind to a view already built from it. A concrete subclass implements the abstract setters and
 * pushes values into the views on its binding pass; the getters here only return what was last
 * stored. Set item, position and listener after inflating so the first pass and later clicks have
 * them.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.data.AccountSwitchUser;
import com.soltanor.repcard.listener.RecyclerListener;

public abstract class RowSwitchAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAppNameParent;

  @NonNull
  public final AppCompatImageView ivApp;

  @NonNull
  public final LinearLayout llRemove;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  @NonNull
  public final TextView tvPlaceHolder;

  /**
   * Account shown in this row; null until setItem is called.
   */
  @Bindable
  protected AccountSwitchUser mItem;

  /**
   * Row index kept for the listener; null if setPosition was never called.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Receiver for clicks on the row; null means none is registered.
   */
  @Bindable
  protected RecyclerListener mListener;

  /**
   * Only stores the view references passed in; it sets no content and attaches no listeners.
   */
  protected RowSwitchAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAppNameParent, AppCompatImageView ivApp, LinearLayout llRemove,
      AppCompatTextView tvAppName, AppCompatTextView tvAppVersion, TextView tvPlaceHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAppNameParent = clAppNameParent;
    this.ivApp = ivApp;
    this.llRemove = llRemove;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.tvPlaceHolder = tvPlaceHolder;
  }

  /**
   * The subclass decides when and how the new account reaches the views.
   */
  public abstract void setItem(@Nullable AccountSwitchUser Item);

  @Nullable
  public AccountSwitchUser getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setListener(@Nullable RecyclerListener Listener);

  @Nullable
  public RecyclerListener getListener() {
    return mListener;
  }

  @NonNull
  public static RowSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.setDefaultComponent. With
    // attachToRoot false, the parent shapes layout params but does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a DataBindingComponent.
   *
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_switch_account and returns its binding typed as this class.
    return ViewDataBinding.<RowSwitchAccountBinding>inflateInternal(inflater, R.layout.row_switch_account, root, attachToRoot, component);
  }

  @NonNull
  public static RowSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and its layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a DataBindingComponent.
   *
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSwitchAccountBinding>inflateInternal(inflater, R.layout.row_switch_account, null, false, component);
  }

  @NonNull
  public static RowSwitchAccountBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from row_switch_account instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a DataBindingComponent.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static RowSwitchAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts it to this type.
    return (RowSwitchAccountBinding)bind(component, view, R.layout.row_switch_account);
  }
}
