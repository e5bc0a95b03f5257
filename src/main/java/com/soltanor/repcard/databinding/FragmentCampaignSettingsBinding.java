/*
 * Gives typed access to the views of the campaign settings layout: a save button, a delay edit
 * field, a frequency frame and three labels. It also declares the same two bindable variables as
 * the other campaign fragments. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.fragment_campaign_settings, and bind wraps an existing view. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The fields are final and are set once in
 * the constructor. The variable setters are abstract, and the getters return the protected fields
 * those setters write.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.campaign.CampaignViewModel;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class FragmentCampaignSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveSettings;

  @NonNull
  public final AppCompatEditText editDelay;

  @NonNull
  public final FrameLayout frameFrequency;

  @NonNull
  public final TextView textDefaultSettings;

  @NonNull
  public final TextView textDelay;

  @NonNull
  public final TextView textFrequency;

  /**
   * Null until a subclass setter stores a listener. Reading it before that returns null.
   */
  @Bindable
  protected OnItemClickListener mItemClickListener;

  @Bindable
  protected CampaignViewModel mViewModel;

  /**
   * The view arguments map one-to-one onto the final fields. _localFieldCount goes to the
   * superclass, which sizes its observed-object slots from it.
   */
  protected FragmentCampaignSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSaveSettings, AppCompatEditText editDelay,
      FrameLayout frameFrequency, TextView textDefaultSettings, TextView textDelay,
      TextView textFrequency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveSettings = btnSaveSettings;
    this.editDelay = editDelay;
    this.frameFrequency = frameFrequency;
    this.textDefaultSettings = textDefaultSettings;
    this.textDelay = textDelay;
    this.textFrequency = textFrequency;
  }

  /**
   * Whether storing a listener triggers a rebind is left to the subclass.
   */
  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setViewModel(@Nullable CampaignViewModel viewModel);

  @Nullable
  public CampaignViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the overload that takes a component, using the default one. When attachToRoot is
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCampaignSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCampaignSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCampaignSettingsBinding>inflateInternal(inflater, R.layout.fragment_campaign_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCampaignSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is detached.
   */
  @NonNull
  @Deprecated
  public static FragmentCampaignSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCampaignSettingsBinding>inflateInternal(inflater, R.layout.fragment_campaign_settings, null, false, component);
  }

  /**
   * The view must come from fragment_campaign_settings. The superclass lookup result is cast to
   * this type.
   */
  public static FragmentCampaignSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCampaignSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCampaignSettingsBinding)bind(component, view, R.layout.fragment_campaign_settings);
  }
}
