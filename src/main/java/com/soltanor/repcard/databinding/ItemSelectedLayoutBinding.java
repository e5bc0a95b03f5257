package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

import weldevia.model.SearchUserData;

/**
 * Binding for the item_selected_layout row. The fields are its views, and the model is the
 * SearchUserData shown in the row.
 */
public abstract class ItemSelectedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final CardView cvIcon;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView locationNa;

  @NonNull
  public final ConstraintLayout parentOne;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final TextView tvUserName;

  /**
   * Last value passed to setModel. It is null until a model is set.
   */
  @Bindable
  protected SearchUserData mModel;

  protected ItemSelectedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIcon, CardView cvIcon, ImageView ivDelete, ImageView ivImage,
      TextView locationNa, ConstraintLayout parentOne, TextView tvFirstLetter, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIcon = clIcon;
    this.cvIcon = cvIcon;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.locationNa = locationNa;
    this.parentOne = parentOne;
    this.tvFirstLetter = tvFirstLetter;
    this.tvUserName = tvUserName;
  }

  /**
   * Implementations store the model and schedule a rebind. The views update on the next binding
   * pass.
   */
  public abstract void setModel(@Nullable SearchUserData Model);

  @Nullable
  public SearchUserData getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. Prefer this over the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectedLayoutBinding>inflateInternal(inflater, R.layout.item_selected_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the root has no parent layout params yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectedLayoutBinding>inflateInternal(inflater, R.layout.item_selected_layout, null, false, component);
  }

  @NonNull
  public static ItemSelectedLayoutBinding bind(@NonNull View view) {
    // The view must come from item_selected_layout, or the cast in the overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectedLayoutBinding)bind(component, view, R.layout.item_selected_layout);
  }
}
