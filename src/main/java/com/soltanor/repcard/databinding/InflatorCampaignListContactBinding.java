/*
 * Declares the abstract binding for the campaign contact row layout
 * inflator_campaign_list_contact: it holds six views, a bindable MessageBody model and an item
 * click listener. The static inflate and bind helpers resolve that layout with the default
 * component, and the deprecated overloads take an explicit one. Subclasses implement both setters
 * and must store each value in the protected fields, because the getters only return those fields.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.campaign.MessageBody;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class InflatorCampaignListContactBinding extends ViewDataBinding {
  /**
   * getModel returns this field as last stored by the subclass's setModel, and it may be null.
   */
  @Bindable
  protected MessageBody mModel;

  /**
   * Held so that the subclass can forward clicks; getItemClickListener returns it unchanged.
   */
  @Bindable
  protected OnItemClickListener mItemClickListener;

  /**
   * These six view fields are final and receive the constructor arguments once, in parameter
   * order.
   */
  public final FrameLayout iconCardLayout;

  public final AppCompatImageView imageDelete;

  public final TextView textContactLast;

  public final TextView textContactName;

  public final TextView textContactType;

  public final TextView textPlaceBusiness;

  /**
   * The argument order must match how the subclass casts its located views, or each field would
   * hold the wrong view.
   */
  protected InflatorCampaignListContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout iconCardLayout, AppCompatImageView imageDelete,
      TextView textContactLast, TextView textContactName, TextView textContactType,
      TextView textPlaceBusiness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconCardLayout = iconCardLayout;
    this.imageDelete = imageDelete;
    this.textContactLast = textContactLast;
    this.textContactName = textContactName;
    this.textContactType = textContactType;
    this.textPlaceBusiness = textPlaceBusiness;
  }

  public abstract void setModel(MessageBody Model);

  public MessageBody getModel() {
    return mModel;
  }

  public abstract void setItemClickListener(OnItemClickListener ItemClickListener);

  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  /**
   * Uses the default component; when attachToRoot is false the row is inflated against root but
   * not added to it.
   */
  public static InflatorCampaignListContactBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflatorCampaignListContactBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<InflatorCampaignListContactBinding>inflateInternal(inflater, R.layout.inflator_campaign_list_contact, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  public static InflatorCampaignListContactBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflatorCampaignListContactBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<InflatorCampaignListContactBinding>inflateInternal(inflater, R.layout.inflator_campaign_list_contact, null, false, component);
  }

  /**
   * Binds a view already inflated from inflator_campaign_list_contact, using the default
   * component.
   */
  public static InflatorCampaignListContactBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflatorCampaignListContactBinding bind(View view, Object component) {
    return (InflatorCampaignListContactBinding)bind(component, view, R.layout.inflator_campaign_list_contact);
  }
}
