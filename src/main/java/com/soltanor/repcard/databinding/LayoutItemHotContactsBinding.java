/*
 * Declares the views and bindable variables of the hot-contacts row, plus the static factories
 * that build it. The subclass supplies the setters and the binding logic, while this class keeps
 * the view references passed to its constructor and offers getters for the model and both
 * listeners. Each inflate overload ends in ViewDataBinding.inflateInternal with the hot-contacts
 * layout, and each bind overload ends in ViewDataBinding.bind. Where no component is passed, both
 * use the default component from DataBindingUtil.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.HotContacts;
import com.soltanor.repcard.view.OnItemClickListener;
import com.soltanor.repcard.view.OnItemToggleClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutItemHotContactsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final AppCompatImageView crossHotContact;

  @NonNull
  public final Guideline horizontalLine;

  @NonNull
  public final CircleImageView imageContact;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * This is protected so that the subclass can read it when a tap arrives.
   */
  @Bindable
  protected OnItemClickListener mItemClickListener;

  /**
   * The getter returns whatever the subclass setter last stored, or null if nothing was set.
   */
  @Bindable
  protected OnItemToggleClickListener mItemToggleListener;

  /**
   * The model drives the image, name and type texts once the subclass rebinds.
   */
  @Bindable
  protected HotContacts mModel;

  /**
   * The views arrive already found and cast by the subclass; _localFieldCount is the number of
   * observed fields and goes straight to the superclass.
   */
  protected LayoutItemHotContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentView, AppCompatImageView crossHotContact, Guideline horizontalLine,
      CircleImageView imageContact, TextView tvName, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.crossHotContact = crossHotContact;
    this.horizontalLine = horizontalLine;
    this.imageContact = imageContact;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  public abstract void setItemToggleListener(@Nullable OnItemToggleClickListener itemToggleListener);

  public abstract void setModel(@Nullable HotContacts model);

  @Nullable
  public HotContacts getModel() {
    return mModel;
  }

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @Nullable
  public OnItemToggleClickListener getItemToggleListener() {
    return mItemToggleListener;
  }

  @NonNull
  public static LayoutItemHotContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemHotContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; when it is false, root can still
    // supply layout parameters.
    return ViewDataBinding.<LayoutItemHotContactsBinding>inflateInternal(inflater, R.layout.layout_item_hot_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemHotContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemHotContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the row is inflated detached and gets no layout parameters from a parent.
    return ViewDataBinding.<LayoutItemHotContactsBinding>inflateInternal(inflater, R.layout.layout_item_hot_contacts, null, false, component);
  }

  /**
   * Wraps a view that already exists, using the default component.
   */
  public static LayoutItemHotContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemHotContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_item_hot_contacts for the cast to this type to hold.
    return (LayoutItemHotContactsBinding)bind(component, view, R.layout.layout_item_hot_contacts);
  }
}
