/*
 * Exposes the single text view mapActionIcon of the item_gamification_grp_icon layout, with no
 * bound variables. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one, which build the binding through
 * ViewDataBinding for this layout id.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class ItemGamificationGrpIconBinding extends ViewDataBinding {
  @NonNull
  public final TextView mapActionIcon;

  /**
   * The subclass supplies the view and the count of observable fields it tracks; the field is
   * final and set only here.
   */
  protected ItemGamificationGrpIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mapActionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapActionIcon = mapActionIcon;
  }

  @NonNull
  public static ItemGamificationGrpIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGamificationGrpIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ItemGamificationGrpIconBinding>inflateInternal(inflater, R.layout.item_gamification_grp_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGamificationGrpIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGamificationGrpIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and gets no parent layout params.
    return ViewDataBinding.<ItemGamificationGrpIconBinding>inflateInternal(inflater, R.layout.item_gamification_grp_icon, null, false, component);
  }

  public static ItemGamificationGrpIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGamificationGrpIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated item_gamification_grp_icon layout, and
    // the result is cast to this type.
    return (ItemGamificationGrpIconBinding)bind(component, view, R.layout.item_gamification_grp_icon);
  }
}
