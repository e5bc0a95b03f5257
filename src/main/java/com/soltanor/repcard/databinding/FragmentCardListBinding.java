/*
 * Abstract binding for the card list fragment layout, holding typed references to its add button,
 * back icon, cards RecyclerView, toolbar and two text views. Every static inflate and bind factory
 * ends in ViewDataBinding with the fragment_card_list layout id. Where no component is given, the
 * default DataBindingComponent is filled in.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;

public abstract class FragmentCardListBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnAddNewCard;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvCardDesc;

  /**
   * Stores the view references handed in by the concrete binding. _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  protected FragmentCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddNewCard, AppCompatImageView ivBack, RecyclerView rvCards,
      Toolbar toolbar, AppCompatTextView toolbarTitle, AppCompatTextView tvCardDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewCard = btnAddNewCard;
    this.ivBack = ivBack;
    this.rvCards = rvCards;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvCardDesc = tvCardDesc;
  }

  @NonNull
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and optionally attaches it to root, using the default component set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_card_list and returns the binding the library creates for
    // it, typed as this class.
    return ViewDataBinding.<FragmentCardListBinding>inflateInternal(inflater, R.layout.fragment_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, for callers that add the view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardListBinding>inflateInternal(inflater, R.layout.fragment_card_list, null, false, component);
  }

  public static FragmentCardListBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from fragment_card_list.
    return (FragmentCardListBinding)bind(component, view, R.layout.fragment_card_list);
  }
}
