/*
 * Declares typed references to the 25 views of the activity_training_video_folder layout, plus the
 * static factories that produce a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. A concrete
 * subclass such as ActivityTrainingVideoFolderBindingImpl passes the looked-up views into the
 * protected constructor. The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent,
 * so callers that pass no component get whatever default was registered. The class holds no
 * bindable variables, only view fields.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class ActivityTrainingVideoFolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowFolder;

  @NonNull
  public final AppCompatImageView arrowItem;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout linearFolder;

  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llNodataFolder;

  @NonNull
  public final LinearLayoutCompat llTvFilter;

  @NonNull
  public final LinearLayoutCompat llTvFilterItem;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvEmptyContent;

  @NonNull
  public final AppCompatTextView tvEmptyContentFolder;

  @NonNull
  public final AppCompatTextView tvEmptyHeader;

  @NonNull
  public final AppCompatTextView tvEmptyHeaderFolder;

  @NonNull
  public final TextView tvFilterItem;

  @NonNull
  public final TextView tvFolderCount;

  @NonNull
  public final TextView tvFolderFilter;

  @NonNull
  public final RecyclerView tvFolderRecycler;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final RecyclerView tvRecyclerItem;

  @NonNull
  public final RelativeLayout tvRelative;

  @NonNull
  public final RelativeLayout tvRelativeItem;

  @NonNull
  public final AppCompatImageView viewTypeFolder;

  @NonNull
  public final AppCompatImageView viewTypeItem;

  /**
   * _localFieldCount is how many observable fields the subclass tracks, and the Impl passes 0. The
   * view arguments arrive in the same order as the fields. Several share a type, for example five
   * AppCompatImageView parameters, so two swapped arguments of one type still compile and silently
   * point a field at the wrong view.
   */
  protected ActivityTrainingVideoFolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView arrowFolder, AppCompatImageView arrowItem,
      AppCompatImageView ivBack, LinearLayout linearFolder, LinearLayout linearItem,
      LinearLayout llNodata, LinearLayout llNodataFolder, LinearLayoutCompat llTvFilter,
      LinearLayoutCompat llTvFilterItem, Toolbar toolbar, AppCompatTextView toolbarTitle,
      AppCompatTextView tvEmptyContent, AppCompatTextView tvEmptyContentFolder,
      AppCompatTextView tvEmptyHeader, AppCompatTextView tvEmptyHeaderFolder, TextView tvFilterItem,
      TextView tvFolderCount, TextView tvFolderFilter, RecyclerView tvFolderRecycler,
      TextView tvItemCount, RecyclerView tvRecyclerItem, RelativeLayout tvRelative,
      RelativeLayout tvRelativeItem, AppCompatImageView viewTypeFolder,
      AppCompatImageView viewTypeItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowFolder = arrowFolder;
    this.arrowItem = arrowItem;
    this.ivBack = ivBack;
    this.linearFolder = linearFolder;
    this.linearItem = linearItem;
    this.llNodata = llNodata;
    this.llNodataFolder = llNodataFolder;
    this.llTvFilter = llTvFilter;
    this.llTvFilterItem = llTvFilterItem;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvEmptyContent = tvEmptyContent;
    this.tvEmptyContentFolder = tvEmptyContentFolder;
    this.tvEmptyHeader = tvEmptyHeader;
    this.tvEmptyHeaderFolder = tvEmptyHeaderFolder;
    this.tvFilterItem = tvFilterItem;
    this.tvFolderCount = tvFolderCount;
    this.tvFolderFilter = tvFolderFilter;
    this.tvFolderRecycler = tvFolderRecycler;
    this.tvItemCount = tvItemCount;
    this.tvRecyclerItem = tvRecyclerItem;
    this.tvRelative = tvRelative;
    this.tvRelativeItem = tvRelativeItem;
    this.viewTypeFolder = viewTypeFolder;
    this.viewTypeItem = viewTypeItem;
  }

  @NonNull
  public static ActivityTrainingVideoFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Otherwise it behaves exactly like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrainingVideoFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, adding the result to root only
    // when attachToRoot is true. The explicit type argument fixes the return type.
    return ViewDataBinding.<ActivityTrainingVideoFolderBinding>inflateInternal(inflater, R.layout.activity_training_video_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrainingVideoFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and takes no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrainingVideoFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag here match the parentless single-argument overload.
    return ViewDataBinding.<ActivityTrainingVideoFolderBinding>inflateInternal(inflater, R.layout.activity_training_video_folder, null, false, component);
  }

  @NonNull
  public static ActivityTrainingVideoFolderBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrainingVideoFolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the runtime can pick the binding class for it. The cast narrows
    // the result to this type.
    return (ActivityTrainingVideoFolderBinding)bind(component, view, R.layout.activity_training_video_folder);
  }
}
