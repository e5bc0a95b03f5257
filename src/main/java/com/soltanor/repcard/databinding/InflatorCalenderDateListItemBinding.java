/*
 * Declares the abstract binding for the calendar date list item layout: it holds the single
 * TextView from that layout together with a bindable Calender model and an item click listener.
 * Static inflate and bind helpers resolve the inflator_calender_date_list_item layout, and the
 * deprecated overloads take an explicit binding component. Subclasses implement setModel and
 * setItemClickListener and must store each value in the protected fields, because the getters here
 * only return those fields.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.campaign.Calender;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class InflatorCalenderDateListItemBinding extends ViewDataBinding {
  /**
   * Read by the subclass when it rebinds and when it handles clicks; getModel returns whatever was
   * last set, including null.
   */
  @Bindable
  protected Calender mModel;

  @Bindable
  protected OnItemClickListener mItemClickListener;

  /**
   * Assigned once in the constructor from the view the subclass locates; the subclass writes its
   * text and colors.
   */
  public final TextView tvSelectorTitle;

  protected InflatorCalenderDateListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSelectorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelectorTitle = tvSelectorTitle;
  }

  public abstract void setModel(Calender Model);

  public Calender getModel() {
    return mModel;
  }

  public abstract void setItemClickListener(OnItemClickListener ItemClickListener);

  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  /**
   * Uses the default binding component; when attachToRoot is false the inflated view is not added
   * to root.
   */
  public static InflatorCalenderDateListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflatorCalenderDateListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<InflatorCalenderDateListItemBinding>inflateInternal(inflater, R.layout.inflator_calender_date_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the returned root is detached until the caller adds it
   * somewhere.
   */
  public static InflatorCalenderDateListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflatorCalenderDateListItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<InflatorCalenderDateListItemBinding>inflateInternal(inflater, R.layout.inflator_calender_date_list_item, null, false, component);
  }

  /**
   * Binds a view already inflated from inflator_calender_date_list_item, using the default
   * component.
   */
  public static InflatorCalenderDateListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflatorCalenderDateListItemBinding bind(View view, Object component) {
    return (InflatorCalenderDateListItemBinding)bind(component, view, R.layout.inflator_calender_date_list_item);
  }
}
