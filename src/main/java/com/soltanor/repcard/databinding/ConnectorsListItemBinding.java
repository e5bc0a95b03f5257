/*
 * Declares the typed handle for one connector list row. It holds the connector image view, the
 * name text view, and two bindable values: a ConnectorsListData model and an OnItemClickListener.
 * Subclasses implement the setters, which store into the protected fields that the getters return.
 * The static inflate and bind methods either inflate connectors_list_item or attach to a view
 * already inflated from it, using the default binding component unless a deprecated overload is
 * given one.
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

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.connectors.ConnectorsListData;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class ConnectorsListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivConnector;

  @NonNull
  public final TextView tvConnectorName;

  @Bindable
  protected ConnectorsListData mModel;

  @Bindable
  protected OnItemClickListener mItemClickListener;

  /**
   * Receives views the subclass has already located; _localFieldCount passes unchanged to the base
   * class.
   */
  protected ConnectorsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivConnector, TextView tvConnectorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConnector = ivConnector;
    this.tvConnectorName = tvConnectorName;
  }

  /**
   * The subclass stores the value in mModel, which getModel then returns.
   */
  public abstract void setModel(@Nullable ConnectorsListData model);

  @Nullable
  public ConnectorsListData getModel() {
    return mModel;
  }

  /**
   * The subclass stores the value in mItemClickListener, which getItemClickListener then returns.
   */
  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static ConnectorsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectorsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates connectors_list_item, adding it to root only when attachToRoot is true, and returns
    // the binding typed as this class.
    return ViewDataBinding.<ConnectorsListItemBinding>inflateInternal(inflater, R.layout.connectors_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectorsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectorsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ConnectorsListItemBinding>inflateInternal(inflater, R.layout.connectors_list_item, null, false, component);
  }

  public static ConnectorsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectorsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a connectors_list_item layout; the result is cast to this type.
    return (ConnectorsListItemBinding)bind(component, view, R.layout.connectors_list_item);
  }
}
