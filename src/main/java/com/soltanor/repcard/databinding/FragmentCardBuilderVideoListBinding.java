/*
 * Holds the view reference and bindable variables for the card builder video list layout, whose
 * only exposed view is the RecyclerView of videos. The static inflate overloads load
 * R.layout.fragment_card_builder_video_list through inflateInternal. bind attaches to a view
 * already inflated from that layout, using DataBindingUtil's default component when none is given.
 * The three variables (a click listener, the list fragment and the view model) are written through
 * abstract setters and read back through the getters here.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.cardEditor.CardEditorViewModel;
import com.soltanor.repcard.ui.cardEditor.video.CardBuilderVideoListFragment;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class FragmentCardBuilderVideoListBinding extends ViewDataBinding {

  /**
   * Set once in the constructor; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView videoListing;

  @Bindable
  protected OnItemClickListener mItemClickListener;

  /**
   * Holds the list fragment for layout expressions; it is null until an implementation assigns it.
   */
  @Bindable
  protected CardBuilderVideoListFragment mFragment;

  @Bindable
  protected CardEditorViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots an implementation will
   * register.
   */
  protected FragmentCardBuilderVideoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView videoListing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoListing = videoListing;
  }

  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    // Returns the last value an implementation of the setter stored, or null before that.
    return mItemClickListener;
  }

  public abstract void setFragment(@Nullable CardBuilderVideoListFragment fragment);

  @Nullable
  public CardBuilderVideoListFragment getFragment() {
    // Null unless an implementation of setFragment has assigned the field.
    return mFragment;
  }

  public abstract void setViewModel(@Nullable CardEditorViewModel viewModel);

  @Nullable
  public CardEditorViewModel getViewModel() {
    // Null unless an implementation of setViewModel has assigned the field.
    return mViewModel;
  }

  @NonNull
  public static FragmentCardBuilderVideoListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentCardBuilderVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardBuilderVideoListBinding>inflateInternal(inflater, R.layout.fragment_card_builder_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardBuilderVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and without container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCardBuilderVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardBuilderVideoListBinding>inflateInternal(inflater, R.layout.fragment_card_builder_video_list, null, false, component);
  }

  @NonNull
  public static FragmentCardBuilderVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCardBuilderVideoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from fragment_card_builder_video_list.
    return (FragmentCardBuilderVideoListBinding)bind(component, view, R.layout.fragment_card_builder_video_list);
  }
}
