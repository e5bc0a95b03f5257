/*
 * Declares the views of the item_payment_card_edit_layout row and two bindable variables, a Card
 * and an OnItemClickListener, which the concrete subclass turns into text, a default-card check
 * mark and click callbacks. Both variables are written through abstract setters, so the subclass
 * can flag them dirty and schedule a rebind, and the getters just return the stored fields.
 * Factories without a component argument pass the default component to their siblings, which give
 * the layout id to ViewDataBinding to build the subclass.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.Card;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class ItemPaymentCardEditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ImageView ivActionMore;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final AppCompatTextView tvCardBrandName;

  @NonNull
  public final AppCompatTextView tvCardDefault;

  @NonNull
  public final AppCompatTextView tvCardName;

  /**
   * Card shown in the row, null until set; it is also the value passed to the click listener.
   */
  @Bindable
  protected Card mModel;

  /**
   * Receives clicks on the row and on the more button; while it is null those clicks do nothing.
   */
  @Bindable
  protected OnItemClickListener mItemClickListener;

  /**
   * The subclass casts its lookup slots in exactly this parameter order.
   */
  protected ItemPaymentCardEditLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintRoot, ImageView ivActionMore,
      ImageView ivCheck, AppCompatTextView tvCardBrandName, AppCompatTextView tvCardDefault,
      AppCompatTextView tvCardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.ivActionMore = ivActionMore;
    this.ivCheck = ivCheck;
    this.tvCardBrandName = tvCardBrandName;
    this.tvCardDefault = tvCardDefault;
    this.tvCardName = tvCardName;
  }

  public abstract void setModel(@Nullable Card model);

  @Nullable
  public Card getModel() {
    return mModel;
  }

  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static ItemPaymentCardEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPaymentCardEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentCardEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentCardEditLayoutBinding>inflateInternal(inflater, R.layout.item_payment_card_edit_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPaymentCardEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentCardEditLayoutBinding>inflateInternal(inflater, R.layout.item_payment_card_edit_layout, null, false, component);
  }

  /**
   * Meant for a view already inflated from item_payment_card_edit_layout, and uses the default
   * component.
   */
  public static ItemPaymentCardEditLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentCardEditLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPaymentCardEditLayoutBinding)bind(component, view, R.layout.item_payment_card_edit_layout);
  }
}
