/*
 * Declares typed handles for the views of the item_member_user_layout row and a bindable
 * MemberData model, plus static factories that inflate that layout or attach to a view that
 * already exists. Each factory without a component argument passes DataBindingUtil's default
 * component to its sibling that takes one. That sibling gives the layout id to ViewDataBinding,
 * which builds the concrete subclass and fills these final fields through the protected
 * constructor. The model is written only through the abstract setModel, so the subclass can mark
 * it dirty and schedule a rebind, while getModel just reads the stored field back.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

import de.hdodenhof.circleimageview.CircleImageView;

import weldevia.model.MemberData;

public abstract class ItemMemberUserLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvAdminStatus;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewLine;

  /**
   * Holds the last model passed to setModel and stays null until one is set; the subclass reads it
   * on each rebind pass to fill the row.
   */
  @Bindable
  protected MemberData mModel;

  /**
   * Receives views already located in the inflated hierarchy; the subclass casts its lookup slots
   * in exactly this parameter order, so reordering here without changing that call would put views
   * into the wrong fields.
   */
  protected ItemMemberUserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIcon, CircleImageView ivImage, AppCompatImageView ivMore,
      ConstraintLayout parent, TextView tvAdminStatus, TextView tvFirstLetter, TextView tvTitle,
      TextView tvUserName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIcon = clIcon;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.parent = parent;
    this.tvAdminStatus = tvAdminStatus;
    this.tvFirstLetter = tvFirstLetter;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  public abstract void setModel(@Nullable MemberData model);

  @Nullable
  public MemberData getModel() {
    return mModel;
  }

  @NonNull
  public static ItemMemberUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemberUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to build; with attachToRoot true
    // the row is also added to root.
    return ViewDataBinding.<ItemMemberUserLayoutBinding>inflateInternal(inflater, R.layout.item_member_user_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMemberUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMemberUserLayoutBinding>inflateInternal(inflater, R.layout.item_member_user_layout, null, false, component);
  }

  /**
   * Meant for a view that was already inflated from item_member_user_layout, and uses the default
   * component.
   */
  public static ItemMemberUserLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberUserLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMemberUserLayoutBinding)bind(component, view, R.layout.item_member_user_layout);
  }
}
