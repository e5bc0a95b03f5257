/*
 * Exposes the views of the no_chats_layout layout as typed final fields, including the binding of
 * an included item_chat_event_send layout. It also offers static inflate and bind entry points.
 * Overloads without a component fill in DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.no_chats_layout. A
 * concrete subclass resolves the views and hands them to the protected constructor.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class NoChatsLayoutBinding extends ViewDataBinding {

  /**
   * A binding of its own, not a view; reach the included layout's views through it.
   */
  @NonNull public final ItemChatEventSendBinding includeDateHeader;

  @NonNull public final AppCompatImageView ivNoChatsImage;

  @NonNull public final ConstraintLayout parent;

  @NonNull public final AppCompatTextView tvNoChatsDescription;

  @NonNull public final AppCompatTextView tvNoChatsText;

  /**
   * The caller supplies every view already cast; _localFieldCount is the number of observed local
   * fields the base class tracks.
   */
  protected NoChatsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemChatEventSendBinding includeDateHeader, AppCompatImageView ivNoChatsImage,
      ConstraintLayout parent, AppCompatTextView tvNoChatsDescription,
      AppCompatTextView tvNoChatsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeDateHeader = includeDateHeader;
    this.ivNoChatsImage = ivNoChatsImage;
    this.parent = parent;
    this.tvNoChatsDescription = tvNoChatsDescription;
    this.tvNoChatsText = tvNoChatsText;
  }

  @NonNull
  public static NoChatsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the overload taking an Object component, which inflates without a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoChatsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoChatsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given it supplies layout parameters, and attachToRoot decides whether the new
    // view is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.no_chats_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NoChatsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached.
    return ViewDataBinding.<NoChatsLayoutBinding>inflateInternal(inflater, R.layout.no_chats_layout, null, false, component);
  }

  @NonNull
  public static NoChatsLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoChatsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned by the base bind to this type.
    return (NoChatsLayoutBinding)bind(component, view, R.layout.no_chats_layout);
  }
}
