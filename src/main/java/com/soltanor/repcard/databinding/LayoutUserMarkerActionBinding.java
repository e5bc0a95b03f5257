/*
 * Holds typed references to the six views of the layout_user_marker_action layout: three Material
 * buttons, a close icon, a title text and the ConstraintLayout around the title. Callers create
 * the binding through the static inflate overloads, which resolve DataBindingUtil's default
 * component when none is given and pass this layout id to ViewDataBinding.inflateInternal. The
 * bind overloads attach the binding to an existing view instead. The fields are final and set once
 * by the constructor, which a subclass calls after locating each view.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.soltanor.repcard.R;

public abstract class LayoutUserMarkerActionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final MaterialButton btnNav;

  @NonNull
  public final MaterialButton btnText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ConstraintLayout titleMain;

  /**
   * Arguments are stored by position in the order btnCall, btnNav, btnText. A subclass that passes
   * the views in another order assigns the wrong button to each field.
   */
  protected LayoutUserMarkerActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCall, MaterialButton btnNav, MaterialButton btnText, ImageView ivClose,
      TextView textTitle, ConstraintLayout titleMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnNav = btnNav;
    this.btnText = btnText;
    this.ivClose = ivClose;
    this.textTitle = textTitle;
    this.titleMain = titleMain;
  }

  @NonNull
  public static LayoutUserMarkerActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this overload and the one below produce the same
    // kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserMarkerActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it gives the inflated root its layout parameters; attachToRoot decides
    // whether the tree is also added to root.
    return ViewDataBinding.<LayoutUserMarkerActionBinding>inflateInternal(inflater, R.layout.layout_user_marker_action, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserMarkerActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserMarkerActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned tree is detached, and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<LayoutUserMarkerActionBinding>inflateInternal(inflater, R.layout.layout_user_marker_action, null, false, component);
  }

  public static LayoutUserMarkerActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserMarkerActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding built for the view; the cast narrows the base
    // ViewDataBinding the call returns.
    return (LayoutUserMarkerActionBinding)bind(component, view, R.layout.layout_user_marker_action);
  }
}
