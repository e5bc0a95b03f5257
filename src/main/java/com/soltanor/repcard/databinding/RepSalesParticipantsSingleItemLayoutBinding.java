/*
 * Declares typed references to the views of one sales participant item: an image inside a
 * MaterialCardView, an initials text, a name text and a remove-player icon. The binding has no
 * bindable variables or setters, only these view fields. Every inflate and bind overload resolves
 * to ViewDataBinding.inflateInternal or bind for the same layout resource, and DataBindingUtil's
 * default component is used when none is given.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.soltanor.repcard.R;

public abstract class RepSalesParticipantsSingleItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final MaterialCardView ivImageCard;

  @NonNull
  public final AppCompatImageView ivRemovePlayer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvNameInitials;

  /**
   * Views are assigned once from the caller's bindings and stay final, and the base class receives
   * the root and the observable field count.
   */
  protected RepSalesParticipantsSingleItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivImage, MaterialCardView ivImageCard,
      AppCompatImageView ivRemovePlayer, TextView tvName, AppCompatTextView tvNameInitials) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivImageCard = ivImageCard;
    this.ivRemovePlayer = ivRemovePlayer;
    this.tvName = tvName;
    this.tvNameInitials = tvNameInitials;
  }

  @NonNull
  public static RepSalesParticipantsSingleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot true the item is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RepSalesParticipantsSingleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RepSalesParticipantsSingleItemLayoutBinding>inflateInternal(inflater, R.layout.rep_sales_participants_single_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RepSalesParticipantsSingleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RepSalesParticipantsSingleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached, without its XML layout
    // parameters applied.
    return ViewDataBinding.<RepSalesParticipantsSingleItemLayoutBinding>inflateInternal(inflater, R.layout.rep_sales_participants_single_item_layout, null, false, component);
  }

  @NonNull
  public static RepSalesParticipantsSingleItemLayoutBinding bind(@NonNull View view) {
    // Binds a view of this layout that already exists, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RepSalesParticipantsSingleItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RepSalesParticipantsSingleItemLayoutBinding)bind(component, view, R.layout.rep_sales_participants_single_item_layout);
  }
}
