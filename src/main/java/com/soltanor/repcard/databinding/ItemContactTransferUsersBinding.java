/*
 * Declares the view fields and the inflate and bind entry points for the
 * item_contact_transfer_users layout, whose data is one ContactTransferData held as userData. The
 * overloads without a component pass DataBindingUtil's default component on to the overloads that
 * take one. Those create the binding through ViewDataBinding for this layout id. setUserData is
 * abstract, so the concrete subclass decides how a new value is stored and redrawn, while
 * getUserData only returns the protected field.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.contactTransfer.ContactTransferData;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemContactTransferUsersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView borderFromOwner;

  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final TextView leslieAlex;

  @NonNull
  public final TextView locationNa;

  @NonNull
  public final AppCompatButton share;

  @NonNull
  public final TextView tvFirstLetter;

  /**
   * Holds the last ContactTransferData given to setUserData; it stays null until one is set.
   */
  @Bindable
  protected ContactTransferData mUserData;

  /**
   * Every view field is final, so the subclass must pass each view in here in this parameter
   * order.
   */
  protected ItemContactTransferUsersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView borderFromOwner, ConstraintLayout clIcon,
      CircleImageView ivImage, TextView leslieAlex, TextView locationNa, AppCompatButton share,
      TextView tvFirstLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderFromOwner = borderFromOwner;
    this.clIcon = clIcon;
    this.ivImage = ivImage;
    this.leslieAlex = leslieAlex;
    this.locationNa = locationNa;
    this.share = share;
    this.tvFirstLetter = tvFirstLetter;
  }

  public abstract void setUserData(@Nullable ContactTransferData UserData);

  @Nullable
  public ContactTransferData getUserData() {
    return mUserData;
  }

  @NonNull
  public static ItemContactTransferUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactTransferUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is always R.layout.item_contact_transfer_users; with attachToRoot false, root
    // only supplies the layout params and the view is not added to it.
    return ViewDataBinding.<ItemContactTransferUsersBinding>inflateInternal(inflater, R.layout.item_contact_transfer_users, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactTransferUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactTransferUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached and gets no layout params from a parent.
    return ViewDataBinding.<ItemContactTransferUsersBinding>inflateInternal(inflater, R.layout.item_contact_transfer_users, null, false, component);
  }

  public static ItemContactTransferUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactTransferUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated item_contact_transfer_users layout, and
    // the result is cast to this type.
    return (ItemContactTransferUsersBinding)bind(component, view, R.layout.item_contact_transfer_users);
  }
}
