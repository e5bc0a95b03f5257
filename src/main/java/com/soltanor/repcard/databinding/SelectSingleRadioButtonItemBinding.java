/*
 * Base binding for a single radio option row. It holds the row container, the radio button, the
 * title and a divider view, plus one bindable OptionList in mData. setData is left to the
 * subclass, which stores the value and schedules the view update; getData returns whatever was
 * last stored. The static inflate overloads create select_single_radio_button_item, and bind
 * attaches to an existing view, using DataBindingUtil's default component when none is given.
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
import com.soltanor.repcard.network.response.customField.OptionList;

public abstract class SelectSingleRadioButtonItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View view1;

  /**
   * Null until setData runs. SelectSingleRadioButtonItemBindingImpl then shows the row as
   * unselected, with gray text and no value.
   */
  @Bindable
  protected OptionList mData;

  protected SelectSingleRadioButtonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemView, RadioButton radioButton,
      TextView titleTextView, View view1) {
    // SelectSingleRadioButtonItemBindingImpl passes 0 for _localFieldCount, so no observable
    // fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.radioButton = radioButton;
    this.titleTextView = titleTextView;
    this.view1 = view1;
  }

  public abstract void setData(@Nullable OptionList data);

  @Nullable
  public OptionList getData() {
    return mData;
  }

  @NonNull
  public static SelectSingleRadioButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectSingleRadioButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectSingleRadioButtonItemBinding>inflateInternal(inflater, R.layout.select_single_radio_button_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectSingleRadioButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectSingleRadioButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the row gets no parent layout params; a list adapter would normally use
    // the three-argument form with its parent instead.
    return ViewDataBinding.<SelectSingleRadioButtonItemBinding>inflateInternal(inflater, R.layout.select_single_radio_button_item, null, false, component);
  }

  @NonNull
  public static SelectSingleRadioButtonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectSingleRadioButtonItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from select_single_radio_button_item.
    return (SelectSingleRadioButtonItemBinding)bind(component, view, R.layout.select_single_radio_button_item);
  }
}
