/*
 * Holds references to the eight views of bottom_sheet_select_text_campaign: an AppCompatButton, a
 * RelativeLayout, a GenericEmptyView, an AppCompatImageView, a plain View, a ProgressBar, a
 * RecyclerView and an AppCompatTextView. Instances come from inflate or bind, which resolve
 * through ViewDataBinding using this layout's resource id.
 * BottomSheetSelectTextCampaignBindingImpl is the subclass that finds the views and fills the
 * protected constructor. The overloads that take no component forward DataBindingUtil's default
 * component to the deprecated component-taking ones.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.customFieldContactDetails.GenericEmptyView;

public abstract class BottomSheetSelectTextCampaignBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final RelativeLayout btnActionRL;

  @NonNull
  public final GenericEmptyView emptyView;

  @NonNull
  public final AppCompatImageView ivTopLine;

  /**
   * llLine is typed as a plain View, so code that needs a more specific type must cast it.
   */
  @NonNull
  public final View llLine;

  @NonNull
  public final ProgressBar mProgress;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * BottomSheetSelectTextCampaignBindingImpl casts each slot of its bindings array to the type
   * expected at the matching position here. Reordering or retyping a parameter must be matched
   * there, or the cast at that position fails.
   */
  protected BottomSheetSelectTextCampaignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAction, RelativeLayout btnActionRL,
      GenericEmptyView emptyView, AppCompatImageView ivTopLine, View llLine, ProgressBar mProgress,
      RecyclerView mRecyclerView, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnActionRL = btnActionRL;
    this.emptyView = emptyView;
    this.ivTopLine = ivTopLine;
    this.llLine = llLine;
    this.mProgress = mProgress;
    this.mRecyclerView = mRecyclerView;
    this.tvTitle = tvTitle;
  }

  /**
   * If root is given, it supplies layout parameters, and attachToRoot decides whether the view is
   * also added to it.
   */
  @NonNull
  public static BottomSheetSelectTextCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSelectTextCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSelectTextCampaignBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_text_campaign, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSelectTextCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the RecyclerView and the other views are
   * ready to use but are not yet in any hierarchy.
   */
  @Deprecated
  @NonNull
  public static BottomSheetSelectTextCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSelectTextCampaignBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_text_campaign, null, false, component);
  }

  public static BottomSheetSelectTextCampaignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already holds this layout. The cast to this type relies on view being the
   * layout's root.
   */
  @Deprecated
  public static BottomSheetSelectTextCampaignBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetSelectTextCampaignBinding)bind(component, view, R.layout.bottom_sheet_select_text_campaign);
  }
}
