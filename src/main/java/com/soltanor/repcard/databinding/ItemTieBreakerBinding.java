/*
 * Holds typed references to the views of the item_tie_breaker layout and the two bindable values,
 * selectedId and tieBreaker, that drive them. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.item_tie_breaker, which returns a
 * concrete subclass such as ItemTieBreakerBindingImpl that implements the abstract setters.
 * Callers inflate or bind first, then set the variables; the getters only return what those
 * setters last stored.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.repcard.R;
import com.soltanor.repcard.gamification.model.network.TieBreakerDataDTO;

/**
 * Abstract so that view lookup and the setters live in the subclass; the final view fields are
 * filled once in the constructor and never change.
 */
public abstract class ItemTieBreakerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRulePoint;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ConstraintLayout rlParent;

  @NonNull
  public final RecyclerView rvSubItemsTieBreaker;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvfirstTitle;

  /**
   * Id of the chosen row; the subclass compares it with the tie breaker's id to style the item.
   */
  @Bindable
  protected Integer mSelectedId;

  /**
   * Data shown by this row; null is allowed and leaves the texts unset.
   */
  @Bindable
  protected TieBreakerDataDTO mTieBreaker;

  /**
   * The argument order must match the subclass constructor, which passes each view cast from its
   * mapped binding slot.
   */
  protected ItemTieBreakerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRulePoint, ImageView ivSelect, ImageView ivUser, ConstraintLayout rlParent,
      RecyclerView rvSubItemsTieBreaker, TextView tvSecondTitle, TextView tvfirstTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRulePoint = etRulePoint;
    this.ivSelect = ivSelect;
    this.ivUser = ivUser;
    this.rlParent = rlParent;
    this.rvSubItemsTieBreaker = rvSubItemsTieBreaker;
    this.tvSecondTitle = tvSecondTitle;
    this.tvfirstTitle = tvfirstTitle;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setSelectedId(@Nullable Integer selectedId);

  @Nullable
  public TieBreakerDataDTO getTieBreaker() {
    return mTieBreaker;
  }

  public abstract void setTieBreaker(@Nullable TieBreakerDataDTO tieBreaker);

  @Nullable
  public Integer getSelectedId() {
    return mSelectedId;
  }

  /**
   * Uses the default DataBindingComponent, so it is the usual entry point.
   */
  @NonNull
  public static ItemTieBreakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTieBreakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root, so root must then be non-null.
    return ViewDataBinding.<ItemTieBreakerBinding>inflateInternal(inflater, R.layout.item_tie_breaker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTieBreakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTieBreakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters applied.
    return ViewDataBinding.<ItemTieBreakerBinding>inflateInternal(inflater, R.layout.item_tie_breaker, null, false, component);
  }

  @NonNull
  public static ItemTieBreakerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTieBreakerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view was inflated from
    // item_tie_breaker.
    return (ItemTieBreakerBinding)bind(component, view, R.layout.item_tie_breaker);
  }
}
