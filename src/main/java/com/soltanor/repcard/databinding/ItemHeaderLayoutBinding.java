/*
 * Declares the five views of the item_header_layout chat header and the inflate and bind entry
 * points that create the binding. The root layout is exposed as chatHeaderParent, next to clIcon,
 * the image, the first-letter label and the user name label. The overloads without a component
 * pass DataBindingUtil's default component to the overloads that take one, which build the binding
 * through ViewDataBinding for this layout id. No variables are declared, so code that uses this
 * binding fills the views itself.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chatHeaderParent;

  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final CircleImageView ivChatImage;

  @NonNull
  public final TextView tvChatFirstLetter;

  @NonNull
  public final TextView tvChatUserName;

  /**
   * Every field is final, so the subclass must pass all five views in this parameter order.
   */
  protected ItemHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chatHeaderParent, ConstraintLayout clIcon, CircleImageView ivChatImage,
      TextView tvChatFirstLetter, TextView tvChatUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatHeaderParent = chatHeaderParent;
    this.clIcon = clIcon;
    this.ivChatImage = ivChatImage;
    this.tvChatFirstLetter = tvChatFirstLetter;
    this.tvChatUserName = tvChatUserName;
  }

  @NonNull
  public static ItemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ItemHeaderLayoutBinding>inflateInternal(inflater, R.layout.item_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and gets no parent layout params.
    return ViewDataBinding.<ItemHeaderLayoutBinding>inflateInternal(inflater, R.layout.item_header_layout, null, false, component);
  }

  public static ItemHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated item_header_layout layout, and the result
    // is cast to this type.
    return (ItemHeaderLayoutBinding)bind(component, view, R.layout.item_header_layout);
  }
}
