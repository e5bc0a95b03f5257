/*
 * Declares the view references, three bindable values and the factory methods for the
 * contact_info_energy_edit_text_view layout. That layout pairs a main text input with a bill
 * input, a bill attachment list, an upload zero-state area, an error label and notes views.
 * Instances come from inflate or bind. The abstract setters take the customer, data and padding
 * for a subclass to bind, and the getters return the stored fields.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.soltanor.repcard.R;
import com.soltanor.repcard.model.Customer;
import com.soltanor.repcard.model.customField.CustomItemPojo;

public abstract class ContactInfoEnergyEditTextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editTextBillInputEditText;

  @NonNull
  public final TextInputLayout editTextBillInputLayout;

  @NonNull
  public final ConstraintLayout editTextCL;

  @NonNull
  public final TextInputEditText editTextInputEditText;

  @NonNull
  public final TextInputLayout editTextInputLayout;

  @NonNull
  public final AppCompatImageView infoErrorImage;

  @NonNull
  public final ImageView ivNotesImage;

  @NonNull
  public final LinearLayout llActionView;

  @NonNull
  public final RelativeLayout rlEnergyUploadZeroState;

  @NonNull
  public final RelativeLayout rlInternalEnergyParent;

  @NonNull
  public final RecyclerView rvEnergyBillAttachment;

  @NonNull
  public final TextView tvAddBill;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNotesNotAdded;

  /**
   * Protected so a subclass's setters can assign it and its rebind can read it; outside code uses
   * the setter and getter.
   */
  @Bindable
  protected Integer mShowRightPadding;

  @Bindable
  protected Customer mCustomer;

  /**
   * Field model for the main input, read back unchanged by getData.
   */
  @Bindable
  protected CustomItemPojo mData;

  /**
   * Takes the fourteen views in alphabetical order of field name; callers must keep that order,
   * since several arguments share a type and a swap would still compile.
   */
  protected ContactInfoEnergyEditTextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText editTextBillInputEditText,
      TextInputLayout editTextBillInputLayout, ConstraintLayout editTextCL,
      TextInputEditText editTextInputEditText, TextInputLayout editTextInputLayout,
      AppCompatImageView infoErrorImage, ImageView ivNotesImage, LinearLayout llActionView,
      RelativeLayout rlEnergyUploadZeroState, RelativeLayout rlInternalEnergyParent,
      RecyclerView rvEnergyBillAttachment, TextView tvAddBill, TextView tvError,
      TextView tvNotesNotAdded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextBillInputEditText = editTextBillInputEditText;
    this.editTextBillInputLayout = editTextBillInputLayout;
    this.editTextCL = editTextCL;
    this.editTextInputEditText = editTextInputEditText;
    this.editTextInputLayout = editTextInputLayout;
    this.infoErrorImage = infoErrorImage;
    this.ivNotesImage = ivNotesImage;
    this.llActionView = llActionView;
    this.rlEnergyUploadZeroState = rlEnergyUploadZeroState;
    this.rlInternalEnergyParent = rlInternalEnergyParent;
    this.rvEnergyBillAttachment = rvEnergyBillAttachment;
    this.tvAddBill = tvAddBill;
    this.tvError = tvError;
    this.tvNotesNotAdded = tvNotesNotAdded;
  }

  public abstract void setShowRightPadding(@Nullable Integer showRightPadding);

  @Nullable
  public Integer getShowRightPadding() {
    return mShowRightPadding;
  }

  public abstract void setCustomer(@Nullable Customer customer);

  @Nullable
  public Customer getCustomer() {
    return mCustomer;
  }

  public abstract void setData(@Nullable CustomItemPojo data);

  @Nullable
  public CustomItemPojo getData() {
    return mData;
  }

  /**
   * Inflates into root, adding the result to it only when attachToRoot is true.
   */
  @NonNull
  public static ContactInfoEnergyEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component, which may be null, passed on to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ContactInfoEnergyEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactInfoEnergyEditTextViewBinding>inflateInternal(inflater, R.layout.contact_info_energy_edit_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static ContactInfoEnergyEditTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the root view where it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactInfoEnergyEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactInfoEnergyEditTextViewBinding>inflateInternal(inflater, R.layout.contact_info_energy_edit_text_view, null, false, component);
  }

  /**
   * Binds an already inflated tree, which should be the root of the energy edit text layout.
   */
  public static ContactInfoEnergyEditTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactInfoEnergyEditTextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContactInfoEnergyEditTextViewBinding)bind(component, view, R.layout.contact_info_energy_edit_text_view);
  }
}
