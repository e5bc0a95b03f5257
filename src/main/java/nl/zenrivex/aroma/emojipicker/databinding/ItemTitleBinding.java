/*
 * Declares the binding for the category title row, which exposes no view fields and carries only a
 * bindable Title item. The static inflate and bind overloads pass R.layout.item_title to the data
 * binding library, and the non-deprecated ones supply the default component. setItem is abstract
 * so the concrete binding can mark itself dirty and request a rebind when the title changes.
 */
package nl.zenrivex.aroma.emojipicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.zenrivex.aroma.emojipicker.R;
import nl.zenrivex.aroma.emojipicker.domain.model.Title;

public abstract class ItemTitleBinding extends ViewDataBinding {
  /**
   * Null until setItem is first called; getItem returns the stored value unchanged.
   */
  @Bindable
  protected Title mItem;

  /**
   * Only forwards to the base class, since the layout exposes no views to keep.
   */
  protected ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Title item);

  @Nullable
  public Title getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; this is the usual way to inflate a title row under a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; when false root only acts as the
    // would-be parent.
    return ViewDataBinding.<ItemTitleBinding>inflateInternal(inflater, R.layout.item_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent.
    return ViewDataBinding.<ItemTitleBinding>inflateInternal(inflater, R.layout.item_title, null, false, component);
  }

  public static ItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_title, because the base bind is keyed by
    // that layout id.
    return (ItemTitleBinding)bind(component, view, R.layout.item_title);
  }
}
