/*
 * Typed handle for the multi-checkbox dropdown panel layout. It exposes the two buttons, their
 * container, the RecyclerView, the title and two plain views, plus two bindable values: an Integer
 * showRightPadding and a CustomItemPojo data. A concrete subclass supplies the setters, and the
 * getters return whatever was last stored. Instances come from the inflate overloads, which build
 * the layout's views, or from bind on views already inflated from it. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.customField.CustomItemPojo;

public abstract class SelectContactMultiCheckboxDropdownViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnActionRL;

  @NonNull
  public final AppCompatButton clearAllButton;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final RecyclerView selectSourceRecycleView;

  @NonNull
  public final TextView titletextView;

  @NonNull
  public final AppCompatImageView view1;

  @NonNull
  public final View view2;

  /**
   * A nullable Integer: null is a valid value, and getShowRightPadding returns it unchanged.
   */
  @Bindable
  protected Integer mShowRightPadding;

  @Bindable
  protected CustomItemPojo mData;

  /**
   * Each view is kept in a public final field, so the references are fixed for the life of the
   * binding. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected SelectContactMultiCheckboxDropdownViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnActionRL, AppCompatButton clearAllButton,
      AppCompatButton saveButton, RecyclerView selectSourceRecycleView, TextView titletextView,
      AppCompatImageView view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActionRL = btnActionRL;
    this.clearAllButton = clearAllButton;
    this.saveButton = saveButton;
    this.selectSourceRecycleView = selectSourceRecycleView;
    this.titletextView = titletextView;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Each implementation decides whether storing the value refreshes any view.
   */
  public abstract void setShowRightPadding(@Nullable Integer showRightPadding);

  @Nullable
  public Integer getShowRightPadding() {
    return mShowRightPadding;
  }

  public abstract void setData(@Nullable CustomItemPojo data);

  @Nullable
  public CustomItemPojo getData() {
    return mData;
  }

  @NonNull
  public static SelectContactMultiCheckboxDropdownViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectContactMultiCheckboxDropdownViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.select_contact_multi_checkbox_dropdown_view. root and attachToRoot follow
    // LayoutInflater.inflate, so passing a root with false only borrows its layout params.
    return ViewDataBinding.<SelectContactMultiCheckboxDropdownViewBinding>inflateInternal(inflater, R.layout.select_contact_multi_checkbox_dropdown_view, root, attachToRoot, component);
  }

  @NonNull
  public static SelectContactMultiCheckboxDropdownViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectContactMultiCheckboxDropdownViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the panel is returned unattached, and the caller must place its root view.
    return ViewDataBinding.<SelectContactMultiCheckboxDropdownViewBinding>inflateInternal(inflater, R.layout.select_contact_multi_checkbox_dropdown_view, null, false, component);
  }

  public static SelectContactMultiCheckboxDropdownViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectContactMultiCheckboxDropdownViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds because the layout id selects this binding type for the given view.
    return (SelectContactMultiCheckboxDropdownViewBinding)bind(component, view, R.layout.select_contact_multi_checkbox_dropdown_view);
  }
}
