/*
 * Exposes the four views of bottom_status_layout: an AppCompatImageView, a LinearLayoutCompat, a
 * RecyclerView and an AppCompatTextView. Callers get an instance from inflate, for a fresh copy of
 * the layout, or from bind, for an existing root. All overloads pass this layout's resource id to
 * ViewDataBinding, and those without a component argument add DataBindingUtil's default component.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class BottomStatusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivTopLine;

  /**
   * Here llLine is a LinearLayoutCompat, unlike the plain View with the same name in
   * BottomSheetSelectTextCampaignBinding, so code shared between the two sheets cannot treat the
   * fields as the same type.
   */
  @NonNull
  public final LinearLayoutCompat llLine;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Each view reference is supplied by a subclass and fixed once assigned. _localFieldCount is
   * forwarded untouched.
   */
  protected BottomStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivTopLine, LinearLayoutCompat llLine, RecyclerView mRecyclerView,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopLine = ivTopLine;
    this.llLine = llLine;
    this.mRecyclerView = mRecyclerView;
    this.tvTitle = tvTitle;
  }

  /**
   * When root is null, LayoutInflater ignores attachToRoot and returns a detached view with no
   * parent layout parameters.
   */
  @NonNull
  public static BottomStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomStatusLayoutBinding>inflateInternal(inflater, R.layout.bottom_status_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This matches the four-argument form called with a null root and false, so the caller attaches
   * the returned view itself.
   */
  @Deprecated
  @NonNull
  public static BottomStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomStatusLayoutBinding>inflateInternal(inflater, R.layout.bottom_status_layout, null, false, component);
  }

  public static BottomStatusLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated root. The cast assumes view came from this layout.
   */
  @Deprecated
  public static BottomStatusLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomStatusLayoutBinding)bind(component, view, R.layout.bottom_status_layout);
  }
}
