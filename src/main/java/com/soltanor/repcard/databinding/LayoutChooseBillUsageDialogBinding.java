/*
 * Exposes the nine views of the layout_choose_bill_usage_dialog layout as final typed fields:
 * close icon, top line, divider container, main container, header, and a RadioGroup with yearly
 * usage, average monthly bill and upload bill buttons. The static inflate and bind methods pass
 * the layout's resource id to ViewDataBinding, which creates
 * LayoutChooseBillUsageDialogBindingImpl. That subclass takes each view from a mapped array and
 * passes it to the protected constructor here. The subclass stores no variables and evaluates no
 * expressions, so beyond the inherited root and rebind methods the fields are all a caller uses.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class LayoutChooseBillUsageDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTopLine;

  @NonNull
  public final LinearLayoutCompat llLine;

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
   * LayoutChooseBillUsageDialogBindingImpl calls this with a local field count of 0, since the
   * layout observes no data objects. Argument order must match the parameter list, because each
   * value goes straight into its same-named field and several arguments share a type.
   */
  protected LayoutChooseBillUsageDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, AppCompatImageView ivTopLine,
      LinearLayoutCompat llLine, ConstraintLayout mainLayout, RadioButton radioAverageMonthlyBill,
      RadioGroup radioGroupUsage, RadioButton radioUploadBill, RadioButton radioYearlyUsage,
      TextView textHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivTopLine = ivTopLine;
    this.llLine = llLine;
    this.mainLayout = mainLayout;
    this.radioAverageMonthlyBill = radioAverageMonthlyBill;
    this.radioGroupUsage = radioGroupUsage;
    this.radioUploadBill = radioUploadBill;
    this.radioYearlyUsage = radioYearlyUsage;
    this.textHeader = textHeader;
  }

  @NonNull
  public static LayoutChooseBillUsageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the app-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChooseBillUsageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true and a non-null parent, the library records the parent's child count
    // first and binds the views added past it. The returned binding's root is then the newly added
    // child, not parent.
    return ViewDataBinding.<LayoutChooseBillUsageDialogBinding>inflateInternal(inflater, R.layout.layout_choose_bill_usage_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutChooseBillUsageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChooseBillUsageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root stays detached and the layout_ attributes on its
    // root element are dropped.
    return ViewDataBinding.<LayoutChooseBillUsageDialogBinding>inflateInternal(inflater, R.layout.layout_choose_bill_usage_dialog, null, false, component);
  }

  public static LayoutChooseBillUsageDialogBinding bind(@NonNull View view) {
    // Returns the binding already attached to view if one exists; otherwise view must be the root
    // of an inflated layout_choose_bill_usage_dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChooseBillUsageDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutChooseBillUsageDialogBinding)bind(component, view, R.layout.layout_choose_bill_usage_dialog);
  }
}
