/*
 * Declares the data-binding class for tv_dialogue_layout, whose public fields are a CardView and a
 * RecyclerView set once through the constructor. The layout has no bindable variables, so the
 * class only provides typed view access and entry points. Each inflate and bind overload reaches
 * the library with this layout's ID. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class TvDialogueLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView childLinear;

  @NonNull
  public final RecyclerView childRecyclerView;

  protected TvDialogueLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView childLinear, RecyclerView childRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childLinear = childLinear;
    this.childRecyclerView = childRecyclerView;
  }

  @NonNull
  public static TvDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the library adds the inflated tree to root before the binding is
    // returned.
    return ViewDataBinding.<TvDialogueLayoutBinding>inflateInternal(inflater, R.layout.tv_dialogue_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TvDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent.
    return ViewDataBinding.<TvDialogueLayoutBinding>inflateInternal(inflater, R.layout.tv_dialogue_layout, null, false, component);
  }

  public static TvDialogueLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvDialogueLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding the library chooses for this layout ID to this type.
    return (TvDialogueLayoutBinding)bind(component, view, R.layout.tv_dialogue_layout);
  }
}
