/*
 * Declares the binding for the cluster user marker layout, which has one bound text view and no
 * bindable variables. The static inflate and bind overloads inflate or bind
 * R.layout.cluster_user_marker through the data binding library, and the overloads without a
 * component use the default one.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class ClusterUserMarkerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFirstLetter;

  protected ClusterUserMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFirstLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    // Keeps a reference to the marker's text view so callers can set its text directly.
    this.tvFirstLetter = tvFirstLetter;
  }

  @NonNull
  public static ClusterUserMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClusterUserMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ClusterUserMarkerBinding>inflateInternal(inflater, R.layout.cluster_user_marker, root, attachToRoot, component);
  }

  @NonNull
  public static ClusterUserMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClusterUserMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a parent are not applied and the view is
    // not attached.
    return ViewDataBinding.<ClusterUserMarkerBinding>inflateInternal(inflater, R.layout.cluster_user_marker, null, false, component);
  }

  public static ClusterUserMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClusterUserMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from R.layout.cluster_user_marker.
    return (ClusterUserMarkerBinding)bind(component, view, R.layout.cluster_user_marker);
  }
}
