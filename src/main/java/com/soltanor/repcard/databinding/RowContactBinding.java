/*
 * Typed handle for the contact row layout: ten view references, a Customer item with its position
 * and listener as bindable variables, and factories that inflate row_contact or bind to an
 * existing view of it. The abstract setters are the only way to change the variables; the concrete
 * subclass records the change and redraws on its next binding pass. Callers normally inflate, then
 * set item, position and listener, and read the views through the public fields.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.listener.RecyclerListener;
import com.soltanor.repcard.model.Customer;

public abstract class RowContactBinding extends ViewDataBinding {
  /**
   * clIcon, tvCreatedAt and tvStatus are found by id, not by binding tag; the subclass never
   * writes to them, so their content comes only from the layout or from other code.
   */
  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivMoney;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayout llSent;

  /**
   * Outermost container of the row; the subclass reports clicks on it to the listener, as it does
   * for the more, call and money views.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Customer last given to setItem; while it is null, the subclass hides llSent and passes null to
   * the name and initial helpers.
   */
  @Bindable
  protected Customer mItem;

  /**
   * Passed as is to onRecyclerItemClick; null until setPosition is called.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * When null, every click handler returns without doing anything.
   */
  @Bindable
  protected RecyclerListener mListener;

  /**
   * Only stores the references; no view content changes until the subclass runs its first binding
   * pass.
   */
  protected RowContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIcon, AppCompatImageView ivCall, AppCompatImageView ivMoney,
      AppCompatImageView ivMore, LinearLayout llSent, RelativeLayout rlParent, TextView tvCreatedAt,
      TextView tvFirstLetter, TextView tvName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIcon = clIcon;
    this.ivCall = ivCall;
    this.ivMoney = ivMoney;
    this.ivMore = ivMore;
    this.llSent = llSent;
    this.rlParent = rlParent;
    this.tvCreatedAt = tvCreatedAt;
    this.tvFirstLetter = tvFirstLetter;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  /**
   * The new customer is shown on the next binding pass, after the subclass flags it and requests a
   * rebind.
   */
  public abstract void setItem(@Nullable Customer Item);

  @Nullable
  public Customer getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setListener(@Nullable RecyclerListener Listener);

  @Nullable
  public RecyclerListener getListener() {
    return mListener;
  }

  @NonNull
  public static RowContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a DataBindingComponent.
   *
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowContactBinding>inflateInternal(inflater, R.layout.row_contact, root, attachToRoot, component);
  }

  @NonNull
  public static RowContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row comes back unattached and its layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a DataBindingComponent.
   *
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowContactBinding>inflateInternal(inflater, R.layout.row_contact, null, false, component);
  }

  @NonNull
  public static RowContactBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from row_contact instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a DataBindingComponent.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static RowContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for the view under row_contact and casts it to this type.
    return (RowContactBinding)bind(component, view, R.layout.row_contact);
  }
}
