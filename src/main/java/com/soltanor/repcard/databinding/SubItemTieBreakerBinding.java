/*
 * Declares the typed view holder for the sub_item_tie_breaker layout. It holds four view
 * references and three bindable values: a TieBreakerMetricsItem, a selected id and a selectable
 * flag, which a subclass turns into view state. Callers get an instance through the static inflate
 * or bind factories. Each factory resolves to ViewDataBinding's inflateInternal or bind with that
 * layout id, using the default binding component unless one is passed in. The setters are abstract
 * so the subclass can mark its own dirty state and schedule a rebind, while the getters only
 * return whatever the last setter stored, null included.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.gamification.model.network.TieBreakerMetricsItem;

public abstract class SubItemTieBreakerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayoutCompat llTieBreaker;

  @NonNull
  public final ConstraintLayout rlParent;

  @NonNull
  public final TextView tvfirstTitle;

  @Bindable
  protected TieBreakerMetricsItem mTieBreakerMetricsItem;

  @Bindable
  protected Integer mSelectedId;

  @Bindable
  protected Boolean mSelectable;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the four views, already located in
   * the inflated layout, are stored once and never reassigned.
   */
  protected SubItemTieBreakerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, LinearLayoutCompat llTieBreaker, ConstraintLayout rlParent,
      TextView tvfirstTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.llTieBreaker = llTieBreaker;
    this.rlParent = rlParent;
    this.tvfirstTitle = tvfirstTitle;
  }

  public abstract void setTieBreakerMetricsItem(@Nullable TieBreakerMetricsItem tieBreakerMetricsItem);

  @Nullable
  public TieBreakerMetricsItem getTieBreakerMetricsItem() {
    return mTieBreakerMetricsItem;
  }

  public abstract void setSelectedId(@Nullable Integer selectedId);

  @Nullable
  public Integer getSelectedId() {
    return mSelectedId;
  }

  public abstract void setSelectable(@Nullable Boolean selectable);

  @Nullable
  public Boolean getSelectable() {
    return mSelectable;
  }

  @NonNull
  public static SubItemTieBreakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one; attachToRoot true adds the
    // layout to root, while false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubItemTieBreakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubItemTieBreakerBinding>inflateInternal(inflater, R.layout.sub_item_tie_breaker, root, attachToRoot, component);
  }

  @NonNull
  public static SubItemTieBreakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubItemTieBreakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the layout detached, so its root gets no layout parameters
    // derived from a parent.
    return ViewDataBinding.<SubItemTieBreakerBinding>inflateInternal(inflater, R.layout.sub_item_tie_breaker, null, false, component);
  }

  public static SubItemTieBreakerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubItemTieBreakerBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubItemTieBreakerBinding)bind(component, view, R.layout.sub_item_tie_breaker);
  }
}
