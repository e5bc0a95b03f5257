/*
 * Wraps the action_item_contact layout so its single image view is reachable as actionImage. The
 * inflate overloads build the view tree from that layout, and bind attaches the type to a tree
 * that already exists. Each overload without a component argument passes DataBindingUtil's default
 * component to the overload that takes one.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class ActionItemContactBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actionImage;

  /**
   * Subclasses pass in the image view found in the inflated tree. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActionItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actionImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionImage = actionImage;
  }

  @NonNull
  public static ActionItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path reads action_item_contact. When
    // attachToRoot is true, the tree is also added to root.
    return ViewDataBinding.<ActionItemContactBinding>inflateInternal(inflater, R.layout.action_item_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActionItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree detached from any parent.
    return ViewDataBinding.<ActionItemContactBinding>inflateInternal(inflater, R.layout.action_item_contact, null, false, component);
  }

  public static ActionItemContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionItemContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding built for view, and the cast assumes that
    // result.
    return (ActionItemContactBinding)bind(component, view, R.layout.action_item_contact);
  }
}
