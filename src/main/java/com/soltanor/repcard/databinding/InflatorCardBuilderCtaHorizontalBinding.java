/*
 * Declares the typed binding for the horizontal CTA badge layout: one public title view and two
 * bindable variables, the model and the item click listener, whose setters a concrete subclass
 * supplies. The static inflate and bind methods create or wrap the view tree of
 * R.layout.inflator_card_builder_cta_horizontal. They fall back to the default
 * DataBindingComponent when none is passed.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.CtaModel;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class InflatorCardBuilderCtaHorizontalBinding extends ViewDataBinding {
  public final TextView textCampaignTitle;

  @Bindable
  protected CtaModel mModel;

  @Bindable
  protected OnItemClickListener mItemClickListener;

  /**
   * Only the title is exposed here; the root and badge views are held privately by the subclass.
   */
  protected InflatorCardBuilderCtaHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textCampaignTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textCampaignTitle = textCampaignTitle;
  }

  /**
   * The implementation marks the model as changed and requests a rebind.
   */
  public abstract void setModel(CtaModel model);

  public CtaModel getModel() {
    return mModel;
  }

  public abstract void setItemClickListener(OnItemClickListener itemClickListener);

  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  /**
   * attachToRoot true adds the new layout to root; false only uses root for layout params.
   */
  public static InflatorCardBuilderCtaHorizontalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static InflatorCardBuilderCtaHorizontalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<InflatorCardBuilderCtaHorizontalBinding>inflateInternal(inflater, R.layout.inflator_card_builder_cta_horizontal, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller attaches the returned root itself.
   */
  public static InflatorCardBuilderCtaHorizontalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static InflatorCardBuilderCtaHorizontalBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<InflatorCardBuilderCtaHorizontalBinding>inflateInternal(inflater, R.layout.inflator_card_builder_cta_horizontal, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  public static InflatorCardBuilderCtaHorizontalBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static InflatorCardBuilderCtaHorizontalBinding bind(View view,
      Object component) {
    return (InflatorCardBuilderCtaHorizontalBinding)bind(component, view, R.layout.inflator_card_builder_cta_horizontal);
  }
}
