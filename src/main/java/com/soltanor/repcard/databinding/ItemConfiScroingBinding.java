/*
 * Declares the typed view holder for the item_confi_scroing layout. It exposes four views and one
 * bindable CompetitionMetricDTO variable. Static factories inflate that layout or attach it to an
 * existing view through ViewDataBinding and DataBindingUtil. A subclass must supply setResponse
 * and the logic that writes the views.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.gamification.model.network.CompetitionMetricDTO;

public abstract class ItemConfiScroingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final RelativeLayout rlConfiMatrix;

  @NonNull
  public final TextView tvUserTitle;

  /**
   * Holds whatever setResponse last stored. getResponse returns it as is, and it may be null.
   */
  @Bindable
  protected CompetitionMetricDTO mResponse;

  /**
   * The views arrive already resolved from the layout. _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  protected ItemConfiScroingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, ImageView ivUser, RelativeLayout rlConfiMatrix, TextView tvUserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.ivUser = ivUser;
    this.rlConfiMatrix = rlConfiMatrix;
    this.tvUserTitle = tvUserTitle;
  }

  public abstract void setResponse(@Nullable CompetitionMetricDTO response);

  @Nullable
  public CompetitionMetricDTO getResponse() {
    return mResponse;
  }

  @NonNull
  public static ItemConfiScroingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfiScroingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root. With false and a non-null root, the row
    // still takes root's layout params.
    return ViewDataBinding.<ItemConfiScroingBinding>inflateInternal(inflater, R.layout.item_confi_scroing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConfiScroingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfiScroingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params declared on the layout's root element are not applied.
    return ViewDataBinding.<ItemConfiScroingBinding>inflateInternal(inflater, R.layout.item_confi_scroing, null, false, component);
  }

  public static ItemConfiScroingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConfiScroingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from item_confi_scroing.
    return (ItemConfiScroingBinding)bind(component, view, R.layout.item_confi_scroing);
  }
}
