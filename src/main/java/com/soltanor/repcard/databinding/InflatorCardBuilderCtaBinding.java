/*
 * Declares the typed binding for the CTA card builder layout: public fields for the card, the
 * toggle image, the edit image and the title, plus three bindable variables whose setters a
 * concrete subclass supplies. The static inflate and bind methods are the entry points. Each
 * resolves to ViewDataBinding.inflateInternal or bind with R.layout.inflator_card_builder_cta,
 * using the default DataBindingComponent when none is given. The getters return the last value
 * stored, or null before any set.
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
import com.soltanor.repcard.model.CtaModel;
import com.soltanor.repcard.view.OnItemClickListener;
import com.soltanor.repcard.view.OnItemToggleClickListener;

public abstract class InflatorCardBuilderCtaBinding extends ViewDataBinding {
  public final CardView cardCta;

  public final AppCompatImageView imageToggleFb;

  public final AppCompatImageView ivedit;

  public final TextView textCampaignTitle;

  @Bindable
  protected CtaModel mModel;

  @Bindable
  protected OnItemToggleClickListener mToggleClick;

  @Bindable
  protected OnItemClickListener mItemClickListener;

  /**
   * Called only by the generated subclass, with views already pulled from the layout;
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected InflatorCardBuilderCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCta, AppCompatImageView imageToggleFb, AppCompatImageView ivedit,
      TextView textCampaignTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCta = cardCta;
    this.imageToggleFb = imageToggleFb;
    this.ivedit = ivedit;
    this.textCampaignTitle = textCampaignTitle;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind of the views that
   * depend on it.
   */
  public abstract void setModel(CtaModel model);

  public CtaModel getModel() {
    return mModel;
  }

  public abstract void setToggleClick(OnItemToggleClickListener toggleClick);

  public OnItemToggleClickListener getToggleClick() {
    return mToggleClick;
  }

  public abstract void setItemClickListener(OnItemClickListener itemClickListener);

  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout params.
   */
  public static InflatorCardBuilderCtaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static InflatorCardBuilderCtaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<InflatorCardBuilderCtaBinding>inflateInternal(inflater, R.layout.inflator_card_builder_cta, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  public static InflatorCardBuilderCtaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static InflatorCardBuilderCtaBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<InflatorCardBuilderCtaBinding>inflateInternal(inflater, R.layout.inflator_card_builder_cta, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.inflator_card_builder_cta instead of inflating a
   * new one.
   */
  public static InflatorCardBuilderCtaBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static InflatorCardBuilderCtaBinding bind(View view, Object component) {
    return (InflatorCardBuilderCtaBinding)bind(component, view, R.layout.inflator_card_builder_cta);
  }
}
