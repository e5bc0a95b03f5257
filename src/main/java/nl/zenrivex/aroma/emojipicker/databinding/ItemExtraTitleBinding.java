/*
 * Declares the binding for the extra-title item layout, which exposes no view fields and carries
 * only a bindable Emoji item. The static inflate and bind overloads pass R.layout.item_extra_title
 * to the data binding library, and the non-deprecated ones supply the default component. setItem
 * is abstract so the concrete binding can mark itself dirty and schedule a rebind whenever the
 * item changes.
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
import nl.zenrivex.aroma.emojipicker.domain.model.Emoji;

public abstract class ItemExtraTitleBinding extends ViewDataBinding {
  /**
   * Null until setItem is called; getItem returns the last value passed, including null.
   */
  @Bindable
  protected Emoji mItem;

  /**
   * Only forwards to the base class, because the layout exposes no views to store.
   */
  protected ItemExtraTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Emoji item);

  @Nullable
  public Emoji getItem() {
    return mItem;
  }

  @NonNull
  public static ItemExtraTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, the usual way to inflate this row inside a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExtraTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; otherwise root only acts as the
    // would-be parent.
    return ViewDataBinding.<ItemExtraTitleBinding>inflateInternal(inflater, R.layout.item_extra_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExtraTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExtraTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the row.
    return ViewDataBinding.<ItemExtraTitleBinding>inflateInternal(inflater, R.layout.item_extra_title, null, false, component);
  }

  public static ItemExtraTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExtraTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_extra_title, since the base bind looks up the
    // binding by layout id.
    return (ItemExtraTitleBinding)bind(component, view, R.layout.item_extra_title);
  }
}
