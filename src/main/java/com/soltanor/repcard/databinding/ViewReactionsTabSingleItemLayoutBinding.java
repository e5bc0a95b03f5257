/*
 * Abstract data-binding class for a reactions tab item. It holds the root ConstraintLayout, one
 * text view and two bindable values: the selected flag and the label text. A concrete subclass
 * implements the setters and maps the values onto the text view. The static inflate and bind
 * methods delegate to ViewDataBinding for this layout.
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

public abstract class ViewReactionsTabSingleItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTabParent;

  @NonNull
  public final TextView tvTab;

  /**
   * Null is allowed, and the subclass reads it as not selected.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * Label for tvTab, set through setText and applied on the next rebind.
   */
  @Bindable
  protected String mText;

  protected ViewReactionsTabSingleItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTabParent, TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTabParent = clTabParent;
    this.tvTab = tvTab;
  }

  /**
   * Both setters only record a value and request a rebind. The views change when bindings execute.
   */
  public abstract void setIsSelected(@Nullable Boolean IsSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setText(@Nullable String Text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ViewReactionsTabSingleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReactionsTabSingleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ViewReactionsTabSingleItemLayoutBinding>inflateInternal(inflater, R.layout.view_reactions_tab_single_item_layout, null, false, component);
  }

  @NonNull
  public static ViewReactionsTabSingleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReactionsTabSingleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewReactionsTabSingleItemLayoutBinding>inflateInternal(inflater, R.layout.view_reactions_tab_single_item_layout, root, attachToRoot, component);
  }

  public static ViewReactionsTabSingleItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReactionsTabSingleItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this tab layout.
    return (ViewReactionsTabSingleItemLayoutBinding)bind(component, view, R.layout.view_reactions_tab_single_item_layout);
  }
}
