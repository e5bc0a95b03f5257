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

import de.hdodenhof.circleimageview.CircleImageView;

import weldevia.model.SearchUserData;

/**
 * Binding for the item_search_user_layout row. Each field is a view from that layout. The model is
 * the SearchUserData currently shown in the row.
 */
public abstract class ItemSearchUserLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ImageView ivSelectStatus;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewLine;

  /**
   * Last value passed to setModel. It is null until a model is set, and getModel returns it
   * unchanged.
   */
  @Bindable
  protected SearchUserData mModel;

  protected ItemSearchUserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIcon, CircleImageView ivImage, ImageView ivSelectStatus,
      ConstraintLayout parent, TextView tvFirstLetter, TextView tvTitle, TextView tvUserName,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIcon = clIcon;
    this.ivImage = ivImage;
    this.ivSelectStatus = ivSelectStatus;
    this.parent = parent;
    this.tvFirstLetter = tvFirstLetter;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the model and schedule a rebind. The views change on the next binding
   * pass, not during this call.
   */
  public abstract void setModel(@Nullable SearchUserData Model);

  @Nullable
  public SearchUserData getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSearchUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. Prefer this over the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchUserLayoutBinding>inflateInternal(inflater, R.layout.item_search_user_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The root gets no layout params from a parent
    // until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchUserLayoutBinding>inflateInternal(inflater, R.layout.item_search_user_layout, null, false, component);
  }

  @NonNull
  public static ItemSearchUserLayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The view must come from item_search_user_layout, or
    // the cast in the overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchUserLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchUserLayoutBinding)bind(component, view, R.layout.item_search_user_layout);
  }
}
