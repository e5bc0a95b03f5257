/*
 * Typed handle on the layout_choose_usage_dialog layout. Seven final fields give direct access to
 * its close icon, main container, header text, and a RadioGroup with three RadioButtons for yearly
 * usage, average monthly bill and bill upload. The static inflate and bind overloads all end in
 * ViewDataBinding calls keyed by R.layout.layout_choose_usage_dialog. The library constructs the
 * concrete subclass registered for that layout, which supplies the views to the protected
 * constructor. Compared with LayoutChooseBillUsageDialogBinding, it has no top line or divider
 * views.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class LayoutChooseUsageDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RadioButton radioAverageMonthlyBill;

  @NonNull
  public final RadioGroup radioGroupUsage;

  @NonNull
  public final RadioButton radioUploadBill;

  @NonNull
  public final RadioButton radioYearlyUsage;

  @NonNull
  public final TextView textHeader;

  /**
   * Each argument is stored unchanged in the field of the same name, and _localFieldCount goes to
   * ViewDataBinding to size its table of observed local fields.
   */
  protected LayoutChooseUsageDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ConstraintLayout mainLayout,
      RadioButton radioAverageMonthlyBill, RadioGroup radioGroupUsage, RadioButton radioUploadBill,
      RadioButton radioYearlyUsage, TextView textHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.mainLayout = mainLayout;
    this.radioAverageMonthlyBill = radioAverageMonthlyBill;
    this.radioGroupUsage = radioGroupUsage;
    this.radioUploadBill = radioUploadBill;
    this.radioYearlyUsage = radioYearlyUsage;
    this.textHeader = textHeader;
  }

  @NonNull
  public static LayoutChooseUsageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChooseUsageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attachment only happens when parent is non-null; the library then binds the child views
    // added to parent during this call.
    return ViewDataBinding.<LayoutChooseUsageDialogBinding>inflateInternal(inflater, R.layout.layout_choose_usage_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutChooseUsageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChooseUsageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, and the caller decides where to add it.
    return ViewDataBinding.<LayoutChooseUsageDialogBinding>inflateInternal(inflater, R.layout.layout_choose_usage_dialog, null, false, component);
  }

  public static LayoutChooseUsageDialogBinding bind(@NonNull View view) {
    // An already bound view yields its existing binding, so repeated calls on the same root share
    // one instance.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChooseUsageDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component argument is marked deprecated; the overloads without it pass the default
    // component instead.
    return (LayoutChooseUsageDialogBinding)bind(component, view, R.layout.layout_choose_usage_dialog);
  }
}
