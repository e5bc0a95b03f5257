/*
 * Declares the typed view handle for the multi-checkbox contact-info layout. The inflate and bind
 * methods resolve R.layout.contact_info_multi_checkbox_view through the data binding library and
 * return an instance whose final fields reference the views of that tree. The three bindable
 * values sit in protected fields that only the concrete setters write. The getters return the last
 * value set, or null before any set. Callers set those values, and the binding library applies
 * them to the views on its next rebind pass.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.soltanor.repcard.model.customField.CustomItemPojo;

/**
 * Instances come from inflate or bind, which locate every view in the inflated tree before the
 * protected constructor stores them.
 */
public abstract class ContactInfoMultiCheckboxViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout editTextCL;

  @NonNull
  public final TextInputEditText editTextInputEditText;

  @NonNull
  public final TextInputLayout editTextInputLayout;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final AppCompatImageView infoErrorImage;

  @NonNull
  public final LinearLayout llActionView;

  @NonNull
  public final RecyclerView selectSourceRecycleView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Null and 0 both select the default end padding when bindings run; any other value is used as
   * the padding itself.
   */
  @Bindable
  protected Integer mShowRightPadding;

  @Bindable
  protected CustomItemPojo mData;

  /**
   * Null counts as 0, which shows the text input layout and hides the list container; any other
   * size does the reverse.
   */
  @Bindable
  protected Integer mListSize;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are stored as given, so they must come from the same inflated tree in this order.
   */
  protected ContactInfoMultiCheckboxViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout editTextCL, TextInputEditText editTextInputEditText,
      TextInputLayout editTextInputLayout, LinearLayout emptyView, TextView firstName,
      AppCompatImageView infoErrorImage, LinearLayout llActionView,
      RecyclerView selectSourceRecycleView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextCL = editTextCL;
    this.editTextInputEditText = editTextInputEditText;
    this.editTextInputLayout = editTextInputLayout;
    this.emptyView = emptyView;
    this.firstName = firstName;
    this.infoErrorImage = infoErrorImage;
    this.llActionView = llActionView;
    this.selectSourceRecycleView = selectSourceRecycleView;
    this.titleTextView = titleTextView;
  }

  public abstract void setShowRightPadding(@Nullable Integer showRightPadding);

  @Nullable
  public Integer getShowRightPadding() {
    return mShowRightPadding;
  }

  public abstract void setData(@Nullable CustomItemPojo Data);

  @Nullable
  public CustomItemPojo getData() {
    return mData;
  }

  public abstract void setListSize(@Nullable Integer ListSize);

  @Nullable
  public Integer getListSize() {
    return mListSize;
  }

  /**
   * Uses the component last set through DataBindingUtil.setDefaultComponent, which may be null.
   */
  @NonNull
  public static ContactInfoMultiCheckboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactInfoMultiCheckboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params during inflation, and the result is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ContactInfoMultiCheckboxViewBinding>inflateInternal(inflater, R.layout.contact_info_multi_checkbox_view, root, attachToRoot, component);
  }

  @NonNull
  public static ContactInfoMultiCheckboxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactInfoMultiCheckboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no parent layout params and is not attached; the caller
    // must add it itself.
    return ViewDataBinding.<ContactInfoMultiCheckboxViewBinding>inflateInternal(inflater, R.layout.contact_info_multi_checkbox_view, null, false, component);
  }

  public static ContactInfoMultiCheckboxViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactInfoMultiCheckboxViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a contact_info_multi_checkbox_view layout.
    return (ContactInfoMultiCheckboxViewBinding)bind(component, view, R.layout.contact_info_multi_checkbox_view);
  }
}
