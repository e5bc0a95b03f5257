/*
 * Declares the abstract binding for the campaign list card: it exposes eight views from
 * inflator_campaign_list_card together with a bindable Campaign model and an item click listener.
 * The static inflate and bind helpers resolve that layout with the default component, and the
 * deprecated overloads accept an explicit one. Subclasses implement both setters and must store
 * each value in the protected fields, because the getters only read them back. All view fields are
 * final and set once in the constructor, in the order of its parameters.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.campaign.Campaign;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class InflatorCampaignListCardBinding extends ViewDataBinding {
  /**
   * Read by the subclass when it fills the card and when it forwards clicks; it may be null until
   * setModel is called.
   */
  @Bindable
  protected Campaign mModel;

  @Bindable
  protected OnItemClickListener mItemClickListener;

  /**
   * Four image views that the subclass finds in the layout; the constructor receives them in
   * parameter order.
   */
  public final AppCompatImageView imageAddContacts;

  public final AppCompatImageView imageCopyCampaign;

  public final AppCompatImageView imageDelete;

  public final AppCompatImageView imagePremium;

  /**
   * The card container itself, which the subclass can make clickable alongside the image views.
   */
  public final CardView mainCardLayout;

  public final TextView textCampaignMessage;

  public final TextView textCampaignTitle;

  /**
   * A plain View rather than a TextView; the subclass sets its appearance from the model.
   */
  public final View viewCampaignStatus;

  /**
   * The parameter order must match the casts that the subclass makes from its bindings array, or
   * views land in the wrong fields.
   */
  protected InflatorCampaignListCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageAddContacts,
      AppCompatImageView imageCopyCampaign, AppCompatImageView imageDelete,
      AppCompatImageView imagePremium, CardView mainCardLayout, TextView textCampaignMessage,
      TextView textCampaignTitle, View viewCampaignStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAddContacts = imageAddContacts;
    this.imageCopyCampaign = imageCopyCampaign;
    this.imageDelete = imageDelete;
    this.imagePremium = imagePremium;
    this.mainCardLayout = mainCardLayout;
    this.textCampaignMessage = textCampaignMessage;
    this.textCampaignTitle = textCampaignTitle;
    this.viewCampaignStatus = viewCampaignStatus;
  }

  public abstract void setModel(Campaign Model);

  public Campaign getModel() {
    return mModel;
  }

  public abstract void setItemClickListener(OnItemClickListener ItemClickListener);

  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  /**
   * Uses the default component; when attachToRoot is false the card is inflated against root but
   * not added to it.
   */
  public static InflatorCampaignListCardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflatorCampaignListCardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<InflatorCampaignListCardBinding>inflateInternal(inflater, R.layout.inflator_campaign_list_card, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container, so the caller must add the root view itself.
   */
  public static InflatorCampaignListCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflatorCampaignListCardBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<InflatorCampaignListCardBinding>inflateInternal(inflater, R.layout.inflator_campaign_list_card, null, false, component);
  }

  /**
   * Binds a view already inflated from inflator_campaign_list_card, using the default component.
   */
  public static InflatorCampaignListCardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflatorCampaignListCardBinding bind(View view, Object component) {
    return (InflatorCampaignListCardBinding)bind(component, view, R.layout.inflator_campaign_list_card);
  }
}
