/*
 * Holds typed references to the two id-bearing views of layout activity_campaign_builder,
 * parentToolbar and toolbar, and offers static helpers to inflate that layout or bind to an
 * existing view. Every overload without a component argument uses DataBindingUtil's default
 * component and forwards to the deprecated overload. That overload passes
 * R.layout.activity_campaign_builder to ViewDataBinding.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class ActivityCampaignBuilderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout parentToolbar;

  /**
   * Typed as androidx.appcompat.widget.Toolbar, so the layout's toolbar view must be that class or
   * a subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Both view references are final and are set once here, alongside the local field count given to
   * ViewDataBinding.
   */
  protected ActivityCampaignBuilderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout parentToolbar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentToolbar = parentToolbar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCampaignBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCampaignBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCampaignBuilderBinding>inflateInternal(inflater, R.layout.activity_campaign_builder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCampaignBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCampaignBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attaching returns a root view with no parent, which the caller
    // must add somewhere.
    return ViewDataBinding.<ActivityCampaignBuilderBinding>inflateInternal(inflater, R.layout.activity_campaign_builder, null, false, component);
  }

  public static ActivityCampaignBuilderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCampaignBuilderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from activity_campaign_builder and casts it
    // to this type.
    return (ActivityCampaignBuilderBinding)bind(component, view, R.layout.activity_campaign_builder);
  }
}
