/*
 * Gives a list row layout, fragment_all_item, typed fields for its views and one bindable
 * variable, a Customer held in mData. Callers inflate or bind the layout through the static
 * factories, then call setData with a customer. The concrete subclass stores the customer and
 * schedules a rebind that reads the customer into the name, address, status and image views.
 * getData returns whatever was last set, and is null before any set. The view fields are final and
 * fixed at construction; only mData changes over the binding's life.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.soltanor.repcard.model.Customer;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ImgCurrentStatusValue keeps its leading capital as it stands, so references to it must match
 * that spelling exactly.
 */
public abstract class FragmentAllItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ImgCurrentStatusValue;

  @NonNull
  public final LinearLayout blurImage;

  @NonNull
  public final CircleImageView blurImageProfile;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final CircleImageView ivOuterRing;

  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final ConstraintLayout ivProfileLL;

  @NonNull
  public final ImageView ivReferralBell;

  @NonNull
  public final AppCompatImageView ivWebProfile;

  @NonNull
  public final LinearLayout llCurrentStatusValue;

  @NonNull
  public final ConstraintLayout relAllList;

  @NonNull
  public final RelativeLayout relImage;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvCurrentStatusValue;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final TextView tvName;

  /**
   * Written only by the subclass's setData and read by executeBindings; it may be null, and the
   * bindings then run with empty values.
   */
  @Bindable
  protected Customer mData;

  /**
   * The view parameters are assigned one to one, in order, to the final fields. The subclass must
   * pass them in this same order, which differs from the order of its binding array slots.
   */
  protected FragmentAllItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ImgCurrentStatusValue, LinearLayout blurImage, CircleImageView blurImageProfile,
      ConstraintLayout contentView, AppCompatImageView ivMore, CircleImageView ivOuterRing,
      CircleImageView ivProfileImage, ConstraintLayout ivProfileLL, ImageView ivReferralBell,
      AppCompatImageView ivWebProfile, LinearLayout llCurrentStatusValue,
      ConstraintLayout relAllList, RelativeLayout relImage, TextView tvAddress,
      TextView tvCreatedAt, TextView tvCurrentStatusValue, TextView tvFirstLetter,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCurrentStatusValue = ImgCurrentStatusValue;
    this.blurImage = blurImage;
    this.blurImageProfile = blurImageProfile;
    this.contentView = contentView;
    this.ivMore = ivMore;
    this.ivOuterRing = ivOuterRing;
    this.ivProfileImage = ivProfileImage;
    this.ivProfileLL = ivProfileLL;
    this.ivReferralBell = ivReferralBell;
    this.ivWebProfile = ivWebProfile;
    this.llCurrentStatusValue = llCurrentStatusValue;
    this.relAllList = relAllList;
    this.relImage = relImage;
    this.tvAddress = tvAddress;
    this.tvCreatedAt = tvCreatedAt;
    this.tvCurrentStatusValue = tvCurrentStatusValue;
    this.tvFirstLetter = tvFirstLetter;
    this.tvName = tvName;
  }

  /**
   * Implementations must store the customer in mData and schedule a rebind, since executeBindings
   * reads mData rather than any argument.
   */
  public abstract void setData(@Nullable Customer data);

  /**
   * Returns the stored reference itself, so changes made to the returned Customer show up only
   * after setData or invalidateAll triggers a rebind.
   */
  @Nullable
  public Customer getData() {
    return mData;
  }

  @NonNull
  public static FragmentAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the binding library chooses the concrete type from
    // R.layout.fragment_all_item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllItemBinding>inflateInternal(inflater, R.layout.fragment_all_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so row layout parameters come only from the layout file itself
    // until the caller attaches the view.
    return ViewDataBinding.<FragmentAllItemBinding>inflateInternal(inflater, R.layout.fragment_all_item, null, false, component);
  }

  public static FragmentAllItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_all_item layout, or the cast cannot succeed.
    return (FragmentAllItemBinding)bind(component, view, R.layout.fragment_all_item);
  }
}
