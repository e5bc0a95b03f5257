/*
 * Data-binding base for the fragment_payment_cards_list layout. It holds a RecyclerView and a
 * floating action button as final views, plus three bindable variables: a listener, a fragment and
 * a PaymentCardViewModel. The getters live here, and the setters are abstract for the generated
 * subclass to implement. The static inflate and bind methods produce instances for this layout and
 * use the default component unless one is given.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.payments.PaymentCardViewModel;
import com.soltanor.repcard.ui.payments.PaymentsCardListFragment;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class FragmentPaymentCardsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView campaignList;

  @NonNull
  public final FloatingActionButton fabAddCard;

  /**
   * Bindable variables start as null; each getter returns the last value its subclass setter
   * assigned, or null.
   */
  @Bindable
  protected OnItemClickListener mItemClickListener;

  @Bindable
  protected PaymentsCardListFragment mFragment;

  @Bindable
  protected PaymentCardViewModel mViewModel;

  /**
   * Both views must already be located by the subclass; they are stored once and never reassigned.
   */
  protected FragmentPaymentCardsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView campaignList, FloatingActionButton fabAddCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campaignList = campaignList;
    this.fabAddCard = fabAddCard;
  }

  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setFragment(@Nullable PaymentsCardListFragment fragment);

  @Nullable
  public PaymentsCardListFragment getFragment() {
    return mFragment;
  }

  /**
   * The concrete setter decides whether a change marks the binding dirty and asks for a rebind.
   */
  public abstract void setViewModel(@Nullable PaymentCardViewModel viewModel);

  @Nullable
  public PaymentCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPaymentCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true.
    return ViewDataBinding.<FragmentPaymentCardsListBinding>inflateInternal(inflater, R.layout.fragment_payment_cards_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentCardsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, leaving the caller to place the root view.
    return ViewDataBinding.<FragmentPaymentCardsListBinding>inflateInternal(inflater, R.layout.fragment_payment_cards_list, null, false, component);
  }

  public static FragmentPaymentCardsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentCardsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast holds only for a view inflated from
    // fragment_payment_cards_list.
    return (FragmentPaymentCardsListBinding)bind(component, view, R.layout.fragment_payment_cards_list);
  }
}
