/*
 * Declares the views of a proposal-link row (container, inner linear layout, link text) and its
 * bindable item and position, along with factories for the layout_item_timezone layout. The
 * subclass implements the setters and the binding pass, and this class only stores the view
 * references and returns the stored variables. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads end in ViewDataBinding.bind. When no
 * component is passed, DataBindingUtil's default component is used.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.network.response.customer.ProposalLinksModel;

public abstract class LayoutItemTimezoneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final LinearLayoutCompat mLinear;

  @NonNull
  public final TextView textProposalLink;

  /**
   * The subclass reads this when it fills the link text.
   */
  @Bindable
  protected ProposalLinksModel mItem;

  /**
   * The position is boxed, so it can be null when it has not been set.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The views come already cast from the subclass's slot array.
   */
  protected LayoutItemTimezoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentView, LinearLayoutCompat mLinear, TextView textProposalLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.mLinear = mLinear;
    this.textProposalLink = textProposalLink;
  }

  public abstract void setItem(@Nullable ProposalLinksModel item);

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public ProposalLinksModel getItem() {
    return mItem;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static LayoutItemTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutItemTimezoneBinding>inflateInternal(inflater, R.layout.layout_item_timezone, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent layout parameters.
    return ViewDataBinding.<LayoutItemTimezoneBinding>inflateInternal(inflater, R.layout.layout_item_timezone, null, false, component);
  }

  public static LayoutItemTimezoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemTimezoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_item_timezone for this cast to hold.
    return (LayoutItemTimezoneBinding)bind(component, view, R.layout.layout_item_timezone);
  }
}
