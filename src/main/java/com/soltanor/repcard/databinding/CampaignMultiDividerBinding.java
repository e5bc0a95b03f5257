/*
 * Exposes the views of the campaign_multi_divider layout as final, typed fields on a
 * ViewDataBinding. These are three ConstraintLayouts, two AppCompatImageViews, two
 * AppCompatTextViews and two plain Views. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, while the bind pair wraps an existing view through
 * ViewDataBinding.bind. Overloads lacking a component argument forward DataBindingUtil's default
 * component. Instances come only from the concrete subclass, whose constructor supplies every
 * view.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class CampaignMultiDividerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDelay;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ConstraintLayout dividerContainerDelay;

  @NonNull
  public final AppCompatImageView ivClockIcon;

  @NonNull
  public final AppCompatImageView ivClockTime;

  @NonNull
  public final AppCompatTextView tvDelayDivider;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * view1 and view2 are typed only as View, so code needing a more specific type must cast them
   * itself.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Assigns the nine views to the fields of the same names; a subclass must pass them in this
   * exact parameter order.
   */
  protected CampaignMultiDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDelay, ConstraintLayout clTime, ConstraintLayout dividerContainerDelay,
      AppCompatImageView ivClockIcon, AppCompatImageView ivClockTime,
      AppCompatTextView tvDelayDivider, AppCompatTextView tvTime, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDelay = clDelay;
    this.clTime = clTime;
    this.dividerContainerDelay = dividerContainerDelay;
    this.ivClockIcon = ivClockIcon;
    this.ivClockTime = ivClockTime;
    this.tvDelayDivider = tvDelayDivider;
    this.tvTime = tvTime;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * A non-null root lets the inflater use that parent's layout parameters, and attachToRoot
   * decides whether the new tree is also added to it.
   */
  @NonNull
  public static CampaignMultiDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CampaignMultiDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every attached or parented inflation ends here, with the layout id
    // R.layout.campaign_multi_divider.
    return ViewDataBinding.<CampaignMultiDividerBinding>inflateInternal(inflater, R.layout.campaign_multi_divider, root, attachToRoot, component);
  }

  /**
   * Creates a detached tree with no parent; the caller adds it wherever needed.
   */
  @NonNull
  public static CampaignMultiDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CampaignMultiDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CampaignMultiDividerBinding>inflateInternal(inflater, R.layout.campaign_multi_divider, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CampaignMultiDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampaignMultiDividerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to choose the binding; the cast assumes the view
    // came from campaign_multi_divider.
    return (CampaignMultiDividerBinding)bind(component, view, R.layout.campaign_multi_divider);
  }
}
