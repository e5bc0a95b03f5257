/*
 * Exposes the single button of cta_button_layout and holds one CustomItemPojo as its data
 * variable. Every inflate and bind overload ends in ViewDataBinding's lookup for
 * R.layout.cta_button_layout. The concrete subclass supplies setData, and getData only reads back
 * the stored field.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.customField.CustomItemPojo;

public abstract class CtaButtonLayoutBinding extends ViewDataBinding {
  /**
   * Non-null button taken from the layout; it is assigned once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final AppCompatButton viewWebProfileText;

  /**
   * Backing store for the data variable; only the subclass's setData writes it, and getData
   * returns it as is, null included.
   */
  @Bindable
  protected CustomItemPojo mData;

  protected CtaButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton viewWebProfileText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewWebProfileText = viewWebProfileText;
  }

  public abstract void setData(@Nullable CustomItemPojo data);

  @Nullable
  public CustomItemPojo getData() {
    return mData;
  }

  @NonNull
  public static CtaButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one; the four-argument
    // form is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CtaButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CtaButtonLayoutBinding>inflateInternal(inflater, R.layout.cta_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CtaButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CtaButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached until a
    // caller adds it to a container.
    return ViewDataBinding.<CtaButtonLayoutBinding>inflateInternal(inflater, R.layout.cta_button_layout, null, false, component);
  }

  public static CtaButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CtaButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view under the cta_button_layout id; the cast assumes the view
    // came from that layout.
    return (CtaButtonLayoutBinding)bind(component, view, R.layout.cta_button_layout);
  }
}
