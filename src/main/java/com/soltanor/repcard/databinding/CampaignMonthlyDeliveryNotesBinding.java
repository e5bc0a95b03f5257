/*
 * Exposes the views of the campaign_monthly_delivery_notes layout as final, typed fields on a
 * ViewDataBinding, and offers static factories that either inflate that layout or wrap a view
 * already inflated from it. Each overload without a component argument forwards DataBindingUtil's
 * default component to its sibling. That sibling hands the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The class is abstract, so callers get
 * instances only through these factories. The concrete subclass fills every field once, in its
 * constructor, and the references then stay fixed for the binding's lifetime.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class CampaignMonthlyDeliveryNotesBinding extends ViewDataBinding {
  /**
   * Every view field below is final and set only in the constructor, so it keeps pointing at the
   * same view object however often the binding is rebound.
   */
  @NonNull
  public final LinearLayout EachLayout;

  @NonNull
  public final RadioGroup SelectOneGroup;

  @NonNull
  public final RadioButton each;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout monthlyParentLayout;

  @NonNull
  public final RadioButton onThe;

  @NonNull
  public final LinearLayout onTheLayout;

  @NonNull
  public final TextView tvCalenderText;

  @NonNull
  public final TextView tvCountText;

  @NonNull
  public final TextView tvMonthDayText;

  @NonNull
  public final TextView tvMonthlyText;

  @NonNull
  public final TextView tvRequiredText;

  @NonNull
  public final TextView tvSelectOneText;

  /**
   * Each argument goes to the field of the same name, so a subclass must match views to parameter
   * names; the parameter order does not follow the order of the views in the layout.
   */
  protected CampaignMonthlyDeliveryNotesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout EachLayout, RadioGroup SelectOneGroup,
      RadioButton each, FrameLayout frameContainer, ConstraintLayout monthlyParentLayout,
      RadioButton onThe, LinearLayout onTheLayout, TextView tvCalenderText, TextView tvCountText,
      TextView tvMonthDayText, TextView tvMonthlyText, TextView tvRequiredText,
      TextView tvSelectOneText) {
    // The super call must come first; _localFieldCount is passed through unchanged to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.EachLayout = EachLayout;
    this.SelectOneGroup = SelectOneGroup;
    this.each = each;
    this.frameContainer = frameContainer;
    this.monthlyParentLayout = monthlyParentLayout;
    this.onThe = onThe;
    this.onTheLayout = onTheLayout;
    this.tvCalenderText = tvCalenderText;
    this.tvCountText = tvCountText;
    this.tvMonthDayText = tvMonthDayText;
    this.tvMonthlyText = tvMonthlyText;
    this.tvRequiredText = tvRequiredText;
    this.tvSelectOneText = tvSelectOneText;
  }

  /**
   * A non-null root lets the inflater size the new tree for that parent, and attachToRoot decides
   * whether the tree is also added to it.
   */
  @NonNull
  public static CampaignMonthlyDeliveryNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All three-argument inflations end here, naming R.layout.campaign_monthly_delivery_notes and
   * typing the result through the generic argument.
   */
  @Deprecated
  @NonNull
  public static CampaignMonthlyDeliveryNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CampaignMonthlyDeliveryNotesBinding>inflateInternal(inflater, R.layout.campaign_monthly_delivery_notes, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static CampaignMonthlyDeliveryNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CampaignMonthlyDeliveryNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here gives the same detached result as the one-argument overload.
    return ViewDataBinding.<CampaignMonthlyDeliveryNotesBinding>inflateInternal(inflater, R.layout.campaign_monthly_delivery_notes, null, false, component);
  }

  /**
   * For a view already inflated from this layout; no new views are created, the binding just takes
   * over the existing tree.
   */
  public static CampaignMonthlyDeliveryNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampaignMonthlyDeliveryNotesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view is expected to come from; the cast
    // relies on it yielding this binding type.
    return (CampaignMonthlyDeliveryNotesBinding)bind(component, view, R.layout.campaign_monthly_delivery_notes);
  }
}
