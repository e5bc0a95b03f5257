/*
 * Gives an activity typed, non-null handles to the views of the chat main layout: a header with
 * back, filter, filter dot and search icons, a title text, an options row and a fragment container
 * for navigation. Callers get an instance from a static inflate method, which builds a new view
 * tree, or from bind, which wraps a view tree that already exists. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the overload that takes one, so
 * both routes end in the same library call.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.soltanor.repcard.R;

public abstract class ActivityChatMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivFilterDot;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final FragmentContainerView myNavHostFragment;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final LinearLayoutCompat rlOptions;

  @NonNull
  public final RelativeLayout topRelative;

  @NonNull
  public final TextView tvHeaderTitle;

  protected ActivityChatMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivFilter, AppCompatImageView ivFilterDot,
      AppCompatImageView ivSearch, FragmentContainerView myNavHostFragment, RelativeLayout rlBack,
      LinearLayoutCompat rlOptions, RelativeLayout topRelative, TextView tvHeaderTitle) {
    // The superclass keeps the root view and the count of observed fields. The view fields are
    // then set once and stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.ivFilterDot = ivFilterDot;
    this.ivSearch = ivSearch;
    this.myNavHostFragment = myNavHostFragment;
    this.rlBack = rlBack;
    this.rlOptions = rlOptions;
    this.topRelative = topRelative;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @NonNull
  public static ActivityChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatMainBinding>inflateInternal(inflater, R.layout.activity_chat_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent and
    // takes no layout parameters from one.
    return ViewDataBinding.<ActivityChatMainBinding>inflateInternal(inflater, R.layout.activity_chat_main, null, false, component);
  }

  public static ActivityChatMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that already exists instead of inflating a new one; view is expected to be
    // the root of activity_chat_main.
    return (ActivityChatMainBinding)bind(component, view, R.layout.activity_chat_main);
  }
}
