/*
 * Typed handle for one contact-source list row. It exposes itemView, radioButton, titleTextView
 * and view1, plus a bindable SelectContactSourceItem held in mData. Subclasses implement setData,
 * and getData returns the last stored item or null. The static inflate and bind methods create or
 * attach the row for R.layout.select_contact_source_item. Their component-less forms delegate to
 * the deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.SelectContactSourceItem;

public abstract class SelectContactSourceItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View view1;

  @Bindable
  protected SelectContactSourceItem mData;

  protected SelectContactSourceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemView, RadioButton radioButton,
      TextView titleTextView, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.radioButton = radioButton;
    this.titleTextView = titleTextView;
    this.view1 = view1;
  }

  /**
   * The subclass decides how storing an item updates the radio button and title.
   */
  public abstract void setData(@Nullable SelectContactSourceItem data);

  @Nullable
  public SelectContactSourceItem getData() {
    return mData;
  }

  @NonNull
  public static SelectContactSourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectContactSourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate. A list adapter would normally pass its
    // parent with false so the row gets the parent's layout params.
    return ViewDataBinding.<SelectContactSourceItemBinding>inflateInternal(inflater, R.layout.select_contact_source_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectContactSourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectContactSourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the row's root layout params from the layout are not applied.
    return ViewDataBinding.<SelectContactSourceItemBinding>inflateInternal(inflater, R.layout.select_contact_source_item, null, false, component);
  }

  public static SelectContactSourceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectContactSourceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds because R.layout.select_contact_source_item selects this binding type for
    // the view.
    return (SelectContactSourceItemBinding)bind(component, view, R.layout.select_contact_source_item);
  }
}
