/*
 * Declares the typed holder for the item_map_users layout, which shows one MapUsers.Data entry. It
 * exposes a bordered circular avatar with a first-letter view, name and company texts, a
 * background image and two containers. The bound entry is kept in mUserData: the concrete
 * subclass's setUserData writes it and requests a rebind, and getUserData reads it back. Every
 * inflate and bind overload passes this layout's resource ID to ViewDataBinding with the default
 * or a supplied component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.MapUsers;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMapUsersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView borderFromOwner;

  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final TextView leslieAlex;

  @NonNull
  public final LinearLayout llSent;

  @NonNull
  public final TextView locationNa;

  @NonNull
  public final ImageView rectangle5;

  @NonNull
  public final TextView tvFirstLetter;

  /**
   * May be null; the bound views then show empty texts, a black border and the unselected
   * background.
   */
  @Bindable
  protected MapUsers.Data mUserData;

  /**
   * The subclass passes views in exactly this parameter order, and they are stored without checks.
   * A mismatch would put a view under the wrong field or fail in the subclass's casts.
   */
  protected ItemMapUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView borderFromOwner, ConstraintLayout clIcon, CircleImageView ivImage,
      TextView leslieAlex, LinearLayout llSent, TextView locationNa, ImageView rectangle5,
      TextView tvFirstLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderFromOwner = borderFromOwner;
    this.clIcon = clIcon;
    this.ivImage = ivImage;
    this.leslieAlex = leslieAlex;
    this.llSent = llSent;
    this.locationNa = locationNa;
    this.rectangle5 = rectangle5;
    this.tvFirstLetter = tvFirstLetter;
  }

  /**
   * Implementations store the value and schedule a binding pass, so nothing is redrawn
   * synchronously.
   */
  public abstract void setUserData(@Nullable MapUsers.Data userData);

  @Nullable
  public MapUsers.Data getUserData() {
    return mUserData;
  }

  @NonNull
  public static ItemMapUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout joins root, and root must then be non-null.
    return ViewDataBinding.<ItemMapUsersBinding>inflateInternal(inflater, R.layout.item_map_users, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is always detached and must be added to a container by the
    // caller.
    return ViewDataBinding.<ItemMapUsersBinding>inflateInternal(inflater, R.layout.item_map_users, null, false, component);
  }

  public static ItemMapUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_map_users.
    return (ItemMapUsersBinding)bind(component, view, R.layout.item_map_users);
  }
}
