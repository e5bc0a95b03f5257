/*
 * Exposes the views of the campaign_single_delivery_notes layout as final, typed fields on a
 * ViewDataBinding. These are a ConstraintLayout, an AppCompatEditText and four TextViews. The
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind pair
 * wraps an existing view through ViewDataBinding.bind. Overloads without a component forward
 * DataBindingUtil's default component.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class CampaignSingleDeliveryNotesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dailyParentLayout;

  /**
   * The only editable view in this binding; reading its text is left to callers.
   */
  @NonNull
  public final AppCompatEditText etDayText;

  @NonNull
  public final TextView tvAtText;

  @NonNull
  public final TextView tvDaysText;

  @NonNull
  public final TextView tvEveryText;

  @NonNull
  public final TextView tvTimeText;

  /**
   * Each argument is stored in the field of the same name; a subclass must keep this order.
   */
  protected CampaignSingleDeliveryNotesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout dailyParentLayout, AppCompatEditText etDayText,
      TextView tvAtText, TextView tvDaysText, TextView tvEveryText, TextView tvTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyParentLayout = dailyParentLayout;
    this.etDayText = etDayText;
    this.tvAtText = tvAtText;
    this.tvDaysText = tvDaysText;
    this.tvEveryText = tvEveryText;
    this.tvTimeText = tvTimeText;
  }

  /**
   * A non-null root supplies layout parameters, and attachToRoot decides whether the new tree is
   * added to it.
   */
  @NonNull
  public static CampaignSingleDeliveryNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CampaignSingleDeliveryNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both three- and four-argument paths inflate R.layout.campaign_single_delivery_notes here.
    return ViewDataBinding.<CampaignSingleDeliveryNotesBinding>inflateInternal(inflater, R.layout.campaign_single_delivery_notes, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root comes back detached.
   */
  @NonNull
  public static CampaignSingleDeliveryNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CampaignSingleDeliveryNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CampaignSingleDeliveryNotesBinding>inflateInternal(inflater, R.layout.campaign_single_delivery_notes, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the existing tree is reused, not recreated.
   */
  public static CampaignSingleDeliveryNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampaignSingleDeliveryNotesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class that matches the cast.
    return (CampaignSingleDeliveryNotesBinding)bind(component, view, R.layout.campaign_single_delivery_notes);
  }
}
