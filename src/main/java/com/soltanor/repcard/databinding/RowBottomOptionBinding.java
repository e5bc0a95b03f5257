/*
 * Declares the binding for a bottom-option row: three view references plus the bindable item,
 * position and listener that a subclass turns into view updates and click handling. Each inflate
 * and bind overload ends in the ViewDataBinding helpers for the row_bottom_option layout, using
 * the default binding component when none is passed.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.data.BottomOption;
import com.soltanor.repcard.listener.RecyclerListener;

public abstract class RowBottomOptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAppNameParent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AppCompatTextView tvAppName;

  /**
   * Set only through the subclass setters, which also schedule a rebind; the getters return the
   * stored value, null until set.
   */
  @Bindable
  protected BottomOption mItem;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected RecyclerListener mListener;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected RowBottomOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAppNameParent, LinearLayout llContent, AppCompatTextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAppNameParent = clAppNameParent;
    this.llContent = llContent;
    this.tvAppName = tvAppName;
  }

  public abstract void setItem(@Nullable BottomOption item);

  @Nullable
  public BottomOption getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setListener(@Nullable RecyclerListener listener);

  @Nullable
  public RecyclerListener getListener() {
    return mListener;
  }

  @NonNull
  public static RowBottomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBottomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBottomOptionBinding>inflateInternal(inflater, R.layout.row_bottom_option, root, attachToRoot, component);
  }

  @NonNull
  public static RowBottomOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBottomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is returned detached.
    return ViewDataBinding.<RowBottomOptionBinding>inflateInternal(inflater, R.layout.row_bottom_option, null, false, component);
  }

  public static RowBottomOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBottomOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from row_bottom_option, cast to this type.
    return (RowBottomOptionBinding)bind(component, view, R.layout.row_bottom_option);
  }
}
