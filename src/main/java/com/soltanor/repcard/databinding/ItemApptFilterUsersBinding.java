/*
 * Declares the binding for the item_appt_filter_users layout. It keeps final references to eight
 * views, including the circular image, two text views, the selection background image and the
 * first-letter text, plus a bindable CloserData value called userData. The static inflate and bind
 * methods create an instance or attach one to an existing view, and the overloads without a
 * component pass DataBindingUtil's default component on to the overloads that take one.
 * setUserData is abstract and implemented by ItemApptFilterUsersBindingImpl, which stores the
 * value and refreshes the views, while getUserData returns the last stored value.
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
import com.soltanor.repcard.model.CloserData;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemApptFilterUsersBinding extends ViewDataBinding {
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

  @Bindable
  protected CloserData mUserData;

  /**
   * The subclass locates the views and passes them in, so this constructor only assigns each final
   * field once.
   */
  protected ItemApptFilterUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The implementation stores the value, marks it dirty and requests a rebind; a null CloserData
   * leaves the names empty, the colour at its fallback and the image value null.
   */
  public abstract void setUserData(@Nullable CloserData UserData);

  @Nullable
  public CloserData getUserData() {
    return mUserData;
  }

  @NonNull
  public static ItemApptFilterUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApptFilterUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is also added to root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<ItemApptFilterUsersBinding>inflateInternal(inflater, R.layout.item_appt_filter_users, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApptFilterUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApptFilterUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and must be added by the caller.
    return ViewDataBinding.<ItemApptFilterUsersBinding>inflateInternal(inflater, R.layout.item_appt_filter_users, null, false, component);
  }

  public static ItemApptFilterUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApptFilterUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_appt_filter_users.
    return (ItemApptFilterUsersBinding)bind(component, view, R.layout.item_appt_filter_users);
  }
}
