/*
 * Declares the binding for the chat profile item layout: a placeholder text view, a circular user
 * image, and a bindable MemberData model. The static inflate and bind methods all lead to the
 * library's inflateInternal or bind with R.layout.chat_profile_item, and the overloads without a
 * component pass in the default data binding component. Subclasses put the model into mModel
 * through setModel and push its values to the two views.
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

import de.hdodenhof.circleimageview.CircleImageView;

import weldevia.model.MemberData;

public abstract class ChatProfileItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPlaceHolder;

  @NonNull
  public final CircleImageView userLogo;

  /**
   * Holds the model last passed to setModel; getModel returns it, or null before one is set.
   */
  @Bindable
  protected MemberData mModel;

  protected ChatProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPlaceHolder, CircleImageView userLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPlaceHolder = tvPlaceHolder;
    this.userLogo = userLogo;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind, as
   * ChatProfileItemBindingImpl does.
   */
  public abstract void setModel(@Nullable MemberData model);

  @Nullable
  public MemberData getModel() {
    return mModel;
  }

  @NonNull
  public static ChatProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root and attached to it only when attachToRoot is true.
    return ViewDataBinding.<ChatProfileItemBinding>inflateInternal(inflater, R.layout.chat_profile_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the root view
    // itself.
    return ViewDataBinding.<ChatProfileItemBinding>inflateInternal(inflater, R.layout.chat_profile_item, null, false, component);
  }

  public static ChatProfileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatProfileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from this layout; the cast assumes the view came
    // from R.layout.chat_profile_item.
    return (ChatProfileItemBinding)bind(component, view, R.layout.chat_profile_item);
  }
}
