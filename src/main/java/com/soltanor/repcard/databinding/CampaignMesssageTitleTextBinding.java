/*
 * Binding for campaign_messsage_title_text, exposing a MaterialEditText and a TextView. No
 * variables are declared, so whoever holds the binding updates those views directly. Instances
 * come from inflate, which passes the layout id to ViewDataBinding.inflateInternal, or from bind
 * on an existing view. Both use DataBindingUtil.getDefaultComponent() when no component is
 * supplied.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.soltanor.repcard.R;

public abstract class CampaignMesssageTitleTextBinding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText editTextTitleMessage;

  @NonNull
  public final TextView tvTitleWordCount;

  /**
   * View references arrive already found by the concrete subclass; the base constructor records
   * the component, root and observed-field count.
   */
  protected CampaignMesssageTitleTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialEditText editTextTitleMessage, TextView tvTitleWordCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextTitleMessage = editTextTitleMessage;
    this.tvTitleWordCount = tvTitleWordCount;
  }

  @NonNull
  public static CampaignMesssageTitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampaignMesssageTitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CampaignMesssageTitleTextBinding>inflateInternal(inflater, R.layout.campaign_messsage_title_text, root, attachToRoot, component);
  }

  @NonNull
  public static CampaignMesssageTitleTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampaignMesssageTitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CampaignMesssageTitleTextBinding>inflateInternal(inflater, R.layout.campaign_messsage_title_text, null, false, component);
  }

  public static CampaignMesssageTitleTextBinding bind(@NonNull View view) {
    // Wraps an existing view; the cast in the two-argument overload holds only for a view inflated
    // from campaign_messsage_title_text.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampaignMesssageTitleTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CampaignMesssageTitleTextBinding)bind(component, view, R.layout.campaign_messsage_title_text);
  }
}
