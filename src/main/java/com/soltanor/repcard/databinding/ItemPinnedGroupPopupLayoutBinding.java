/*
 * Declares the typed handle for the pinned-group popup layout. It exposes four view references and
 * a nullable RoomUserData model that a subclass copies into them. Instances come from a static
 * inflate method, which builds the tree from R.layout.item_pinned_group_popup_layout, or from
 * bind, which wraps an existing tree; all of these end in ViewDataBinding calls with that one
 * layout id. setModel writes the shared mModel field and getModel returns it, so a caller reads
 * back whatever was last set, or null before any set.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

import weldevia.model.RoomUserData;

public abstract class ItemPinnedGroupPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardGrpImage;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ConstraintLayout parentOne;

  @NonNull
  public final TextView tvUserName;

  /**
   * Starts null; only setModel in a subclass changes it.
   */
  @Bindable
  protected RoomUserData mModel;

  /**
   * Assigns the located views before any binding runs; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ItemPinnedGroupPopupLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardGrpImage, AppCompatImageView ivImage,
      ConstraintLayout parentOne, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGrpImage = cardGrpImage;
    this.ivImage = ivImage;
    this.parentOne = parentOne;
    this.tvUserName = tvUserName;
  }

  /**
   * Implementations store the model and request a rebind, and must tolerate null.
   */
  public abstract void setModel(@Nullable RoomUserData Model);

  @Nullable
  public RoomUserData getModel() {
    return mModel;
  }

  @NonNull
  public static ItemPinnedGroupPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that callers never need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPinnedGroupPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root supplies layout params, and attachToRoot decides whether
    // the new tree is added to it.
    return (ItemPinnedGroupPopupLayoutBinding)ViewDataBinding.<ItemPinnedGroupPopupLayoutBinding>inflateInternal(inflater, R.layout.item_pinned_group_popup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPinnedGroupPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPinnedGroupPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller is responsible for placing the returned root in a
    // container.
    return (ItemPinnedGroupPopupLayoutBinding)ViewDataBinding.<ItemPinnedGroupPopupLayoutBinding>inflateInternal(inflater, R.layout.item_pinned_group_popup_layout, null, false, component);
  }

  public static ItemPinnedGroupPopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPinnedGroupPopupLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated tree; the cast assumes the view was built from
    // item_pinned_group_popup_layout.
    return (ItemPinnedGroupPopupLayoutBinding)bind(component, view, R.layout.item_pinned_group_popup_layout);
  }
}
