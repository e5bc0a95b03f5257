/*
 * Gives typed access to the close button and the picture view of the fragment_profile_pic_dialog
 * layout through an abstract data-binding class. Each inflate and bind overload without a
 * component argument fetches DataBindingUtil's default component and delegates to the overload
 * that takes one. That overload hands the layout id to ViewDataBinding, which builds the concrete
 * binding.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class FragmentProfilePicDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivProfilePic;

  /**
   * The superclass records the binding component, root view and local field count first; the two
   * view fields are final, so they stay fixed for the binding's lifetime.
   */
  protected FragmentProfilePicDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibClose, ImageView ivProfilePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.ivProfilePic = ivProfilePic;
  }

  @NonNull
  public static FragmentProfilePicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the concrete subclass both happen inside inflateInternal; the
    // generic argument only states the expected result type.
    return ViewDataBinding.<FragmentProfilePicDialogBinding>inflateInternal(inflater, R.layout.fragment_profile_pic_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfilePicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view is never attached, so the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentProfilePicDialogBinding>inflateInternal(inflater, R.layout.fragment_profile_pic_dialog, null, false, component);
  }

  public static FragmentProfilePicDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfilePicDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_profile_pic_dialog, since the
    // binding is resolved by that layout id.
    return (FragmentProfilePicDialogBinding)bind(component, view, R.layout.fragment_profile_pic_dialog);
  }
}
