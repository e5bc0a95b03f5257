/*
 * Binds one row of the layout_arora_item layout. It holds three views plus two bindable values, an
 * AuroraProjectLinks item and an Integer position. The getters read the protected fields directly,
 * while the setters are abstract, so writing a value and refreshing the views is left to the
 * implementing subclass. Both values stay null until a setter stores one. The static factories
 * follow the same pattern as the other bindings: default-component overloads delegate to the
 * deprecated ones, which inflate or bind by this layout id.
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
import com.soltanor.repcard.model.AuroraProjectLinks;

public abstract class LayoutAroraItemBinding extends ViewDataBinding {
  @Bindable
  protected AuroraProjectLinks mItem;

  /**
   * A boxed Integer, so it can be null and callers unboxing it must check for null first.
   */
  @Bindable
  protected Integer mPosition;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView textProposalLink;

  @NonNull
  public final TextView textSerialNo;

  /**
   * The views arrive already found and in this fixed order.
   */
  protected LayoutAroraItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentView, TextView textProposalLink, TextView textSerialNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.textProposalLink = textProposalLink;
    this.textSerialNo = textSerialNo;
  }

  @Nullable
  public AuroraProjectLinks getItem() {
    return mItem;
  }

  /**
   * Abstract, so whatever getItem returns depends on the implementing subclass storing the value
   * in mItem.
   */
  public abstract void setItem(@Nullable AuroraProjectLinks item);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Accepts null; the bound views then see no position.
   */
  public abstract void setPosition(@Nullable Integer position);

  @NonNull
  public static LayoutAroraItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   *
   * @deprecated Use DataBindingUtil.inflate() with default component.
   */
  @NonNull
  @Deprecated
  public static LayoutAroraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, which suits a list row whose container adds it later.
    return ViewDataBinding.<LayoutAroraItemBinding>inflateInternal(inflater, R.layout.layout_arora_item, null, false, component);
  }

  @NonNull
  public static LayoutAroraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   *
   * @deprecated Use DataBindingUtil.inflate() with default component.
   */
  @NonNull
  @Deprecated
  public static LayoutAroraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAroraItemBinding>inflateInternal(inflater, R.layout.layout_arora_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAroraItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   *
   * @deprecated Use DataBindingUtil.bind() with default component.
   */
  @Deprecated
  public static LayoutAroraItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_arora_item.
    return (LayoutAroraItemBinding)bind(component, view, R.layout.layout_arora_item);
  }
}
