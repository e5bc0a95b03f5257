/*
 * Describes the connector screen layout: a recycler list of connectors, a back icon and a header
 * text, plus two bindable variables, the hosting ConnectorActivity and its ConnectorViewModel. The
 * setters are abstract, so the concrete subclass decides how a new value is stored and when views
 * refresh. The getters here only return the stored field, which stays null until a setter runs.
 * Static inflate and bind methods create the instance from R.layout.activity_connector_layout,
 * forwarding the default component when none is given.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.activity.ConnectorActivity;
import com.soltanor.repcard.activity.ConnectorViewModel;

public abstract class ActivityConnectorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView connectorsItemList;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvHeader;

  @Bindable
  protected ConnectorActivity mActivity;

  @Bindable
  protected ConnectorViewModel mViewModel;

  protected ActivityConnectorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView connectorsItemList, AppCompatImageView ivBack,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectorsItemList = connectorsItemList;
    this.ivBack = ivBack;
    this.tvHeader = tvHeader;
  }

  /**
   * The subclass stores the activity in mActivity and schedules a rebind, after which the list's
   * click handler is read from it.
   */
  public abstract void setActivity(@Nullable ConnectorActivity activity);

  @Nullable
  public ConnectorActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable ConnectorViewModel viewModel);

  @Nullable
  public ConnectorViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityConnectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConnectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConnectorLayoutBinding>inflateInternal(inflater, R.layout.activity_connector_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConnectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConnectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root.
    return ViewDataBinding.<ActivityConnectorLayoutBinding>inflateInternal(inflater, R.layout.activity_connector_layout, null, false, component);
  }

  public static ActivityConnectorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConnectorLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConnectorLayoutBinding)bind(component, view, R.layout.activity_connector_layout);
  }
}
