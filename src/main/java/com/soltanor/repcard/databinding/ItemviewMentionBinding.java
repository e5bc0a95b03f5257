/*
 * Exposes the views of the itemview_mention layout as typed final fields and holds one bindable
 * UserTable model for them. Callers get an instance from inflate or bind and set the model through
 * setModel, which ItemviewMentionBindingImpl implements to turn the model into view updates.
 * getModel returns whatever was last stored in mModel. Each inflate and bind overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart,
 * so only those deprecated forms call ViewDataBinding.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

import de.hdodenhof.circleimageview.CircleImageView;

import weldevia.model.UserTable;

public abstract class ItemviewMentionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  /**
   * Written by the subclass's setModel and read by getModel; it stays null until a model is set,
   * so getModel can return null.
   */
  @Bindable
  protected UserTable mModel;

  /**
   * Takes views already found in the inflated tree and stores them once in final fields; the count
   * goes unchanged to ViewDataBinding.
   */
  protected ItemviewMentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIcon, CircleImageView ivImage, ConstraintLayout parent,
      TextView tvFirstLetter, TextView tvName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIcon = clIcon;
    this.ivImage = ivImage;
    this.parent = parent;
    this.tvFirstLetter = tvFirstLetter;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  public abstract void setModel(@Nullable UserTable Model);

  @Nullable
  public UserTable getModel() {
    return mModel;
  }

  @NonNull
  public static ItemviewMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false a non-null root only
    // supplies layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemviewMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemviewMentionBinding>inflateInternal(inflater, R.layout.itemview_mention, root, attachToRoot, component);
  }

  @NonNull
  public static ItemviewMentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemviewMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemviewMentionBinding>inflateInternal(inflater, R.layout.itemview_mention, null, false, component);
  }

  public static ItemviewMentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemviewMentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's base return type; view should already be the root of an
    // itemview_mention layout.
    return (ItemviewMentionBinding)bind(component, view, R.layout.itemview_mention);
  }
}
