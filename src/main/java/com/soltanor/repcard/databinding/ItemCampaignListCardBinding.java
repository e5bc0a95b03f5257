/*
 * Wraps the item_campaign_list_card layout in a data-binding object that exposes five views and
 * three bindable values: a Campaign, a position and a RecyclerListener. Callers create an instance
 * through inflate or bind, then hand values to the abstract setters. Each getter returns its
 * stored field, which stays null until a setter stores a value, because the constructor assigns
 * only the views.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.listener.RecyclerListener;
import com.soltanor.repcard.model.campaign.Campaign;

public abstract class ItemCampaignListCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imagePremium;

  @NonNull
  public final CardView mainCardLayout;

  @NonNull
  public final TextView textCampaignMessage;

  @NonNull
  public final TextView textCampaignTitle;

  /**
   * A plain View rather than text or an image; ItemCampaignListCardBindingImpl passes it with the
   * campaign to setBarActiveColor.
   */
  @NonNull
  public final View viewCampaignStatus;

  @Bindable
  protected Campaign mModel;

  /**
   * A boxed Integer, so an absent position is represented as null.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected RecyclerListener mListener;

  protected ItemCampaignListCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imagePremium, CardView mainCardLayout, TextView textCampaignMessage,
      TextView textCampaignTitle, View viewCampaignStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePremium = imagePremium;
    this.mainCardLayout = mainCardLayout;
    this.textCampaignMessage = textCampaignMessage;
    this.textCampaignTitle = textCampaignTitle;
    this.viewCampaignStatus = viewCampaignStatus;
  }

  /**
   * Each setter accepts null; what happens beyond storing the value is decided by the concrete
   * subclass.
   */
  public abstract void setModel(@Nullable Campaign model);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setListener(@Nullable RecyclerListener listener);

  @Nullable
  public Campaign getModel() {
    return mModel;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public RecyclerListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemCampaignListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCampaignListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants end here with the same layout id; only the parent, the attach flag and
    // the component differ.
    return ViewDataBinding.<ItemCampaignListCardBinding>inflateInternal(inflater, R.layout.item_campaign_list_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCampaignListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCampaignListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root is inflated on its own, and its layout
    // parameters are not resolved against a container.
    return ViewDataBinding.<ItemCampaignListCardBinding>inflateInternal(inflater, R.layout.item_campaign_list_card, null, false, component);
  }

  public static ItemCampaignListCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCampaignListCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of an
    // item_campaign_list_card layout.
    return (ItemCampaignListCardBinding)bind(component, view, R.layout.item_campaign_list_card);
  }
}
