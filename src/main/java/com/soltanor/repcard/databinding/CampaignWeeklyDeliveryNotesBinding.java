/*
 * Exposes the views of the campaign_weekly_delivery_notes layout as final, typed fields on a
 * ViewDataBinding. These are a TextView for each day of the week, other TextViews, a LinearLayout
 * and the ConstraintLayout weeklyParentLayout. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal. The bind pair wraps an already-inflated view through
 * ViewDataBinding.bind. Overloads without a component argument forward DataBindingUtil's default
 * component. Instances come only from a concrete subclass that supplies every view to the
 * constructor.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class CampaignWeeklyDeliveryNotesBinding extends ViewDataBinding {
  /**
   * Declared as a plain TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView etTimeText;

  @NonNull
  public final LinearLayout linearDayslayout;

  @NonNull
  public final TextView tvAtText;

  /**
   * The seven day fields are separate references with nothing grouping them, so code treating the
   * days as a set must name all seven.
   */
  @NonNull
  public final TextView tvFriday;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvRepeatText;

  @NonNull
  public final TextView tvSaturday;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvThursday;

  @NonNull
  public final TextView tvTuesday;

  @NonNull
  public final TextView tvWednesday;

  @NonNull
  public final ConstraintLayout weeklyParentLayout;

  /**
   * Every argument is stored in the field of the same name; a subclass must pass the twelve views
   * in this order.
   */
  protected CampaignWeeklyDeliveryNotesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etTimeText, LinearLayout linearDayslayout, TextView tvAtText,
      TextView tvFriday, TextView tvMonday, TextView tvRepeatText, TextView tvSaturday,
      TextView tvSunday, TextView tvThursday, TextView tvTuesday, TextView tvWednesday,
      ConstraintLayout weeklyParentLayout) {
    // The super call comes first, as Java requires, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etTimeText = etTimeText;
    this.linearDayslayout = linearDayslayout;
    this.tvAtText = tvAtText;
    this.tvFriday = tvFriday;
    this.tvMonday = tvMonday;
    this.tvRepeatText = tvRepeatText;
    this.tvSaturday = tvSaturday;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
    this.weeklyParentLayout = weeklyParentLayout;
  }

  /**
   * A non-null root supplies layout parameters, and attachToRoot decides whether the new tree is
   * also added to it.
   */
  @NonNull
  public static CampaignWeeklyDeliveryNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CampaignWeeklyDeliveryNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.campaign_weekly_delivery_notes and types the result through the generic
    // argument.
    return ViewDataBinding.<CampaignWeeklyDeliveryNotesBinding>inflateInternal(inflater, R.layout.campaign_weekly_delivery_notes, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached and must be added by the caller.
   */
  @NonNull
  public static CampaignWeeklyDeliveryNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CampaignWeeklyDeliveryNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false matches the detached behaviour of the one-argument overload.
    return ViewDataBinding.<CampaignWeeklyDeliveryNotesBinding>inflateInternal(inflater, R.layout.campaign_weekly_delivery_notes, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating a new tree.
   */
  public static CampaignWeeklyDeliveryNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampaignWeeklyDeliveryNotesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to choose the binding; the cast assumes the view
    // came from campaign_weekly_delivery_notes.
    return (CampaignWeeklyDeliveryNotesBinding)bind(component, view, R.layout.campaign_weekly_delivery_notes);
  }
}
