/*
 * Declares the view references and bindable variables for the video-edit card builder layout, plus
 * the static ways to obtain a binding for it. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_card_builder_video_edit, and bind wraps a view already inflated from that
 * layout. Overloads without a component fill in DataBindingUtil's default component. The view
 * fields are final and set once in the constructor. The two bindable variables change only through
 * abstract setters, which FragmentCardBuilderVideoEditBindingImpl implements.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.cardEditor.CardEditorViewModel;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class FragmentCardBuilderVideoEditBinding extends ViewDataBinding {

  /**
   * Nested binding for the included search view; that layout's own views are reached through this
   * object.
   */
  @NonNull
  public final EditSearchViewBinding includeSearch;

  @NonNull
  public final LinearLayout llAddALinkTemplate;

  @NonNull
  public final LinearLayout llUploadVideoTemplate;

  @NonNull
  public final ConstraintLayout parentTemplateListing;

  @NonNull
  public final SwipeRefreshLayout srlParent;

  @NonNull
  public final TextView textVideoSize;

  @NonNull
  public final TextView titleVideo;

  @NonNull
  public final View topLine;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final SmartTabLayout viewpagertab;

  /**
   * Read back by getItemClickListener; only the implementing class writes it.
   */
  @Bindable
  protected OnItemClickListener mItemClickListener;

  @Bindable
  protected CardEditorViewModel mViewModel;

  /**
   * Views arrive already resolved from the bindings array and are stored in final fields, so they
   * cannot be swapped later.
   */
  protected FragmentCardBuilderVideoEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditSearchViewBinding includeSearch, LinearLayout llAddALinkTemplate,
      LinearLayout llUploadVideoTemplate, ConstraintLayout parentTemplateListing,
      SwipeRefreshLayout srlParent, TextView textVideoSize, TextView titleVideo, View topLine,
      ViewPager viewpager, SmartTabLayout viewpagertab) {
    // The local field count tells the base class how many observable slots to reserve; the
    // implementation passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSearch = includeSearch;
    this.llAddALinkTemplate = llAddALinkTemplate;
    this.llUploadVideoTemplate = llUploadVideoTemplate;
    this.parentTemplateListing = parentTemplateListing;
    this.srlParent = srlParent;
    this.textVideoSize = textVideoSize;
    this.titleVideo = titleVideo;
    this.topLine = topLine;
    this.viewpager = viewpager;
    this.viewpagertab = viewpagertab;
  }

  /**
   * The implementation only stores the listener and schedules no rebind for it.
   */
  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    // Returns whatever the last setter call stored, or null if the setter was never called.
    return mItemClickListener;
  }

  /**
   * The implementation marks the view model dirty and requests a rebind, so the video count text
   * refreshes.
   */
  public abstract void setViewModel(@Nullable CardEditorViewModel viewModel);

  @Nullable
  public CardEditorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCardBuilderVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCardBuilderVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardBuilderVideoEditBinding>inflateInternal(inflater, R.layout.fragment_card_builder_video_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardBuilderVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view has no container layout parameters until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCardBuilderVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardBuilderVideoEditBinding>inflateInternal(inflater, R.layout.fragment_card_builder_video_edit, null, false, component);
  }

  @NonNull
  public static FragmentCardBuilderVideoEditBinding bind(@NonNull View view) {
    // Expects a view that was inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCardBuilderVideoEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_card_builder_video_edit.
    return (FragmentCardBuilderVideoEditBinding)bind(component, view, R.layout.fragment_card_builder_video_edit);
  }
}
