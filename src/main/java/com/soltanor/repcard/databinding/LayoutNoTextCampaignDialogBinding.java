/*
 * Gives typed access to the four views of the layout_no_text_campaign_dialog layout: two buttons,
 * a text view and an image. A caller gets an instance in one of two ways: by inflating the layout
 * through one of the inflate overloads, or by wrapping an already inflated view with bind. Each
 * overload without a component argument forwards to its sibling with DataBindingUtil's default
 * component, and the component-taking overloads hand the layout id to ViewDataBinding. No bindable
 * variables are declared, so a concrete subclass only has to supply the views.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.soltanor.repcard.R;

public abstract class LayoutNoTextCampaignDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final TextView contentDelete;

  @NonNull
  public final ImageView imageTrash;

  /**
   * Passes the binding component, root view and local field count up to ViewDataBinding, then
   * stores each view. Callers reach the views only through these final fields, so a subclass must
   * supply all four.
   */
  protected LayoutNoTextCampaignDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnNo, MaterialButton btnYes, TextView contentDelete,
      ImageView imageTrash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.contentDelete = contentDelete;
    this.imageTrash = imageTrash;
  }

  @NonNull
  public static LayoutNoTextCampaignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoTextCampaignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true; the returned
    // binding wraps the inflated views either way.
    return ViewDataBinding.<LayoutNoTextCampaignDialogBinding>inflateInternal(inflater, R.layout.layout_no_text_campaign_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoTextCampaignDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoTextCampaignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated detached, so the caller has to add getRoot to a
    // container.
    return ViewDataBinding.<LayoutNoTextCampaignDialogBinding>inflateInternal(inflater, R.layout.layout_no_text_campaign_dialog, null, false, component);
  }

  public static LayoutNoTextCampaignDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoTextCampaignDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on a view that was already inflated from
    // layout_no_text_campaign_dialog, then narrows the result to this type.
    return (LayoutNoTextCampaignDialogBinding)bind(component, view, R.layout.layout_no_text_campaign_dialog);
  }
}
