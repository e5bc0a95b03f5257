/*
 * Exposes typed references to the campaign single-frequency selector layout. This includes three
 * radio buttons in a radio group, several text views, a divider view, and three nested bindings
 * for the monthly, single and weekly delivery-note layouts. Like the other campaign fragment
 * bindings, it declares a click listener and a campaign view model as bindable variables. Their
 * setters are abstract and their getters read the protected fields. Inflation uses
 * R.layout.fragment_campaign_single_frequency_selector through ViewDataBinding.inflateInternal,
 * and bind wraps an already inflated view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.campaign.CampaignViewModel;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class FragmentCampaignSingleFrequencySelectorBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton after;

  /**
   * This field and the next two hold binding objects of included layouts, not Views. Their views
   * are reached through each nested binding's own fields.
   */
  @NonNull
  public final CampaignMonthlyDeliveryNotesBinding layoutCampaignMonthlyDeliveryNotese;

  @NonNull
  public final CampaignSingleDeliveryNotesBinding layoutCampaignSingleDeliveryNote;

  @NonNull
  public final CampaignWeeklyDeliveryNotesBinding layoutCampaignWeeklyDeliveryNotes;

  @NonNull
  public final RadioButton never;

  @NonNull
  public final RadioButton on;

  /**
   * The container of the after, never and on radio buttons.
   */
  @NonNull
  public final RadioGroup radioSelectorGroup;

  @NonNull
  public final TextView spinnerSelection;

  @NonNull
  public final TextView tvEndDateText;

  @NonNull
  public final TextView tvRequireText;

  @NonNull
  public final TextView typeSelectionSpinner;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Stays null until a subclass setter or setVariable assigns it.
   */
  @Bindable
  protected OnItemClickListener mItemClickListener;

  @Bindable
  protected CampaignViewModel mViewModel;

  /**
   * The constructor receives twelve view and binding references, and each is stored in the field
   * of the same name. _localFieldCount is passed to the superclass to size its observed slots.
   */
  protected FragmentCampaignSingleFrequencySelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton after,
      CampaignMonthlyDeliveryNotesBinding layoutCampaignMonthlyDeliveryNotese,
      CampaignSingleDeliveryNotesBinding layoutCampaignSingleDeliveryNote,
      CampaignWeeklyDeliveryNotesBinding layoutCampaignWeeklyDeliveryNotes, RadioButton never,
      RadioButton on, RadioGroup radioSelectorGroup, TextView spinnerSelection,
      TextView tvEndDateText, TextView tvRequireText, TextView typeSelectionSpinner,
      View viewLine) {
    // The superclass must be set up before the fields are assigned, as Java requires super to be
    // called first.
    super(_bindingComponent, _root, _localFieldCount);
    this.after = after;
    this.layoutCampaignMonthlyDeliveryNotese = layoutCampaignMonthlyDeliveryNotese;
    this.layoutCampaignSingleDeliveryNote = layoutCampaignSingleDeliveryNote;
    this.layoutCampaignWeeklyDeliveryNotes = layoutCampaignWeeklyDeliveryNotes;
    this.never = never;
    this.on = on;
    this.radioSelectorGroup = radioSelectorGroup;
    this.spinnerSelection = spinnerSelection;
    this.tvEndDateText = tvEndDateText;
    this.tvRequireText = tvRequireText;
    this.typeSelectionSpinner = typeSelectionSpinner;
    this.viewLine = viewLine;
  }

  /**
   * The subclass defines what setting the listener does.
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
   * Uses the default component. When attachToRoot is false, root only provides layout parameters
   * and the tree is not added to it.
   */
  @NonNull
  public static FragmentCampaignSingleFrequencySelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit component overload. All inflation paths end in inflateInternal with this layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentCampaignSingleFrequencySelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCampaignSingleFrequencySelectorBinding>inflateInternal(inflater, R.layout.fragment_campaign_single_frequency_selector, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller has to attach binding.getRoot().
   */
  @NonNull
  public static FragmentCampaignSingleFrequencySelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCampaignSingleFrequencySelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCampaignSingleFrequencySelectorBinding>inflateInternal(inflater, R.layout.fragment_campaign_single_frequency_selector, null, false, component);
  }

  /**
   * Delegates with the default component. The view is expected to come from
   * fragment_campaign_single_frequency_selector.
   */
  public static FragmentCampaignSingleFrequencySelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The superclass bind returns a general binding, which is cast to this type.
   */
  @Deprecated
  public static FragmentCampaignSingleFrequencySelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCampaignSingleFrequencySelectorBinding)bind(component, view, R.layout.fragment_campaign_single_frequency_selector);
  }
}
