/*
 * Abstract binding for the card_header layout, holding its six legend text views as final fields
 * that the constructor sets once. Each inflate and bind overload without a component argument
 * fetches DataBindingUtil's default component and forwards it to the deprecated overload that
 * takes one. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.card_header, which returns the binding class the library maps to that layout.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.soltanor.repcard.R;

public abstract class CardHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView legend2T;

  @NonNull
  public final MaterialTextView legend3T;

  @NonNull
  public final MaterialTextView legend4T;

  @NonNull
  public final MaterialTextView legend5T;

  @NonNull
  public final MaterialTextView legend6T;

  @NonNull
  public final MaterialTextView legend7T;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields; subclasses must pass the views in the order of these parameters.
   */
  protected CardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView legend2T, MaterialTextView legend3T, MaterialTextView legend4T,
      MaterialTextView legend5T, MaterialTextView legend6T, MaterialTextView legend7T) {
    super(_bindingComponent, _root, _localFieldCount);
    this.legend2T = legend2T;
    this.legend3T = legend3T;
    this.legend4T = legend4T;
    this.legend5T = legend5T;
    this.legend6T = legend6T;
    this.legend7T = legend7T;
  }

  @NonNull
  public static CardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root also supplies layout parameters for the inflated view, even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardHeaderBinding>inflateInternal(inflater, R.layout.card_header, root, attachToRoot, component);
  }

  @NonNull
  public static CardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view takes no layout parameters from a container and is
    // attached nowhere.
    return ViewDataBinding.<CardHeaderBinding>inflateInternal(inflater, R.layout.card_header, null, false, component);
  }

  @NonNull
  public static CardHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is whichever class the library maps to card_header, cast back to this
    // base type.
    return (CardHeaderBinding)bind(component, view, R.layout.card_header);
  }
}
