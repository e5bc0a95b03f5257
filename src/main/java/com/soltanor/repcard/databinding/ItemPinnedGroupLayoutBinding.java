/*
 * Declares the typed handle for the pinned-group row layout. It holds four view references and a
 * nullable RoomUserData model that a subclass pushes into those views. Callers get an instance
 * from a static inflate method, which builds the view tree from R.layout.item_pinned_group_layout,
 * or from bind, which wraps a tree that already exists; every path reaches ViewDataBinding with
 * that same layout id. After that, setModel stores the data and getModel reads back the same
 * mModel field.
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

public abstract class ItemPinnedGroupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardGrpImage;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ConstraintLayout parentOne;

  @NonNull
  public final TextView tvUserName;

  /**
   * Null until a subclass's setModel assigns it; getModel returns exactly this reference.
   */
  @Bindable
  protected RoomUserData mModel;

  /**
   * Stores the views the subclass has already located, before any binding pass, so executeBindings
   * can rely on every final view field being set.
   */
  protected ItemPinnedGroupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardGrpImage, AppCompatImageView ivImage, ConstraintLayout parentOne,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGrpImage = cardGrpImage;
    this.ivImage = ivImage;
    this.parentOne = parentOne;
    this.tvUserName = tvUserName;
  }

  /**
   * Implementations must store the model in mModel and schedule a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable RoomUserData Model);

  @Nullable
  public RoomUserData getModel() {
    return mModel;
  }

  @NonNull
  public static ItemPinnedGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component here, so callers that never configured one still reach the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPinnedGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent argument supplies layout params; whether the root is added to that parent follows
    // attachToRoot, as with LayoutInflater.
    return (ItemPinnedGroupLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pinned_group_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPinnedGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPinnedGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no layout params from a
    // container, and the caller must add it somewhere itself.
    return (ItemPinnedGroupLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pinned_group_layout, null, false, component);
  }

  public static ItemPinnedGroupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPinnedGroupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from this layout; the cast holds only if the view really
    // came from item_pinned_group_layout.
    return (ItemPinnedGroupLayoutBinding)bind(component, view, R.layout.item_pinned_group_layout);
  }
}
