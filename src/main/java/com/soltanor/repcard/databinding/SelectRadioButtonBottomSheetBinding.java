/*
 * Base binding for the radio-button bottom sheet. It exposes a clear-all text, a RecyclerView for
 * the options, a title text and two decoration views. It declares no bindable variables, so
 * callers drive these views directly. The static inflate overloads create
 * select_radio_button_bottom_sheet through ViewDataBinding.inflateInternal, and bind wraps a view
 * already inflated from that layout. Overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class SelectRadioButtonBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearAll;

  @NonNull
  public final RecyclerView selectRadioRecycleView;

  @NonNull
  public final TextView selectRadioTextView;

  @NonNull
  public final AppCompatImageView view1;

  @NonNull
  public final View view2;

  protected SelectRadioButtonBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clearAll, RecyclerView selectRadioRecycleView,
      TextView selectRadioTextView, AppCompatImageView view1, View view2) {
    // The five view references are final and set only here, so they stay tied to the hierarchy
    // this binding was built from.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearAll = clearAll;
    this.selectRadioRecycleView = selectRadioRecycleView;
    this.selectRadioTextView = selectRadioTextView;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static SelectRadioButtonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths end in inflateInternal with the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectRadioButtonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectRadioButtonBottomSheetBinding>inflateInternal(inflater, R.layout.select_radio_button_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static SelectRadioButtonBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectRadioButtonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root has no parent layout params and must be
    // added to a container by the caller.
    return ViewDataBinding.<SelectRadioButtonBottomSheetBinding>inflateInternal(inflater, R.layout.select_radio_button_bottom_sheet, null, false, component);
  }

  @NonNull
  public static SelectRadioButtonBottomSheetBinding bind(@NonNull View view) {
    // Uses the default component, like the no-component inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectRadioButtonBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from select_radio_button_bottom_sheet.
    return (SelectRadioButtonBottomSheetBinding)bind(component, view, R.layout.select_radio_button_bottom_sheet);
  }
}
