/*
 * Abstract binding for the search-field layout, exposing its edit text and progress bar as final
 * fields that a subclass supplies through the constructor. The static inflate and bind overloads
 * either take DataBindingUtil's default component or accept one explicitly. Either way they defer
 * to ViewDataBinding with R.layout.edit_search_view.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

public abstract class EditSearchViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ProgressBar progress;

  protected EditSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.progress = progress;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also receives the inflated
   * tree.
   */
  @NonNull
  public static EditSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditSearchViewBinding>inflateInternal(inflater, R.layout.edit_search_view, root, attachToRoot, component);
  }

  @NonNull
  public static EditSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree.
    return ViewDataBinding.<EditSearchViewBinding>inflateInternal(inflater, R.layout.edit_search_view, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating one, using the default component.
   */
  public static EditSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditSearchViewBinding)bind(component, view, R.layout.edit_search_view);
  }
}
