/*
 * Declares the typed view fields of the fragment_buisness_card_dialog_fragment layout and the
 * static factories that inflate that layout or wrap a view already made from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id. The bind overloads end in
 * the base-class bind for the same id. A subclass fills the final fields through the protected
 * constructor.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class FragmentBuisnessCardDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoBack;

  @NonNull
  public final Button btnLetsGo;

  /**
   * Holds the binding of an included layout rather than a plain view, so the card's own views are
   * reached through this object.
   */
  @NonNull
  public final ViewBusinessCardBinding cardBusiness;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvWhat;

  /**
   * Called by the subclass with views already pulled from the mapped array. _localFieldCount tells
   * the base class how many observed fields to track.
   */
  protected FragmentBuisnessCardDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGoBack, Button btnLetsGo, ViewBusinessCardBinding cardBusiness,
      TextView tvHeader, TextView tvWhat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoBack = btnGoBack;
    this.btnLetsGo = btnLetsGo;
    this.cardBusiness = cardBusiness;
    this.tvHeader = tvHeader;
    this.tvWhat = tvWhat;
  }

  @NonNull
  public static FragmentBuisnessCardDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil. attachToRoot follows LayoutInflater
    // rules, so with a null root the inflated view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuisnessCardDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit component; the overloads without one pass
    // DataBindingUtil.getDefaultComponent() here.
    return ViewDataBinding.<FragmentBuisnessCardDialogFragmentBinding>inflateInternal(inflater, R.layout.fragment_buisness_card_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuisnessCardDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout attributes are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuisnessCardDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBuisnessCardDialogFragmentBinding>inflateInternal(inflater, R.layout.fragment_buisness_card_dialog_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The cast below assumes the view came from this
   * layout id.
   */
  public static FragmentBuisnessCardDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuisnessCardDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBuisnessCardDialogFragmentBinding)bind(component, view, R.layout.fragment_buisness_card_dialog_fragment);
  }
}
