/*
 * Declares the view fields, the single bindable CloserData variable and the static factories for
 * the item_closer_users row. Every inflate overload ends in inflateInternal with the same layout,
 * and bind attaches to a view already inflated from it. Both use the default binding component
 * unless one is passed. The concrete subclass supplies setUserData.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.CloserData;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemCloserUsersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton bookNow;

  @NonNull
  public final ImageView borderFromOwner;

  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final AppCompatImageView correctTick;

  @NonNull
  public final LinearLayout dots;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final TextView leslieAlex;

  @NonNull
  public final LinearLayout llSent;

  @NonNull
  public final TextView locationNa;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View view;

  /**
   * Holds the last value passed to setUserData. getUserData returns it, and the subclass reads it
   * when it rebinds.
   */
  @Bindable
  protected CloserData mUserData;

  /**
   * Stores the views the subclass found in the inflated layout. _localFieldCount is how many
   * observable fields the subclass tracks; the implementation passes zero for this row.
   */
  protected ItemCloserUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton bookNow, ImageView borderFromOwner, ConstraintLayout clIcon,
      AppCompatImageView correctTick, LinearLayout dots, CircleImageView ivImage,
      TextView leslieAlex, LinearLayout llSent, TextView locationNa, ConstraintLayout parent,
      TextView tvFirstLetter, TextView tvStatus, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookNow = bookNow;
    this.borderFromOwner = borderFromOwner;
    this.clIcon = clIcon;
    this.correctTick = correctTick;
    this.dots = dots;
    this.ivImage = ivImage;
    this.leslieAlex = leslieAlex;
    this.llSent = llSent;
    this.locationNa = locationNa;
    this.parent = parent;
    this.tvFirstLetter = tvFirstLetter;
    this.tvStatus = tvStatus;
    this.view = view;
  }

  public abstract void setUserData(@Nullable CloserData userData);

  @Nullable
  public CloserData getUserData() {
    return mUserData;
  }

  /**
   * With a parent and attachToRoot false, the row takes the parent's layout params without being
   * added to it.
   */
  @NonNull
  public static ItemCloserUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloserUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCloserUsersBinding>inflateInternal(inflater, R.layout.item_closer_users, root, attachToRoot, component);
  }

  /**
   * Has no parent, so the layout params declared on the row's root view are not applied.
   */
  @NonNull
  public static ItemCloserUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloserUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCloserUsersBinding>inflateInternal(inflater, R.layout.item_closer_users, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_closer_users. The result is cast to this
   * type.
   */
  public static ItemCloserUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCloserUsersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCloserUsersBinding)bind(component, view, R.layout.item_closer_users);
  }
}
