/*
 * Declares the views and bindable variables of the reminder row: a ReminderModel item, a boxed
 * position and a RecyclerListener. It also holds the static methods that inflate the
 * item_reminder_customer layout or attach to an already inflated one. A caller inflates or binds
 * through these methods, then calls the setters, which a subclass implements. The getters only
 * return the last stored values. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which do the work through
 * ViewDataBinding.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.listener.RecyclerListener;
import com.soltanor.repcard.network.response.customer.ReminderModel;

/**
 * The view fields are final and set once by the constructor, so they refer to the same views for
 * the life of the binding.
 */
public abstract class ItemReminderCustomerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textTime;

  /**
   * Source of the date and time texts shown in textDate and textTime.
   */
  @Bindable
  protected ReminderModel mItem;

  /**
   * Boxed so it may be null; it is passed unchanged to the listener when ivOption is clicked.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Receives ivOption clicks together with mPosition.
   */
  @Bindable
  protected RecyclerListener mListener;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 0.
   */
  protected ItemReminderCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout contentView, ImageView ivOption,
      TextView textDate, TextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.contentView = contentView;
    this.ivOption = ivOption;
    this.textDate = textDate;
    this.textTime = textTime;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and requests a rebind. Writing
   * mItem directly would skip both.
   */
  public abstract void setItem(@Nullable ReminderModel item);

  @Nullable
  public ReminderModel getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setListener(@Nullable RecyclerListener listener);

  @Nullable
  public RecyclerListener getListener() {
    return mListener;
  }

  /**
   * When attachToRoot is true, the inflated row is added to root, as with LayoutInflater.
   */
  @NonNull
  public static ItemReminderCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_reminder_customer, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemReminderCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReminderCustomerBinding>inflateInternal(inflater, R.layout.item_reminder_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReminderCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_reminder_customer, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemReminderCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReminderCustomerBinding>inflateInternal(inflater, R.layout.item_reminder_customer, null, false, component);
  }

  /**
   * The view must be the root of an already inflated item_reminder_customer layout.
   */
  public static ItemReminderCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemReminderCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReminderCustomerBinding)bind(component, view, R.layout.item_reminder_customer);
  }
}
