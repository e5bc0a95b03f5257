/*
 * Exposes the views of the multi_delivery_note_view layout as typed final fields. It also offers
 * static ways to get an instance, either by inflating that layout or by binding a view that is
 * already inflated. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.multi_delivery_note_view. The overloads that take no
 * component fill in DataBindingUtil's default component. A concrete subclass resolves the view
 * references and supplies them through the protected constructor.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.soltanor.repcard.R;

public abstract class MultiDeliveryNoteViewBinding extends ViewDataBinding {

  @NonNull public final Button btnInitialMessage;

  @NonNull public final CardView cardYearly;

  /**
   * Holds the binding of an included layout rather than a plain view, so that layout's own views
   * are reached through this object.
   */
  @NonNull public final CampaignMultiDividerBinding dividerView;

  @NonNull public final AppCompatEditText editDeliveryMessage;

  @NonNull public final FrameLayout framelayout;

  @NonNull public final AppCompatImageView ivBar;

  @NonNull public final AppCompatImageView ivDelete;

  @NonNull public final ConstraintLayout parentLayout;

  @NonNull public final TabItem tabBoth;

  @NonNull public final TabItem tabEmail;

  @NonNull public final TabLayout tabLayout;

  @NonNull public final TabItem tabText;

  @NonNull public final FrameLayout topFrameLayout;

  @NonNull public final TextView tvDeliveryInfo;

  @NonNull public final TextView tvDeliveryTxt;

  @NonNull public final TextView tvPositionCount;

  @NonNull public final TextView tvWordCount;

  /**
   * Only subclasses build this; the caller resolves every view from the inflated tree and passes
   * it in already cast, and _localFieldCount tells the base class how many observed local fields
   * it tracks.
   */
  protected MultiDeliveryNoteViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnInitialMessage, CardView cardYearly, CampaignMultiDividerBinding dividerView,
      AppCompatEditText editDeliveryMessage, FrameLayout framelayout, AppCompatImageView ivBar,
      AppCompatImageView ivDelete, ConstraintLayout parentLayout, TabItem tabBoth, TabItem tabEmail,
      TabLayout tabLayout, TabItem tabText, FrameLayout topFrameLayout, TextView tvDeliveryInfo,
      TextView tvDeliveryTxt, TextView tvPositionCount, TextView tvWordCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInitialMessage = btnInitialMessage;
    this.cardYearly = cardYearly;
    this.dividerView = dividerView;
    this.editDeliveryMessage = editDeliveryMessage;
    this.framelayout = framelayout;
    this.ivBar = ivBar;
    this.ivDelete = ivDelete;
    this.parentLayout = parentLayout;
    this.tabBoth = tabBoth;
    this.tabEmail = tabEmail;
    this.tabLayout = tabLayout;
    this.tabText = tabText;
    this.topFrameLayout = topFrameLayout;
    this.tvDeliveryInfo = tvDeliveryInfo;
    this.tvDeliveryTxt = tvDeliveryTxt;
    this.tvPositionCount = tvPositionCount;
    this.tvWordCount = tvWordCount;
  }

  @NonNull
  public static MultiDeliveryNoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload taking an Object component, which inflates with no
    // parent and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MultiDeliveryNoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only fills in the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiDeliveryNoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is given it supplies layout parameters for the new view, and attachToRoot decides
    // whether the view is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.multi_delivery_note_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MultiDeliveryNoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached, so the caller must
    // add it to a parent itself.
    return ViewDataBinding.<MultiDeliveryNoteViewBinding>inflateInternal(inflater, R.layout.multi_delivery_note_view, null, false, component);
  }

  @NonNull
  public static MultiDeliveryNoteViewBinding bind(@NonNull View view) {
    // Binds an existing view built from multi_delivery_note_view, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultiDeliveryNoteViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (MultiDeliveryNoteViewBinding)bind(component, view, R.layout.multi_delivery_note_view);
  }
}
