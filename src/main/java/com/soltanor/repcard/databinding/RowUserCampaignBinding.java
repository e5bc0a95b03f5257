/*
 * Declares the public face of a campaign row: three views held as final fields and three bindable
 * variables, item, listener and position, whose setters a subclass must supply. Every static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the
 * row_user_campaign layout. The overloads without a component argument pass DataBindingUtil's
 * default component, and the caller receives the subclass instance the data binding library
 * creates for this layout.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.listener.RecyclerListener;
import com.soltanor.repcard.model.campaign.Campaign;

public abstract class RowUserCampaignBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView textCampaignMessage;

  @NonNull
  public final TextView textCampaignTitle;

  /**
   * The variables are protected so that subclass setters can assign them; the getters only return
   * the last value assigned and trigger no rebind.
   */
  @Bindable
  protected Campaign mItem;

  @Bindable
  protected RecyclerListener mListener;

  @Bindable
  protected Integer mPosition;

  /**
   * The subclass passes the views after mapping its tagged views, along with the number of
   * observable fields it tracks.
   */
  protected RowUserCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDelete, TextView textCampaignMessage, TextView textCampaignTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDelete = llDelete;
    this.textCampaignMessage = textCampaignMessage;
    this.textCampaignTitle = textCampaignTitle;
  }

  public abstract void setItem(@Nullable Campaign item);

  @Nullable
  public Campaign getItem() {
    return mItem;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public RecyclerListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable RecyclerListener listener);

  @NonNull
  public static RowUserCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated row is added to root; when it is false, root at most
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowUserCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowUserCampaignBinding>inflateInternal(inflater, R.layout.row_user_campaign, root, attachToRoot, component);
  }

  @NonNull
  public static RowUserCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowUserCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attaching mean the row is inflated without parent layout parameters.
    return ViewDataBinding.<RowUserCampaignBinding>inflateInternal(inflater, R.layout.row_user_campaign, null, false, component);
  }

  public static RowUserCampaignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowUserCampaignBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowUserCampaignBinding)bind(component, view, R.layout.row_user_campaign);
  }
}
