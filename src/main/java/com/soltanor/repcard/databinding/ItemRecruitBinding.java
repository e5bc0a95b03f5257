/*
 * Abstract data-binding base for the item_recruit layout. It holds nine final view references and
 * two bindable variables: a Customer model and an OnItemClickListener. Subclasses implement the
 * two setters, and the getters return whatever the setters stored, which is null until they are
 * called. The static inflate and bind overloads go through ViewDataBinding's inflateInternal or
 * bind for this layout id. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.Customer;
import com.soltanor.repcard.view.OnItemClickListener;

public abstract class ItemRecruitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final ConstraintLayout containerItem;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final LinearLayout llSent;

  @NonNull
  public final TextView textManageType;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvFirstLetter;

  /**
   * Declared as plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Written by the subclass's setModel; getModel returns it and gives null before any model is
   * set.
   */
  @Bindable
  protected Customer mModel;

  /**
   * Stored by the subclass's setItemClickListener and returned unchanged by getItemClickListener.
   */
  @Bindable
  protected OnItemClickListener mItemClickListener;

  /**
   * The protected constructor only stores the views; neither variable is set here, so both start
   * as null.
   */
  protected ItemRecruitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIcon, ConstraintLayout containerItem, AppCompatImageView ivMore,
      LinearLayout linearMain, LinearLayout llSent, TextView textManageType, TextView textTitle,
      TextView tvFirstLetter, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIcon = clIcon;
    this.containerItem = containerItem;
    this.ivMore = ivMore;
    this.linearMain = linearMain;
    this.llSent = llSent;
    this.textManageType = textManageType;
    this.textTitle = textTitle;
    this.tvFirstLetter = tvFirstLetter;
    this.viewDivider = viewDivider;
  }

  /**
   * Abstract so the generated subclass can store the value, mark its dirty flag and schedule a
   * rebind.
   */
  public abstract void setModel(@Nullable Customer model);

  @Nullable
  public Customer getModel() {
    return mModel;
  }

  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static ItemRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the library creates, and the result is returned
    // as this base type.
    return ViewDataBinding.<ItemRecruitBinding>inflateInternal(inflater, R.layout.item_recruit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemRecruitBinding>inflateInternal(inflater, R.layout.item_recruit, null, false, component);
  }

  public static ItemRecruitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecruitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_recruit, because the library chooses the binding by
    // that layout id.
    return (ItemRecruitBinding)bind(component, view, R.layout.item_recruit);
  }
}
