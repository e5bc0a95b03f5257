/*
 * Declares the two bound views and the model variable of the profile_item layout, and leaves
 * setModel to a subclass that updates the views. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the profile_item layout id. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated ones that take it.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.request.auth.AppointmentSetter;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPlaceHolder;

  @NonNull
  public final CircleImageView userLogo;

  @Bindable
  protected AppointmentSetter mModel;

  protected ProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPlaceHolder, CircleImageView userLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPlaceHolder = tvPlaceHolder;
    this.userLogo = userLogo;
  }

  public abstract void setModel(@Nullable AppointmentSetter model);

  @Nullable
  public AppointmentSetter getModel() {
    return mModel;
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, so both share
    // one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileItemBinding>inflateInternal(inflater, R.layout.profile_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as root and false for attach, so the view comes back unattached.
    return ViewDataBinding.<ProfileItemBinding>inflateInternal(inflater, R.layout.profile_item, null, false, component);
  }

  @NonNull
  public static ProfileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Supplies the profile_item layout id, so the view is bound as that layout and the result is
    // cast to this type.
    return (ProfileItemBinding) bind(component, view, R.layout.profile_item);
  }
}
